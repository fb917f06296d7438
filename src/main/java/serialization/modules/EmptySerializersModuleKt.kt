package serialization.modules

/**
 * Module with no contextual or polymorphic serializers.
 */
public val EmptySerializersModule: SerializersModule = SerializersModuleImpl(
    emptyMap(),
    emptyMap(),
    emptyMap(),
    emptyMap(),
    emptyMap()
)
