package app.serializer

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import t20.e_2
import t20.g_2

/**
 * A Uri is stored as its toString() form and read back with Uri.parse.
 */
internal object UriSerializer : KSerializer<Uri> {

    override val descriptor: SerialDescriptor = g_2.a("android.net.Uri", e_2.i_2.a)

    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Uri) = encoder.encodeString(value.toString())
}
