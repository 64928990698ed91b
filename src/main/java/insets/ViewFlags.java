package insets;

import androidx.core.view.WindowInsetsCompat;

public final class ViewFlags {
    /** The inset types that the screens pad by: the system bars. */
    public static int defaultFlags() {
        return WindowInsetsCompat.Type.systemBars();
    }
}
