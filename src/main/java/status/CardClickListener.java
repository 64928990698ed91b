package status;

import android.view.View;

import com.dratador.haryanvistatus.MainActivity;

/** A home card: asks for the storage permissions on behalf of its index. */
public class CardClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public CardClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.askPermissions(index);
    }
}
