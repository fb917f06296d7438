/*
 * Walks a cached chain of reflected fields from an ad object to find text that contains a marker.
 * lookup gets the chain stored in AdCache for the object type. follow recurses one field per step:
 * findField locates each field by declaring class and name, and candidates fans out through
 * proxies, collections, maps or arrays. At the last step, matchText tests each candidate, and the
 * first match becomes an AdObjectHolder. A miss gives a holder marked false with empty text.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.utils.CachedFieldType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CacheLookup {

    @NonNull
    public static AdObjectHolder lookup(@NonNull AdObjectType objType, @NonNull Class<?> targetType, @NonNull Object adObject,
                                        @NonNull AdCache cache, @NonNull String mark, boolean swapReferences) {
        // The path is an ordered list of CachedAd steps, and step 0 is read from adObject itself.
        AdCacheList<CachedAd> path = cache.getCached(objType);
        // The marker is lowercased once here because matchText lowercases only the value side of
        // each comparison.
        AdObjectHolder holder = path == null || path.isEmpty() ? null
                : follow(objType, targetType, adObject, path, 0, mark.toLowerCase(), swapReferences);
        // Never null: an absent or empty path, or no match, gives a not-found holder.
        return holder != null ? holder : new AdObjectHolder(false, objType, "");
    }

    @Nullable
    public static AdObjectHolder follow(@NonNull AdObjectType objType, @NonNull Class<?> targetType, @Nullable Object current,
                                        @NonNull List<CachedAd> path, int step, @NonNull String mark, boolean swapReferences) {
        if (current == null) {
            return null;
        }
        CachedAd cachedAd = path.get(step);
        // The field is searched from the runtime class of current, so instances of subclasses of
        // the declaring class still resolve.
        Object value = ActivityTracker.getFieldValue(current, findField(current.getClass(), cachedAd));
        if (value == null) {
            return null;
        }
        // With a 3-step path, last is true only at step 2; steps 0 and 1 only recurse.
        boolean last = step == path.size() - 1;
        // Depth-first search: candidates are tried in order, and the first branch that reaches a
        // match wins. A dead branch returns null so the caller moves on to its next candidate.
        for (Object next : candidates(value, cachedAd.type)) {
            if (!last) {
                AdObjectHolder holder = follow(objType, targetType, next, path, step + 1, mark, swapReferences);
                if (holder != null) {
                    return holder;
                }
                continue;
            }
            // Matching through toString applies only to REGULAR fields, never to elements taken
            // from collections, maps, arrays or proxy handlers.
            String text = matchText(next, mark, swapReferences && cachedAd.type == CachedFieldType.REGULAR);
            // text is a String, so this passes only when targetType is String or a supertype of
            // it, such as CharSequence or Object.
            if (text != null && targetType.isInstance(text)) {
                AdObjectHolder holder = new AdObjectHolder(true, objType, text);
                // For a REGULAR field the holder keeps the object that owns the field; for the
                // other kinds it keeps the container value that was read.
                holder.setAd(cachedAd.type == CachedFieldType.REGULAR ? current : value);
                return holder;
            }
        }
        return null;
    }

    @Nullable
    public static Field findField(@NonNull Class<?> type, @NonNull CachedAd cachedAd) {
        // Climbs from the runtime class toward Object, but takes the field only from the class
        // whose name equals declaringClass. If the name is missing there, the search stops with
        // null instead of trying further superclasses.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            if (current.getName().equals(cachedAd.declaringClass)) {
                try {
                    return current.getDeclaredField(cachedAd.fieldName);
                } catch (NoSuchFieldException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @NonNull
    public static Collection<?> candidates(@NonNull Object value, @NonNull CachedFieldType type) {
        switch (type) {
            case PROXY:
                // Only a JDK dynamic proxy gives a candidate, its InvocationHandler; any other
                // value gives none.
                return Proxy.isProxyClass(value.getClass()) ? Collections.singletonList(Proxy.getInvocationHandler(value)) : Collections.emptyList();
            case COLLECTION:
                // Collections and map views are copied into a new list. A value of the wrong kind
                // gives an empty list rather than an exception.
                return value instanceof Collection<?> ? new ArrayList<>((Collection<?>) value) : Collections.emptyList();
            case MAP_KEY:
                return value instanceof Map<?, ?> ? new ArrayList<>(((Map<?, ?>) value).keySet()) : Collections.emptyList();
            case MAP_VALUE:
                return value instanceof Map<?, ?> ? new ArrayList<>(((Map<?, ?>) value).values()) : Collections.emptyList();
            case OBJECT_ARRAY:
                return value instanceof Object[] ? Arrays.asList((Object[]) value) : Collections.emptyList();
            default:
                // REGULAR, and any other kind, passes the value through as its only candidate.
                return Collections.singletonList(value);
        }
    }

    /**
     * Case is ignored only on the value side, so mark must already be lowercase; mark "abc"
     * matches "xABCy", and "xABCy" itself is returned.
     */
    @Nullable
    public static String matchText(@Nullable Object value, @NonNull String mark, boolean swapReferences) {
        if (value instanceof String) {
            return ((String) value).toLowerCase().contains(mark) ? (String) value : null;
        }
        if (value instanceof JSONObject) {
            // The first string inside the JSON object that contains the mark is returned, not the
            // whole object.
            for (String text : JsonUtils.getAllStrings((JSONObject) value)) {
                if (text.toLowerCase().contains(mark)) {
                    return text;
                }
            }
            return null;
        }
        // Any other object matches only when swapReferences is set, and only through its toString
        // text.
        if (swapReferences && value != null && value.toString().toLowerCase().contains(mark)) {
            return value.toString();
        }
        return null;
    }
}
