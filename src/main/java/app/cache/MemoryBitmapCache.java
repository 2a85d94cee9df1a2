/*
 * Holds bitmaps only through weak references, grouping them per key in lists ordered largest size
 * first. get returns the largest bitmap that is still reachable, along with its extras. put and
 * get both count calls and, on every eleventh call, sweep out entries whose bitmaps were
 * collected; trimMemory runs the same sweep on demand. The public methods synchronize on the
 * instance.
 */
package app.cache;

import collections.CollectionUtils2;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MemoryBitmapCache implements BitmapMemoryCache {
    static {
        new MemoryBitmapCacheCompanion(null);
    }

    public final LinkedHashMap entries = new LinkedHashMap();
    /**
     * Number of put or get calls since the last sweep; trimToSize resets it to zero.
     */
    public int putCount;

    // Drops entries whose bitmaps have been garbage collected
    public final void trimToSize() {
        this.putCount = 0;
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            ArrayList arrayList = (ArrayList) it.next();
            // A list with zero or one entry is removed whole when its entry is null, has no
            // reference, or its bitmap is gone.
            if (arrayList.size() <= 1) {
                Reference reference;
                Bitmap bitmap;
                CacheEntry cacheEntry = (CacheEntry) CollectionUtils2.firstOrNull(arrayList);
                if (cacheEntry != null && (reference = cacheEntry.bitmapRef) != null) {
                    bitmap = (Bitmap) reference.get();
                } else {
                    bitmap = null;
                }
                if (!(bitmap == null)) {
                    continue;
                }
                it.remove();
            } else {
                int size = arrayList.size();
                int removed = 0;
                for (int i = 0; i < size; i++) {
                    // Shift the index back by the number removed so far: for live, dead, live, the
                    // third pass reads index 1 because the dead entry was already removed.
                    int index = i - removed;
                    Bitmap bitmap = (Bitmap) ((CacheEntry) arrayList.get(index)).bitmapRef.get();
                    if (!(bitmap != null)) {
                        arrayList.remove(index);
                        removed++;
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public synchronized void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
        Object objPut = this.entries.get(key);
        if (!(objPut != null)) {
            objPut = new ArrayList();
            this.entries.put(key, objPut);
        }
        ArrayList arrayList = (ArrayList) objPut;
        // An entry matches only the same bitmap object, compared by identity hash and by the weak
        // reference still pointing at that object.
        int identityHashCode = System.identityHashCode(bitmap);
        CacheEntry cacheEntry = new CacheEntry(identityHashCode, new WeakReference(bitmap), extras, size);
        int listSize = arrayList.size();
        int i = 0;
        // Entries stay ordered by size, largest first
        while (true) {
            if (i >= listSize) {
                arrayList.add(cacheEntry);
                break;
            }
            Object obj = arrayList.get(i);
            // Skip entries larger than the new one: with sizes 300 and 100, a size of 200 skips
            // 300 and goes in at index 1, giving 300, 200, 100. An existing entry for the same
            // bitmap is replaced only when it sits in that slot.
            if (!(size < ((CacheEntry) obj).size)) {
                if (((CacheEntry) obj).identityHash == identityHashCode && ((CacheEntry) obj).bitmapRef.get() == bitmap) {
                    arrayList.set(i, cacheEntry);
                    break;
                } else {
                    arrayList.add(i, cacheEntry);
                    break;
                }
            }
            i++;
        }
        int count = this.putCount;
        this.putCount = count + 1;
        // count holds the value before the increment, so the sweep runs on the eleventh put or get
        // after a reset, when count is 10.
        if (count >= 10) {
            trimToSize();
        }
    }

    @Override
    public synchronized PhotoPickerCallback get(CacheKey key) {
        PhotoPickerCallback photoPickerCallback = null;
        ArrayList arrayList = (ArrayList) this.entries.get(key);
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        // Scanning in list order returns the largest bitmap still reachable; the result is null
        // when every bitmap under the key has been collected.
        for (int i = 0; i < size; i++) {
            CacheEntry cacheEntry = (CacheEntry) arrayList.get(i);
            Bitmap bitmap = (Bitmap) cacheEntry.bitmapRef.get();
            PhotoPickerCallback value = bitmap != null ? new PhotoPickerCallback(bitmap, cacheEntry.extras) : null;
            if (value != null) {
                photoPickerCallback = value;
                break;
            }
        }
        int count = this.putCount;
        this.putCount = count + 1;
        if (count >= 10) {
            trimToSize();
        }
        return photoPickerCallback;
    }

    @Override
    public synchronized void trimMemory(int level) {
        // Sweeps for any level of 10 or more except exactly 20.
        if (level >= 10 && level != 20) {
            trimToSize();
        }
    }
}
