/*
 * Keeps an in-memory map from ad object type to a list of cached ads, mirrored in AHStorage under
 * each type's enum name. The constructor either deletes the stored lists for the given types or
 * loads them into the map. put then writes a list to both the map and storage only when it differs
 * from the list already held.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.storage.AHStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdCache {

    /**
     * Filled only by loadFromStorage and saveToStorage; isCached and getCached read this map and
     * never storage.
     */
    public final Map<AdObjectType, AdCacheList<CachedAd>> cacheMap = new HashMap<>();

    public final void loadFromStorage(AdObjectType... types) {
        for (AdObjectType adObjectType : types) {
            if (AHStorage.getInstance().contains(adObjectType.name())) {
                cacheMap.put(adObjectType, AHStorage.getInstance().get(adObjectType.name(), CachedAd.class));
            }
        }
    }

    public final void removeFromStorage(AdObjectType[] types) {
        List<String> objects = new ArrayList<>();
        for (AdObjectType adObjectType : types) {
            if (AHStorage.getInstance().contains(adObjectType.name())) {
                objects.add(adObjectType.name());
            }
        }
        // Only keys that storage reports as present are passed to remove; if none are present, it
        // gets an empty array.
        AHStorage.getInstance().remove(objects.toArray(new String[objects.size()]));
    }

    public AdCache(boolean clearOldRecords, AdObjectType... types) {
        // With no types given, neither storage nor the map is touched.
        if (types.length < 1) return;
        if (clearOldRecords) {
            removeFromStorage(types);
        } else {
            loadFromStorage(types);
        }
    }

    public void put(AdObjectType objectType, @Nullable AdCacheList<CachedAd> newAdsCached) {
        if (newAdsCached == null || newAdsCached.isEmpty()) return;
        if (objectType == AdObjectType.UNCACHEABLE) return;
        if (cacheMap.containsKey(objectType)) {
            AdCacheList<CachedAd> cachedAds = cacheMap.get(objectType);
            // A write happens only on change: cached [a, b] against new [a, c] differs at index 1
            // and is saved, while an equal list of the same length causes no write.
            if (cachedAds.size() != newAdsCached.size()) {
                saveToStorage(objectType, newAdsCached);
            } else {
                for (int i = 0; i < cachedAds.size(); i++) {
                    if (!cachedAds.get(i).equals(newAdsCached.get(i))) {
                        saveToStorage(objectType, newAdsCached);
                        break;
                    }
                }
            }
        } else { //not cached
            saveToStorage(objectType, newAdsCached);
        }
    }

    public final void saveToStorage(AdObjectType objectType, @NonNull AdCacheList<CachedAd> newAdsCached) {
        cacheMap.put(objectType, newAdsCached);
        AHStorage.getInstance().put(objectType.name(), newAdsCached);
    }

    @Nullable
    public AdCacheList<CachedAd> getCached(AdObjectType objectType) {
        return cacheMap.get(objectType);
    }

    public boolean isCached(AdObjectType objectType) {
        return cacheMap.containsKey(objectType);
    }
}
