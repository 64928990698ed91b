/*
 * Handles Dexter's result for the storage permission request that a home card starts. If every
 * permission is granted, it starts ActivityToday for cards 0 to 2 or HaryanviActivity for cards 3
 * and 4, passing the card's label as the "Type" extra. If any permission is denied, it only shows
 * a toast. Rationale prompts are skipped by continuing the request straight away.
 */
package status;

import android.content.Intent;
import android.widget.Toast;

import com.dratador.haryanvistatus.ActivityToday;
import com.dratador.haryanvistatus.HaryanviActivity;
import com.dratador.haryanvistatus.MainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/** Once the storage permissions are granted, opens card whichButton's screen with its "Type". */
public class StoragePermissionListener implements MultiplePermissionsListener {
    /**
     * Indexed by whichButton, so the order must match the five home cards; on a grant, an index
     * outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] TYPES = {"Sad Shayari", "Love Shayari", "Favourite", "Attitude", "FAV"};
    public final MainActivity activity;
    public final int whichButton;

    public StoragePermissionListener(MainActivity activity, int whichButton) {
        this.activity = activity;
        this.whichButton = whichButton;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (!report.areAllPermissionsGranted()) {
            Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, whichButton 2 starts ActivityToday with "Favourite", and whichButton 3
        // starts HaryanviActivity with "Attitude".
        Intent intent = new Intent(activity, whichButton < 3 ? ActivityToday.class : HaryanviActivity.class);
        activity.startActivity(intent.putExtra("Type", TYPES[whichButton]));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing without explaining anything lets the system permission dialog show again at
        // once.
        token.continuePermissionRequest();
    }
}
