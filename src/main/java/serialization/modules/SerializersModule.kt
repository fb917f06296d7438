package serialization.modules

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import r20.b_2
import r20.i_2

/**
 * Module encapsulating the knowledge about interface<->implementations bindings
 * and about dynamic (contextual) serializers.
 */
sealed class SerializersModule {
    /**
     * Retrieves contextual serializer from the scope of
     * provided [kClass] and actual type arguments' [typeArgumentsSerializers].
     */
    abstract fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList()
    ): KSerializer<T>?

    /**
     * Retrieves a polymorphic serializer for this [baseClass] and [value] of this class.
     */
    abstract fun <Base : Any> getPolymorphicSerializer(
        baseClass: KClass<in Base>,
        value: Base
    ): i_2<Base>?

    /**
     * Retrieves deserializer for this [baseClass] associated with the specified [serializedClassName] of the subclass.
     */
    abstract fun <T : Any> getPolymorphicDeserializer(
        baseClass: KClass<in T>,
        serializedClassName: String?
    ): b_2<T>?

    /**
     * Fills [collector] with all contents of this module.
     */
    abstract fun dumpTo(collector: SerializersModuleCollector)
}
