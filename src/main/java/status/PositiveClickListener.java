/*
 * Finishes the activity it was built with when a click comes from any dialog button it is set on.
 * It does not look at the dialog or at which button was pressed.
 */
package status;

import android.app.Activity;
import android.content.DialogInterface;

/** Yes on the exit dialog: finishes the activity. */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int variant;

    public PositiveClickListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
