package serialization.modules

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import r20.b_2
import r20.i_2

/**
 * Receives the contents of a [SerializersModule] through [SerializersModule.dumpTo].
 */
interface SerializersModuleCollector {

    /**
     * Add a polymorphic serializer from [baseClass] to its [actualClass] subclass, using [actualSerializer] as the actual class' serializer.
     */
    fun <Base : Any, Sub : Base> registerPolymorphicSerializer(
        baseClass: KClass<Base>,
        actualClass: KClass<Sub>,
        actualSerializer: KSerializer<Sub>
    )

    /**
     * Associates polymorphic [baseClass] with a [defaultSerializerProvider].
     */
    fun <Base : Any> polymorphicDefaultSerializer(
        baseClass: KClass<Base>,
        defaultSerializerProvider: (value: Base) -> i_2<in Base>?
    )

    /**
     * Associates polymorphic [baseClass] with a [defaultDeserializerProvider].
     */
    fun <Base : Any> polymorphicDefaultDeserializer(
        baseClass: KClass<Base>,
        defaultDeserializerProvider: (className: String?) -> b_2<out Base>?
    )

    /**
     * Adds a contextual [serializer] for [kClass] that is returned whatever the type arguments are.
     */
    fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>) {
        // The fixed serializer becomes a provider that ignores the type argument serializers, so
        // implementations only need to handle contextualProvider. For a generic class such as a
        // box of T, the same serializer is returned whether T is String or Int.
        contextualProvider(kClass) { serializer }
    }

    /**
     * Adds a contextual serializer [provider] for [kClass].
     * The provider receives the serializers of the type arguments of the serialized class.
     */
    fun <T : Any> contextualProvider(
        kClass: KClass<T>,
        provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>
    )
}
