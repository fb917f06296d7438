/*
 * A map that holds its values through WeakReference, so an entry does not keep its value alive,
 * while keys stay strongly held in a backing HashMap. Reads unwrap the references: get() drops an
 * entry whose value has been collected, and entrySet() and values() build new snapshot sets that
 * hold only live values. size(), isEmpty(), containsKey() and keySet() read the backing map
 * directly, so they still count keys whose values are gone until something removes them.
 */
package co.milavia.bricks.extras.collection;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 弱引用值{@link java.util.HashMap}的实现
 */
public class WeakValueHashMap<K, V> implements Map<K, V> {

    /**
     * Keys are strong and each value sits in its own WeakReference, so a collected value leaves a
     * stale key here until get(), remove() or clear() takes it out.
     */
    public HashMap<K, WeakReference<V>> map;

    public WeakValueHashMap(){
        map = new HashMap<>();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Scans the live snapshot from entrySet(), so collected values never match; a null
        // argument matches nothing, because equals(null) is false on the stored values.
        Set<Map.Entry<K,V>> entries = entrySet();
        for(Entry<K,V> element : entries) {
            if(element.getValue().equals(value)) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Set<Entry<K, V>> entrySet() {
        // Copies the live pairs into a new HashSet of WeakEntry, so removing from this set or
        // calling setValue on an entry does not change the map.
        Set<Entry<K,V>> all = new HashSet<>();
        for(Entry<K,WeakReference<V>> e : map.entrySet()) {
            WeakReference<V> weakV = e.getValue();
            if(weakV != null && weakV.get() != null){
                all.add(new WeakEntry<>(e.getKey(), weakV.get()));
            }
        }
        return all;
    }

    @Override
    public V get(Object key) {
        WeakReference<V> ret = map.get(key);
        if(ret == null) return null;
        V v = ret.get();
        // A cleared reference means the value was collected, so the key is removed and later calls
        // to size() and containsKey() no longer see it.
        if(v == null) map.remove(key);
        return v;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @NonNull
    @Override
    public Set<K> keySet() {
        return map.keySet();
    }

    @Override
    public V put(K key, V value) {
        // Returns the previous value only while it is still reachable; a collected old value reads
        // as null, the same as having no previous mapping.
        WeakReference<V> ret = map.put(key, new WeakReference<>(value));
        if(ret == null) return null;
        return ret.get();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        Set<? extends Entry<? extends K, ? extends V>> entries = map.entrySet();
        for (Entry<? extends K, ? extends V> entry : entries) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        WeakReference<V> ret = map.remove(key);
        if(ret == null) return null;
        return ret.get();
    }

    @Override
    public int size() {
        return map.size();
    }

    @NonNull
    @Override
    public Collection<V> values() {
        // The result is a set, so equal values stored under different keys appear once; for
        // example, "a"->x and "b"->x yield one x.
        Set<V> all = new HashSet<>();
        // Loops over a copy of the keys because get() may remove stale keys from the backing map
        // during the loop.
        Set<K> keys = new HashSet<>(keySet());
        for(K key : keys) {
            V v = get(key);
            if(v != null) all.add(v);
        }
        return all;
    }

    /**
     * Snapshot pair returned by entrySet(); it holds its value strongly and is detached from the
     * map.
     */
    public static class WeakEntry<K,V> implements Map.Entry<K,V> {

        public final K key;

        public V value;

        public WeakEntry(K key, V value) {
            this.value = value;
            this.key = key;
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final V setValue(V newValue) {
            V oldValue = value;
            value = newValue;
            return oldValue;
        }

        @Override
        public final String toString() {
            return getKey() + "=" + getValue();
        }

        @Override
        public int hashCode() {
            // Example: a key hash of 2 and a value hash of 5 give 2*31+5 = 67, and a null part
            // counts as 0.
            return (key != null ? key.hashCode() : 0) * 31 + (value != null ? value.hashCode() : 0);
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            // Needs the exact WeakEntry class, so entries from other Map implementations never
            // compare equal to one of these.
            if (o != null && WeakEntry.class == o.getClass()) {
                WeakEntry<?, ?> e = (WeakEntry<?, ?>) o;
                if (key != null ? !key.equals(e.key) : e.key != null) {
                    return false;
                }
                return value != null ? value.equals(e.value) : null == e.value;
            }
            return false;
        }
    }

}
