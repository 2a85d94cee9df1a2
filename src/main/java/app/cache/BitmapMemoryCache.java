/*
 * Interface for a bitmap cache that stores a size with each entry and can be trimmed.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapMemoryCache {
    PhotoPickerCallback get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map extras, int size);

    void trimMemory(int level);
}
