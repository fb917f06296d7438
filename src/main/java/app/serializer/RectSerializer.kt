/*
 * Encodes an android.graphics.Rect as a structure of four Int fields named bottom, left, right and
 * top, at indices 0 to 3 in that order. serialize writes all four in index order. deserialize
 * reads elements in whatever order the decoder reports them, then builds the Rect.
 */
package app.serializer

import android.graphics.Rect
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

internal object RectSerializer : KSerializer<Rect> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("android.graphics.Rect") {
        element("bottom", Int.serializer().descriptor, emptyList(), false)
        element("left", Int.serializer().descriptor, emptyList(), false)
        element("right", Int.serializer().descriptor, emptyList(), false)
        element("top", Int.serializer().descriptor, emptyList(), false)
    }

    override fun deserialize(decoder: Decoder): Rect {
        return decoder.beginStructure(descriptor).run {
            // If the decoder never reports an index, that side keeps -1.
            var bottom = -1
            var left = -1
            var right = -1
            var top = -1

            loop@ while (true) {
                // Reading stops at DECODE_DONE. Any other index outside 0 to 3 throws
                // IllegalStateException via error().
                when (val index = decodeElementIndex(RectSerializer.descriptor)) {
                    0 -> bottom = decodeIntElement(RectSerializer.descriptor, 0)
                    1 -> left = decodeIntElement(RectSerializer.descriptor, 1)
                    2 -> right = decodeIntElement(RectSerializer.descriptor, 2)
                    3 -> top = decodeIntElement(RectSerializer.descriptor, 3)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> error("Unexpected index: $index")
                }
            }

            // Rect takes left, top, right, bottom, so input bottom=40, left=10, right=30, top=20
            // becomes Rect(10, 20, 30, 40).
            Rect(left, top, right, bottom).also { endStructure(descriptor) }
        }
    }

    override fun serialize(encoder: Encoder, value: Rect) {
        encoder.beginStructure(descriptor).run {
            encodeIntElement(RectSerializer.descriptor, 0, value.bottom)
            encodeIntElement(RectSerializer.descriptor, 1, value.left)
            encodeIntElement(RectSerializer.descriptor, 2, value.right)
            encodeIntElement(RectSerializer.descriptor, 3, value.top)
            endStructure(descriptor)
        }
    }
}
