/*
 * Wraps a ByteStringStore protobuf builder, forwarding each addValue call to it and building the
 * message on demand; instances come only from Factory.wrap.
 */
package unnamed

import com.google.protobuf.l_2

class ByteStringStoreHolder private constructor(private val builder: ByteStringStoreOuterClass.ByteStringStore.Builder) {

    fun build(): ByteStringStoreOuterClass.ByteStringStore = builder.build()

    fun addValue(value: l_2) {
        builder.a(value)
    }

    companion object Factory {

        fun wrap(builder: ByteStringStoreOuterClass.ByteStringStore.Builder): ByteStringStoreHolder =
            ByteStringStoreHolder(builder)

    }
}
