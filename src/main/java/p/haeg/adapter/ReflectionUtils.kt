/*
 * Finds objects of a given class inside an ad object's graph by reflection. search walks
 * breadth-first from the root up to a given depth. It follows array elements, collection items,
 * map values, referents, and non-static, non-primitive fields of classes outside java, javax and
 * kotlin. It skips strings, numbers, booleans, chars, classes, enums and the listed skip types,
 * and visits each object once by identity. findObject returns the first match; one overload runs
 * on a single background thread and posts the result to the main thread. findAll keeps every match
 * in discovery order.
 */
package p.haeg.adapter

import java.lang.ref.Reference
import java.lang.reflect.Modifier
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Executors

object ReflectionUtils {

    private val searchExecutor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun prepare() {
        // Submits an empty task so the executor creates its thread before the first asynchronous
        // search.
        searchExecutor.execute {}
    }

    @JvmStatic
    fun <T> findObject(clazz: Class<T>, adObject: Any?, md: Int?): T? =
        search(clazz, adObject, md, emptyArray(), false).firstOrNull()

    @JvmStatic
    fun <T> findObject(adObjectType: AdObjectType?, clazz: Class<T>, adObject: Any?, md: Int?): T? =
        search(clazz, adObject, md, emptyArray(), false).firstOrNull()

    @JvmStatic
    fun <T> findObject(adObjectType: AdObjectType?, clazz: Class<T>, adObject: Any?, skipTypes: Array<Class<*>>, md: Int?): T? =
        search(clazz, adObject, md, skipTypes, false).firstOrNull()

    @JvmStatic
    fun <T> findObject(adObjectType: AdObjectType?, clazz: Class<T>, adObject: Any?, md: Int?, onSuccess: ResultCallback<T>) {
        searchExecutor.execute {
            val result = search(clazz, adObject, md, emptyArray(), false).firstOrNull()
            ClassUtils.runOnMainThread { onSuccess.onResult(result) }
        }
    }

    @JvmStatic
    fun <T> findAll(clazz: Class<T>, adObject: Any?, md: Int?): Set<T> =
        LinkedHashSet(search(clazz, adObject, md, emptyArray(), true))

    private fun <T> search(clazz: Class<T>, root: Any?, md: Int?, skipTypes: Array<Class<*>>, all: Boolean): List<T> {
        val found = mutableListOf<T>()
        if (root == null) return found
        // A null depth counts as 0, so only the root itself is tested. With depth 3, objects three
        // links away are tested but never expanded.
        val maxDepth = md ?: 0
        // Identity, not equals, decides what counts as seen, so cycles end and equal but distinct
        // objects are each visited.
        val visited = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        val queue = ArrayDeque<Pair<Any, Int>>()
        queue.add(root to 0)
        visited.add(root)
        while (queue.isNotEmpty()) {
            val (current, depth) = queue.poll()
            if (clazz.isInstance(current)) {
                found.add(clazz.cast(current))
                // Because matches are tested as they are polled in breadth-first order, the first
                // match returned lies at the smallest depth that has one.
                if (!all) return found
            }
            if (depth >= maxDepth) continue
            for (child in children(current)) {
                if (child == null || isLeaf(child) || skipTypes.any { it.isInstance(child) }) continue
                if (visited.add(child)) queue.add(child to depth + 1)
            }
        }
        return found
    }

    private fun isLeaf(value: Any): Boolean =
        value is String || value is Number || value is Boolean || value is Char || value is Class<*> || value is Enum<*>

    private fun children(value: Any): List<Any?> {
        // Collections and maps are copied inside try, so one that throws while being iterated, for
        // example on concurrent change, contributes no children.
        return when (value) {
            is Array<*> -> value.toList()
            is Collection<*> -> try { value.toList() } catch (e: RuntimeException) { emptyList() }
            is Map<*, *> -> try { value.values.toList() } catch (e: RuntimeException) { emptyList() }
            is Reference<*> -> listOf(value.get())
            else -> fieldValues(value)
        }
    }

    private fun fieldValues(value: Any): List<Any?> {
        val values = mutableListOf<Any?>()
        var type: Class<*>? = value.javaClass
        // The climb up the superclass chain stops at the first class whose name starts with java.,
        // javax. or kotlin. From there on, fields are not read.
        while (type != null && !isPlatformClass(type)) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
                values.add(ActivityTracker.getFieldValue(value, field))
            }
            type = type.superclass
        }
        return values
    }

    private fun isPlatformClass(type: Class<*>): Boolean {
        val name = type.name
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("kotlin.")
    }
}
