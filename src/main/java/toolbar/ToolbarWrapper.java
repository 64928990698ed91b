package toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/** The action bar's decor Toolbar, with its title and display options. */
public class ToolbarWrapper {
    public final ActionBar actionBar;
    public final Toolbar toolbar;
    public CharSequence title;
    public boolean titleSet;
    public int displayOptions;

    public ToolbarWrapper(ActionBar actionBar, Toolbar toolbar) {
        this.actionBar = actionBar;
        this.toolbar = toolbar;
        this.displayOptions = actionBar.getDisplayOptions();
    }

    /** Keeps the options and applies them to the action bar. */
    public void setDisplayOptions(int options) {
        displayOptions = options;
        actionBar.setDisplayOptions(options);
    }
}
