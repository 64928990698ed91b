/*
 * Dismisses whichever dialog reports the click and ignores which button was pressed. HomeTest
 * checks that the activity stays open afterwards.
 */
package status;

import android.content.DialogInterface;

/** No on the exit dialog: dismisses it. */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public NegativeClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
