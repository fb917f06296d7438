package app.logging2

import kotlin.reflect.KClass

// Falls back to the class name when no tag is given
fun logMethod(clazz: KClass<*>, methodName: String, tag: String? = null) {
    // An explicit tag wins. The qualified name is null for local or anonymous classes.
    val tagTemp = tag ?: clazz.qualifiedName ?: x10.a_2.b(clazz).name
    xa1.a_2.a.t(tagTemp).k(methodName)
}
