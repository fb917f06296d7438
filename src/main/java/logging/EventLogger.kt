/*
 * Logs a debug line, prefixed with the source class's simple name, under the given tag.
 */
package logging

import kotlin.reflect.KClass

object EventLogger {

    @JvmStatic
    fun log(source: KClass<*>, event: String, tag: String) {
        LogManager2.tag(tag).debug("${source.java.simpleName}: $event")
    }
}
