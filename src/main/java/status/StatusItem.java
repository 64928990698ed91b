package status;

/** One status line: its id (the favourites' key), its text and the type it was listed under. */
public class StatusItem {
    public final String id;
    public final String text;
    public final String type;

    public StatusItem(String id, String text, String type) {
        this.id = id;
        this.text = text;
        this.type = type;
    }
}
