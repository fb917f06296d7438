/*
 * Lets a mutable map back delegated properties, storing each assignment under the property's
 * lower_underscore name.
 */
package mobi.garlavel.ads.antifraud.utils

import com.google.common.base.CaseFormat
import kotlin.reflect.KProperty

object MutableMapExt {

    inline operator fun <V> MutableMap<in String, in V>.setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val key = CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, property.name)
        // Null assignments are skipped, so an existing entry for that key is left as it was.
        if (value != null) put(key, value)
    }
}
