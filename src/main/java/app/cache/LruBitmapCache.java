/*
 * LRU cache whose entries are weighed by each CacheValue's stored size, so maxSize caps the summed
 * sizes rather than the entry count; entries it evicts are handed on to a second cache instead of
 * being dropped.
 */
package app.cache;

import memory.CacheHolder;

import android.graphics.Bitmap;

import java.util.Map;

import lru.LruCacheBase;

public final class LruBitmapCache extends LruCacheBase {
    public final CacheHolder callbacks;

    public LruBitmapCache(int maxSize, CacheHolder cacheHolder) {
        super(maxSize);
        this.callbacks = cacheHolder;
    }

    /**
     * Forwards the old value's bitmap, extras and size under the same key to the BitmapMemoryCache
     * held in callbacks.memoryCache; newValue is not read.
     */
    @Override
    public void onEvicted(Object key, Object oldValue, Object newValue) {
        CacheKey cacheKey = (CacheKey) key;
        CacheValue cacheValue = (CacheValue) oldValue;
        CacheValue cacheValue2 = (CacheValue) newValue;
        CacheHolder cacheHolder = this.callbacks;
        BitmapMemoryCache memoryCache = (BitmapMemoryCache) cacheHolder.memoryCache;
        Bitmap bitmap = cacheValue.bitmap;
        Map map = cacheValue.extras;
        int size = cacheValue.size;
        memoryCache.put(cacheKey, bitmap, map, size);
    }

    @Override
    public int sizeOf(Object key, Object value) {
        CacheKey cacheKey = (CacheKey) key;
        return ((CacheValue) value).size;
    }
}
