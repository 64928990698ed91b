package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsHelper {
    public static void setInsetsListener(View view, InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
