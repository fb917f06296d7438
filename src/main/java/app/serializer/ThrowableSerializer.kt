/*
 * Stores a Throwable as Java object serialization bytes, wrapped as a byte array so any kotlinx
 * format can carry it. Decoding reverses the steps and casts the result back to Throwable.
 */
package app.serializer

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ThrowableSerializer : KSerializer<Throwable> {

    private val bytesSerializer = ByteArraySerializer()

    override val descriptor: SerialDescriptor = bytesSerializer.descriptor

    override fun deserialize(decoder: Decoder): Throwable {
        val bytes = decoder.decodeSerializableValue(bytesSerializer)
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as Throwable }
    }

    override fun serialize(encoder: Encoder, value: Throwable) {
        val bytes = ByteArrayOutputStream()
        // Closing through use flushes the object stream before toByteArray reads the buffer.
        // writeObject throws NotSerializableException if any non-transient object the throwable
        // references is not Serializable.
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        encoder.encodeSerializableValue(bytesSerializer, bytes.toByteArray())
    }
}
