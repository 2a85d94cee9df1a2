/*
 * Bitmap cache interface like BitmapMemoryCache, but its put takes no size.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface MemoryCache {
    PhotoPickerCallback get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map extras);

    void trimMemory(int level);
}
