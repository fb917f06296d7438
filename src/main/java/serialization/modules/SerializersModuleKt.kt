package serialization.modules

/**
 * Returns a serializers module that has no contextual/polymorphic serializers.
 */
fun defaultSerializersModule(): SerializersModule = EmptySerializersModule
