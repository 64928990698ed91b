package app.values;

import androidx.core.view.WindowInsetsCompat;

/**
 * Single shared instance. getValue asks for the system bars on each call and caches nothing.
 */
public final class ValueProvider {
    public static final ValueProvider INSTANCE = new ValueProvider();

    public final int getValue() {
        return WindowInsetsCompat.Type.systemBars();
    }
}
