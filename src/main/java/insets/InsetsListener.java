/*
 * Pads its view by the insets of the type that ValueProvider gives and returns the insets
 * unchanged, so child views still receive them.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.values.ValueProvider;

/** Pads its view by the system-bar insets. */
public class InsetsListener implements OnApplyWindowInsetsListener {
    public final int variant;

    public InsetsListener(int variant) {
        this.variant = variant;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(ValueProvider.INSTANCE.getValue());
        // The padding set in the layout is replaced, not added to. In HomeTest, system-bar insets
        // of 1, 2, 3, 4 become padding left 1, top 2, right 3 and bottom 4.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
