/*
 * Reflection helpers that check whether a class can be loaded and build an instance of a named
 * class through one of its declared constructors.
 */
package ads.core

import com.miteza.util.Preconditions
import java.lang.reflect.InvocationTargetException

object ReflectionUtils {

    @JvmStatic
    @Suppress("SwallowedException")
    fun isClassAvailable(className: String): Boolean {
        Preconditions.checkNotNull(className)

        return try {
            // forName also initializes the class, and only ClassNotFoundException maps to false,
            // so other loading errors propagate.
            Class.forName(className)

            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        NoSuchMethodException::class,
        IllegalAccessException::class,
        InvocationTargetException::class,
        InstantiationException::class
    )
    fun <T> instantiate(
        className: String,
        superClass: Class<out T>,
        classes: Array<Class<*>>,
        parameters: Array<Any>
    ): T? {
        Preconditions.checkNotNull(className)
        Preconditions.checkNotNull(superClass)
        Preconditions.checkNotNull(classes)
        Preconditions.checkNotNull(parameters)

        // asSubclass throws ClassCastException when the named class does not extend superClass.
        // The declared constructor must match classes exactly, and parameters are passed in that
        // same order.
        val delegateClass = Class.forName(className).asSubclass(superClass)
        val constructor = delegateClass.getDeclaredConstructor(*classes)
        constructor.isAccessible = true

        return constructor.newInstance(*parameters)
    }
}
