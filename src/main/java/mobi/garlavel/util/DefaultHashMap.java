/*
 * HashMap whose get returns a settable fallback value, initially null, for absent keys.
 */
package mobi.garlavel.util;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * The Map which return defaultValue for non existing keys
 */

public class DefaultHashMap<K, V> extends HashMap<K, V> {

    private V defaultValue;


    @NonNull
    @Override
    public V get(Object k) {
        // A key explicitly mapped to null counts as present, so it yields null rather than the
        // default.
        return containsKey(k) ? super.get(k) : defaultValue;
    }

    public V getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(V defaultValue) {
        this.defaultValue = defaultValue;
    }
}
