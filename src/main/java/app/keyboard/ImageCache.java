/*
 * A process-wide singleton in front of the static MemoryCache map. initialize must run first,
 * because getBitmap and putBitmap read and write MemoryCache.cache directly and throw
 * NullPointerException while it is still null.
 */
package app.keyboard;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * The one cache of loaded preview images, kept in the shared MemoryCache map.
 */
public final class ImageCache {
    private static final ImageCache INSTANCE = new ImageCache();

    private ImageCache() {
    }

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    /** Creates the shared map on first use and keeps what is already loaded. */
    public void initialize() {
        if (MemoryCache.cache == null) {
            MemoryCache.cache = new HashMap();
        }
    }

    /** The image stored under key, or null while it is not loaded. */
    public Bitmap getBitmap(String key) {
        return (Bitmap) MemoryCache.cache.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // A later put under the same key replaces the earlier bitmap.
        MemoryCache.cache.put(key, bitmap);
    }
}
