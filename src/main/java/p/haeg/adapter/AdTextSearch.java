/*
 * Finds strings inside an arbitrary object graph by reflection. A search walks the non-static
 * reference fields of an object and its superclasses, and also descends into proxy invocation
 * handlers, collections, maps, object arrays and JSON objects. It records each string at least
 * minLength long whose lowercase form contains the lowercased mark. The public entry points check
 * their input, default minLength to the mark's length and depth to 50, then hand off to the
 * recursive collectMatches. All recursion levels share one visited set, one ancestor-path stack
 * and one result set. The cached variants first try a path stored in the static cache for the
 * object type, and after a fresh search they store the winning result's extra data under that
 * type.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.utils.CachedFieldType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class AdTextSearch {
    /**
     * Shared by every search in the process. It is built from the environment's version-changed
     * flag and from every AdObjectType value. searchTextInCache and searchTextSet read it before
     * walking a graph and write into it after a successful walk.
     */
    public static final AdCache cache = new AdCache(SdkEnvironment.INSTANCE.isVersionChanged(), AdObjectType.values());

    /**
     * Walks from the runtime class up the superclass chain and stops before Object, so inherited
     * private fields are included. Static fields are dropped unless includeStatic is true, and
     * every remaining field must also pass filter. Fields of the most-derived class come first in
     * the returned array.
     */
    @NonNull
    public static Field[] getFields(@NonNull Object obj, boolean includeStatic, @NonNull Function1<Field, Boolean> filter) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = obj.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if ((includeStatic || !Modifier.isStatic(field.getModifiers())) && filter.invoke(field)) {
                    fields.add(field);
                }
            }
        }
        return fields.toArray(new Field[0]);
    }

    /**
     * Keeps only reference-typed fields. At depth 0, fields declared by android.* or java.*
     * classes are kept as well; at any deeper level they are dropped. For example, a View root at
     * depth 0 keeps its inherited android.view.View fields, while a View reached at depth 1
     * contributes only fields declared by its non-framework subclasses.
     */
    @NonNull
    public static Function1<Field, Boolean> fieldFilterForDepth(int depth) {
        return field -> !field.getType().isPrimitive()
                && (depth == 0 || !(field.getDeclaringClass().getName().startsWith("android.") || field.getDeclaringClass().getName().startsWith("java.")));
    }

    /**
     * Boxed scalars, characters, enums, classes, class loaders and threads are treated as leaves:
     * collectMatches skips them instead of reflecting into their fields.
     */
    public static boolean isIgnored(@NonNull Object value) {
        return value instanceof Number || value instanceof Boolean || value instanceof Character || value instanceof Class
                || value instanceof Enum || value instanceof ClassLoader || value instanceof Thread;
    }

    public static void warmUp() {

    }

    // Searches the object graph for the first string that contains the mark
    @Nullable
    public static ReflectionResult<String> findText(@Nullable Object viewOrActivity, @Nullable String mark, Integer maxDepth) {
        // A null root, or a null or empty mark, yields null without any search.
        if (viewOrActivity == null || TextUtils.isEmpty(mark))
            return null;

        // Uses the mark's own length as minLength, and the match is case-insensitive because
        // findFirstText lowercases the mark. This path never reads or writes the cache.
        return findFirstText(viewOrActivity, mark, mark.length(), maxDepth);
    }

    /**
     * Same as findTextCached, except that the caller chooses swapReferences. With swapReferences
     * on, collectMatches also matches a non-string field value by its toString() text before
     * descending into it. minLength is fixed to the mark's length.
     */
    @Nullable
    public static ReflectionResult<String> findTextCachedFlag(
        @NonNull AdObjectType objType,
        @NonNull Object adObject,
        @NonNull String mark,
        boolean swapReferences,
        Integer maxDepth) {

        if (TextUtils.isEmpty(mark)) return null;

        return searchTextInCache(objType, adObject, mark, swapReferences, mark.length(), maxDepth);
    }

    /**
     * Cached search with swapReferences off and minLength equal to the mark's length. An empty
     * mark returns null before the cache is touched.
     */
    @Nullable
    public static ReflectionResult<String> findTextCached(@NonNull AdObjectType objType, @NonNull Object adObject, @NonNull String mark, Integer maxDepth) {
        if (TextUtils.isEmpty(mark)) return null;

        return searchTextInCache(objType, adObject, mark, false, mark.length(), maxDepth);
    }

    public static void searchTextAsync(AdObjectType objType, @Nullable Object adObject, @Nullable String mark, @Nullable Integer minLength, @Nullable Integer maxDepth, @NonNull ResultCallback<ReflectionResult<String>> callback) {
        // Runs searchTextInCache as a task on the TaskExecutor and delivers its result, which may
        // be null, through callback. A null minLength or maxDepth falls back to the mark length
        // and 50 inside searchTextInCache. The cache is the same one that synchronous callers use.
        TaskExecutor.getInstance().postWithCallback(
            new ListenerCallback(() -> {
                return AdTextSearch.searchTextInCache(objType, adObject, mark, false, minLength, maxDepth);
            }), callback);
    }

    @Nullable
    public static ReflectionResult<String> searchTextInCache(@NonNull AdObjectType objType, @Nullable Object adObject, @Nullable String mark, boolean swapReferences, Integer minLength, Integer maxDepth) {
        if (adObject == null || TextUtils.isEmpty(mark)) {
            return null;
        }

        // The cache is consulted only for types that already have entries. CacheLookup tries the
        // stored paths against this adObject, and an enabled holder means one of them produced a
        // value. That value is returned with an empty prefix, and the size of the type's cached
        // list is passed as the last argument.
        if (cache.isCached(objType)) {
            AdObjectHolder adObjectHolder = CacheLookup.lookup(objType, String.class, adObject, cache, mark, false);
            if (adObjectHolder.isEnabled()) {

                return new ReflectionResult<>((String) adObjectHolder.getSource(), "", adObjectHolder.getAd(), cache.getCached(objType).size());
            }
        }

        // Visited set sized 2000. A value is added to it before the search descends into that
        // value, so a reference cycle meets an already-seen value and stops. It is cleared in
        // finally, so the set keeps no references after return.
        BoundedLruSet<Object> objects = new BoundedLruSet<>(2000);

        try {
            // The mark is lowercased once here because collectMatches lowercases each candidate
            // before calling contains. A maxResults of 1 makes every level return as soon as the
            // shared set holds one match.
            Set<ReflectionResult<String>> matches = collectMatches(
                adObject,
                mark.toLowerCase(),
                swapReferences,
                objects,
                new AdCacheList<>(),
                new HashSet<>(),
                "",
                minLength != null ? minLength : mark.length(),
                maxDepth != null ? maxDepth : 50,
                0,
                1  // Stop after finding the first match
            );

            if (!matches.isEmpty()) {
                ReflectionResult<String> foundResult = matches.iterator().next();
                // Storing the match's extra data under objType lets the next call for this type
                // take the cache branch above instead of walking the graph.
                cache.put(objType, foundResult.getExtra());

                return foundResult;
            }
        } catch (IllegalAccessException e) {
            // The IllegalAccessException declared by collectMatches is treated as no result.
            // Failures on single fields are caught and logged inside the loop instead.
            return null;
        } finally {
            objects.clear();
        }

        return null;
    }

    /**
     * Collects up to 1000 matches of the mark, using the cache when the object type is cached.
     */
    @NonNull
    public static Set<ReflectionResult<String>> searchTextSet(AdObjectType objType, @Nullable Object adObject, @Nullable String mark, Integer minLength, Integer searchDepth) {
        // A null object or an empty mark gives an empty mutable set, never null.
        if (adObject == null || TextUtils.isEmpty(mark)) {
            return new HashSet<>();
        }

        // Check cache for existing result
        if (cache.isCached(objType)) {
            AdObjectHolder adObjectHolder = CacheLookup.lookup(objType, String.class, adObject, cache, mark, false);
            // On a cache hit the result is a one-element set holding only the cached value; no
            // graph walk happens, so other matches are not collected.
            if (adObjectHolder.isEnabled()) {
                Set<ReflectionResult<String>> cachedResults = new HashSet<>();
                cachedResults.add(new ReflectionResult<>((String) adObjectHolder.getSource(), "", adObjectHolder.getAd(), cache.getCached(objType).size()));
                return cachedResults;
            }
        }

        BoundedLruSet<Object> objects = new BoundedLruSet<>(2000); // To avoid duplicate searches
        try {
            // Same walk as the single-result search, but it returns only once the shared set
            // reaches 1000 entries or the graph is exhausted.
            Set<ReflectionResult<String>> results = collectMatches(
                adObject,
                mark.toLowerCase(),
                false,  // swapReferences
                objects,
                new AdCacheList<>(),
                new HashSet<>(),
                "",
                minLength != null ? minLength : mark.length(),
                searchDepth != null ? searchDepth : 50,
                0,
                1000  // Maximum results to collect
            );

            // Cache the result only when it is unique
            if (!results.isEmpty() && results.size() == 1) {
                ReflectionResult<String> firstResult = results.iterator().next();
                // When two or more matches were found, nothing is cached, so later calls for this
                // type walk the graph again.
                cache.put(objType, firstResult.getExtra());
            }

            return results;
        } catch (IllegalAccessException e) {
            // An access failure gives an empty set, the same result as no match at all.
            return new HashSet<>();
        } finally {
            objects.clear();
        }
    }

    // ===== Core recursive engine to collect matches =====
    public static @NonNull Set<ReflectionResult<String>> collectMatches(
        @NonNull Object obj,
        @NonNull String mark,
        boolean swapReferences,
        @NonNull BoundedLruSet<Object> objects,
        @NonNull AdCacheList<CachedAd> ancestorFields,
        @NonNull HashSet<ReflectionResult<String>> matches,
        @NonNull String fieldPrefix,
        int minLength,
        int maxDepth,
        int currentDepth,
        int maxResults) throws IllegalAccessException {

        // Stop conditions
        if (currentDepth > maxDepth) {
            // Depth limit reached. The object is removed from the visited set, so a later,
            // shallower path can still search it, and the path entry the caller pushed for it is
            // popped.
            objects.remove(obj);
            ancestorFields.pop();
            return matches;
        }
        // matches is shared by all levels, so a set filled in another branch also ends this one.
        if (matches.size() > maxResults) {
            ancestorFields.pop();
            return matches;
        }
        if (obj == null) {
            ancestorFields.pop();
            return matches;
        }
        // Class.getPackage() may return null, hence the check before reading the name. Objects
        // whose classes sit under these two package prefixes end the branch without being
        // searched.
        if (obj.getClass().getPackage() != null) {
            if (obj.getClass().getPackage().getName().startsWith("com.mibefen") || obj.getClass().getPackage().getName().startsWith("p.haeg.w")) {
                ancestorFields.pop();
                return matches;
            }
        }

        // The filter depends on depth, so framework-declared fields are searched only on the root
        // object.
        Field[] viewObjectFields = getFields(obj, false, fieldFilterForDepth(currentDepth));
        // An object with no eligible fields is a leaf; its path entry is popped and nothing is
        // added.
        if (viewObjectFields.length < 1) {
            ancestorFields.pop();
            return matches;
        }

        for (Field viewObjectField : viewObjectFields) {
            // Each field's value is read through ActivityTracker.getFieldValue; a null value has
            // nothing to search.
            Object field = ActivityTracker.getFieldValue(obj, viewObjectField);
            if (field == null) continue;
            try {
                // Skipping values already in objects, together with objects.add before each
                // descent below, keeps cycles from recursing without end.
                if (isIgnored(field)
                    || objects.contains(field)) {
                    continue;
                }

                // For a dynamic proxy the search descends into its InvocationHandler instead of
                // the proxy object, and the path records the field as PROXY.
                if (field instanceof Proxy) {
                    InvocationHandler handler = Proxy.getInvocationHandler(field);
                    ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.PROXY));
                    Set<ReflectionResult<String>> proxyMatches = collectMatches(handler, mark, swapReferences, objects, ancestorFields, matches,
                        fieldPrefix + "." + viewObjectField.getName(), minLength, maxDepth, currentDepth + 1, maxResults);
                    // Every recursive call returns the same shared matches set, so its size counts
                    // hits from all branches. Once it reaches maxResults, each level returns in
                    // turn and the whole search unwinds.
                    if (proxyMatches.size() >= maxResults) {
                        return proxyMatches;
                    }
                    continue;
                }

                // Collection elements: string elements are tested directly, and any other non-null
                // element is searched one level deeper. Each hit or descent records the field as
                // COLLECTION.
                if (field instanceof Collection<?>) {
                    Collection<?> col = (Collection<?>) field;
                    if (col.isEmpty()) continue;
                    for (Object o : col) {
                        if (o instanceof String) {
                            String s = (String) o;
                            // A string shorter than minLength is skipped even when it contains the
                            // mark. For example, with mark "id" and minLength 10, the element
                            // "id=42" (5 chars) is ignored; with minLength equal to the mark
                            // length, the check excludes nothing that could match.
                            if (s.length() < minLength) {
                                continue;
                            }
                            String normalizedText = s.toLowerCase();
                            boolean contains = normalizedText.contains(mark);

                            if (contains) {
                                ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.COLLECTION));
                                String updatedPrefix = fieldPrefix + "." + viewObjectField.getName();
                                // The holder recorded for a collection hit is the collection
                                // itself (field). Plain string fields further down record obj, the
                                // object that owns the field, instead.
                                matches.add(new ReflectionResult<>(s, updatedPrefix, ancestorFields, field, currentDepth));
                                if (matches.size() >= maxResults) {
                                    return matches;
                                }
                                ancestorFields.pop();
                            }
                        } else if (o != null) {
                            // The collection, not the element, is marked visited, so another field
                            // that refers to the same collection is skipped later.
                            objects.add(field);

                            ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.COLLECTION));
                            Set<ReflectionResult<String>> subMatches = collectMatches(o, mark, swapReferences, objects, ancestorFields, matches,
                                fieldPrefix + "." + viewObjectField.getName(), minLength, maxDepth, currentDepth + 1, maxResults);
                            if (subMatches.size() >= maxResults) {
                                return subMatches;
                            }
                        }
                    }
                    continue;
                }

                // Maps: for each entry the key is checked first, then the value. String keys and
                // values are tested directly, and non-null non-string keys are searched
                // recursively, recorded as MAP_KEY.
                if (field instanceof Map<?, ?>) {
                    Map<?, ?> map = (Map<?, ?>) field;

                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        // Check key
                        if (entry.getKey() instanceof String) {
                            String keyStr = (String) entry.getKey();
                            if (keyStr.length() >= minLength && keyStr.toLowerCase().contains(mark)) {
                                ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.MAP_KEY));
                                String updatedPrefix = fieldPrefix + "." + viewObjectField.getName();
                                matches.add(new ReflectionResult<>(keyStr, updatedPrefix, ancestorFields, field, currentDepth));
                                if (matches.size() >= maxResults) {
                                    return matches;
                                }
                                ancestorFields.pop();
                            }
                        } else if (entry.getKey() != null) {
                            // A null key is not searched; its value still is.
                            objects.add(field);
                            ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.MAP_KEY));
                            Set<ReflectionResult<String>> keyMatches = collectMatches(entry.getKey(), mark, swapReferences, objects, ancestorFields, matches,
                                fieldPrefix + "." + viewObjectField.getName(), minLength, maxDepth, currentDepth + 1, maxResults);
                            if (keyMatches.size() >= maxResults) {
                                return keyMatches;
                            }
                        }

                        // Then check value
                        if (entry.getValue() == null) continue;

                        if (entry.getValue() instanceof String) {
                            String valueStr = (String) entry.getValue();
                            // A string value shorter than minLength skips to the next entry.
                            if (valueStr.length() < minLength) {
                                continue;
                            }
                            if (valueStr.toLowerCase().contains(mark)) {
                                ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.MAP_VALUE));
                                String updatedPrefix = fieldPrefix + "." + viewObjectField.getName();
                                matches.add(new ReflectionResult<>(valueStr, updatedPrefix, ancestorFields, field, currentDepth));
                                if (matches.size() >= maxResults) {
                                    return matches;
                                }
                                ancestorFields.pop();
                            }
                        } else {
                            // A non-string value is first tested through its toString() text, and
                            // is searched field by field only when that text is too short or lacks
                            // the mark. For example, with mark "abc", a value whose toString() is
                            // "xABCy" is recorded whole and is not descended into.
                            String text = entry.getValue().toString();
                            if (text.length() >= minLength && text.toLowerCase().contains(mark)) {
                                ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.MAP_VALUE));
                                String updatedPrefix = fieldPrefix + "." + viewObjectField.getName();
                                matches.add(new ReflectionResult<>(text, updatedPrefix, ancestorFields, field, currentDepth));
                                if (matches.size() >= maxResults) {
                                    return matches;
                                }
                                ancestorFields.pop();
                            } else {
                                objects.add(field);
                                ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.MAP_VALUE));
                                Set<ReflectionResult<String>> valueMatches = collectMatches(entry.getValue(), mark, swapReferences, objects, ancestorFields, matches,
                                    fieldPrefix + "." + viewObjectField.getName(), minLength, maxDepth, currentDepth + 1, maxResults);
                                if (valueMatches.size() >= maxResults) {
                                    return valueMatches;
                                }
                            }
                        }
                    }
                    continue;
                }

                // Object arrays are handled like collections. Primitive arrays are not Object[],
                // so they fall through to the generic branch at the end, and their class declares
                // no fields, so nothing is found there.
                if (field instanceof Object[]) {
                    Object[] arr = (Object[]) field;
                    if (arr.length < 1) {
                        continue;
                    }
                    for (Object o : arr) {
                        if (o instanceof String) {
                            String s = (String) o;
                            if (s.length() < minLength) {
                                continue;
                            }
                            if (s.toLowerCase().contains(mark)) {
                                ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.OBJECT_ARRAY));
                                String updatedPrefix = fieldPrefix + "." + viewObjectField.getName();
                                matches.add(new ReflectionResult<>(s, updatedPrefix, ancestorFields, field, currentDepth));
                                if (matches.size() >= maxResults) {
                                    return matches;
                                }
                                ancestorFields.pop();
                            }
                        } else if (o != null) {
                            objects.add(field);

                            ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.OBJECT_ARRAY));
                            Set<ReflectionResult<String>> arrMatches = collectMatches(o, mark, swapReferences, objects, ancestorFields, matches,
                                fieldPrefix + "." + viewObjectField.getName(), minLength, maxDepth, currentDepth + 1, maxResults);
                            if (arrMatches.size() >= maxResults) {
                                return arrMatches;
                            }
                        }
                    }
                    continue;
                }

                if (field instanceof JSONObject) {
                    // JSON objects are not walked by reflection. JsonUtils.getAllStrings supplies
                    // the strings to test, and a hit records obj, the owner of the JSON field, as
                    // holder, with type REGULAR.
                    for (String text : JsonUtils.getAllStrings((JSONObject) field)) {
                        if (text.length() < minLength) {
                            continue;
                        }
                        if (text.toLowerCase().contains(mark)) {
                            ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.REGULAR));
                            String updatedPrefix = fieldPrefix + "." + viewObjectField.getName();
                            matches.add(new ReflectionResult<>(text, updatedPrefix, ancestorFields, obj, currentDepth));
                            if (matches.size() >= maxResults) {
                                return matches;
                            }
                            ancestorFields.pop();
                        }
                    }
                    continue;
                }

                if (field instanceof String) {
                    String s = (String) field;

                    // Same length filter as for collection elements; plain string fields are never
                    // descended into.
                    if (s.length() < minLength) {
                        continue;
                    }

                    if (s.toLowerCase().contains(mark)) {
                        ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.REGULAR));
                        String updatedPrefix = fieldPrefix + "." + viewObjectField.getName();
                        matches.add(new ReflectionResult<>(s, updatedPrefix, ancestorFields, obj, currentDepth));
                        if (matches.size() >= maxResults) {
                            return matches;
                        }
                        ancestorFields.pop();
                    }
                } else {
                    // With swapReferences on, any other value whose toString() contains the mark
                    // is recorded as a match. The value is still searched field by field
                    // afterwards, so one object can yield both its whole text and strings inside
                    // it.
                    if (swapReferences && field.toString().toLowerCase().contains(mark)) {
                        ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.REGULAR));
                        String s = field.toString();

                        String updatedPrefix = fieldPrefix + "." + viewObjectField.getName();
                        matches.add(new ReflectionResult<>(s, updatedPrefix, ancestorFields, obj, currentDepth));
                        if (matches.size() >= maxResults) {
                            return matches;
                        }
                        ancestorFields.pop();
                    }
                    // The value is marked visited before the descent, so a path that leads back to
                    // it is skipped.
                    objects.add(field);
                    ancestorFields.push(new CachedAd(viewObjectField, CachedFieldType.REGULAR));
                    Set<ReflectionResult<String>> fieldMatches = collectMatches(field, mark, swapReferences, objects, ancestorFields, matches,
                        fieldPrefix + "." + viewObjectField.getName(), minLength, maxDepth, currentDepth + 1, maxResults);
                    if (fieldMatches.size() >= maxResults) {
                        return fieldMatches;
                    }
                }
            } catch (Exception e) {
                // A failure on one field is logged and the loop moves on to the next field. An
                // OutOfMemoryError is logged the same way instead of ending the search.
                SdkLogger.logException(e);
            } catch (OutOfMemoryError e) {
                SdkLogger.logThrowable(e);
            }
        }
        // Normal end of this level: the entry the caller pushed for obj is popped, and the shared
        // set is returned.
        ancestorFields.pop();
        return matches;
    }

    @Nullable
    public static ReflectionResult<String> findFirstText(@Nullable Object adObject, @Nullable String mark, Integer minLength, Integer maxDepth) {
        // Uncached single-match search. A null root or an empty mark returns null; a null
        // minLength or maxDepth defaults to the mark length and 50.
        if (adObject == null || TextUtils.isEmpty(mark)) {
            return null;
        }

        BoundedLruSet<Object> objects = new BoundedLruSet<>(2000); // To avoid duplicate searches
        try {
            Set<ReflectionResult<String>> results = collectMatches(
                adObject,
                mark.toLowerCase(),
                false,  // swapReferences
                objects,
                new AdCacheList<>(),
                new HashSet<>(),
                "",
                minLength != null ? minLength : mark.length(),
                maxDepth != null ? maxDepth : 50,
                0,
                1  // Stop after finding the first match
            );

            // Return first result if found, null otherwise
            return !results.isEmpty() ? results.iterator().next() : null;
        } catch (IllegalAccessException e) {
            return null;
        } finally {
            objects.clear();
        }
    }
}
