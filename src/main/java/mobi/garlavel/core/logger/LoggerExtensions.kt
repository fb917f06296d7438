/*
 * Debug-logs a method name through Timber, tagged with the class's simple Java name.
 */
package mobi.garlavel.core.logger

import kotlin.reflect.KClass
import timber.log.Timber

internal fun KClass<*>.getName(): String = java.simpleName

internal fun KClass<*>.logMethodCall(method: String) {
    Timber.tag(getName()).d(method)
}
