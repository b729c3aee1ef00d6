/*
 * A static holder with a raw-typed map and a private constructor, so it is never instantiated;
 * readers cast the values they get.
 */
package app.keyboard;

import java.util.HashMap;

/**
 * The in-memory bitmap store shared by the settings panels, keyed by image name; null until
 * ImageCache initializes it.
 */
public final class MemoryCache {
    public static HashMap cache;

    private MemoryCache() {
    }
}
