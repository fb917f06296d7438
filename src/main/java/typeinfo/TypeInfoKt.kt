/*
 * Checks an object's runtime class against a KClass and packs the reflection types into a
 * TypeInfo.
 */
package typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

fun Any.isInstanceOf(type: KClass<*>): Boolean {
    return type.java.isInstance(this)
}

fun createTypeInfo(reifiedType: Type, kClass: KClass<*>, kType: KType?): TypeInfo {
    return TypeInfo(
        type = kClass,
        reifiedType = reifiedType,
        kotlinType = kType
    )
}
