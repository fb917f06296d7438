package app.logging2

import kotlin.reflect.KClass
import timber.log.Timber

// Falls back to the class name when no tag is given
fun logMethod(clazz: KClass<*>, methodName: String, tag: String? = null) {
    // An explicit tag wins. The qualified name is null for local or anonymous classes.
    val tagTemp = tag ?: clazz.qualifiedName ?: clazz.java.name
    Timber.tag(tagTemp).d(methodName)
}
