package app.values;

import insets.ViewFlags;

/**
 * Single shared instance. getValue asks ViewFlags on each call and caches nothing.
 */
public final class ValueProvider {
    public static final ValueProvider INSTANCE = new ValueProvider();

    public final int getValue() {
        return ViewFlags.defaultFlags();
    }
}
