/*
 * Records an object located by a reflective search, together with the path string, the parent
 * object and the depth limit used, plus an optional list of cached ads. Equality and hashing look
 * only at the found object, so results reached through different paths or parents collapse to one
 * entry in a hash-based set.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class ReflectionResult<T>{
    public T object;
    public String path;
    public Object parent;
    public @Nullable AdCacheList<CachedAd> extra;
    public int maxDeep;

    public ReflectionResult(T object, String path, Object parent, int maxDeep) {
        this.object = object;
        this.path = path;
        this.parent = parent;
        this.maxDeep = maxDeep;
    }

    public ReflectionResult(T object, String path, @NonNull AdCacheList<CachedAd> extra, Object parent, int maxDeep) {
        this(object,path,parent,maxDeep);
        // Stores a fresh AdCacheList built from the argument, not the argument instance itself.
        this.extra = new AdCacheList<>(extra);
    }

    /**
     * Leaves every field at its default: references null and maxDeep 0.
     */
    public ReflectionResult() {
    }

    public T getObject() {
        return object;
    }

    public Object getParent() {
        return parent;
    }

    public @Nullable AdCacheList<CachedAd> getExtra() {
        return extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReflectionResult<?> that = (ReflectionResult<?>) o;
        return Objects.equals(object, that.object);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(object);
        return result;
    }

    @Override
    public String toString() {
        return "ReflectionResult{max deep=" + maxDeep + ",\n" +
                "path='" + path + "',\n" +
                "parent=" + parent + ",\n" +
                "object=" + object +
                "\n}";
    }
}
