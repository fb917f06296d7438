/*
 * HashMap whose get returns a configurable default, instead of null, for keys that are not
 * present.
 */
package app.util6;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class DefaultValueMap<K, V> extends HashMap<K, V> {

    private V defaultValue;

    public void setDefaultValue(V defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    @NonNull
    public V get(Object key) {
        // containsKey is checked first, so a key stored with a null value still returns null
        // rather than the default.
        return containsKey(key) ? super.get(key) : defaultValue;
    }

}
