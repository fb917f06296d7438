/*
 * Adds charset decode and encode helpers. decodeToString sizes a StringBuilder from
 * estimateRemaining, capped at max, and passes the work to a_2.a. encodeToPacket encodes into a
 * new i_2 and returns its o0() result. encodeInto loops over buffers from f_2.d, summing how far
 * f() - j() shrank, and then adds the count from encodeRemaining.
 */
package textcodec

import a00.i_2
import a00.j_2
import a00.m_2
import a00.o_2
import b00.f_2
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlin.math.max
import textcodec.a_2

public fun CharsetDecoder.decodeToString(input: m_2, max: Int = Int.MAX_VALUE): String {
    // The capacity is only a starting size: with max = 10 and an estimate of 16, the builder
    // starts at 10 chars.
    val count = minOf(max.toLong(), input.estimateRemaining()).toInt()
    val destination = StringBuilder(count)
    a_2.a(this, input, destination, max)
    return destination.toString()
}

public fun CharsetEncoder.encodeToPacket(
    input: CharSequence,
    startIndex: Int = 0,
    endIndex: Int = input.length
): j_2 {
    val packet = i_2()
    try {
        encodeInto(packet, input, startIndex, endIndex)
        return packet.o0()
    } catch (cause: Throwable) {
        // On any failure the packet is released and the same exception is rethrown.
        packet.release()
        throw cause
    }
}

@Suppress("DuplicatedCode")
private fun CharsetEncoder.encodeRemaining(dst: o_2): Int {
    var buffer: b00.a_2 = f_2.d(dst, 1, null)
    var size = 1
    var remaining = 0

    try {
        while (true) {
            val bufferSizeBeforeEncode = buffer.f() - buffer.j()
            // size drops to 0 when a_2.e returns true, ending the loop after this pass. Otherwise
            // another buffer is requested.
            if (a_2.e(this, buffer)) {
                size = 0
            } else {
                size++
            }

            val bufferSizeAfterEncode = buffer.f() - buffer.j()
            remaining += bufferSizeBeforeEncode - bufferSizeAfterEncode

            if (size <= 0) {
                return remaining
            }
            buffer = f_2.d(dst, 1, buffer)
        }
    } finally {
        // Runs whether the loop returns or throws, matching the call in encodeInto.
        dst.b()
    }
}

@Suppress("DuplicatedCode")
public fun CharsetEncoder.encodeInto(
    destination: o_2,
    input: CharSequence,
    startIndex: Int,
    endIndex: Int
): Int {
    // An empty or reversed range returns 0 without requesting any buffer or calling
    // encodeRemaining.
    if (startIndex >= endIndex) return 0

    var buffer: b00.a_2 = f_2.d(destination, 1, null)
    var charactersEncoded = 0
    var remaining = 0

    try {
        while (true) {
            val bufferSizeBeforeEncode = buffer.f() - buffer.j()
            val newCharactersEncoded: Int = a_2.f(this, input, startIndex + charactersEncoded, endIndex, buffer)
            check(newCharactersEncoded >= 0)

            charactersEncoded += newCharactersEncoded
            val bufferSizeAfterEncode = buffer.f() - buffer.j()
            remaining += bufferSizeBeforeEncode - bufferSizeAfterEncode

            // nothing fit into the current buffer: ask for at least 8 bytes next time
            val nextSize = when {
                // With startIndex 0 and endIndex 5, passes of 3 and then 2 chars reach 5 and stop
                // the loop.
                startIndex + charactersEncoded >= endIndex -> 0
                newCharactersEncoded == 0 -> 8
                else -> 1
            }

            if (nextSize <= 0) break
            buffer = f_2.d(destination, nextSize, buffer)
        }
    } finally {
        destination.b()
    }

    // The total counts the shrink of f() - j() in both the main loop and encodeRemaining.
    return remaining + encodeRemaining(destination)
}

/**
 * A j_2 reports j0() as is. Any other input reports at least 16, so a j0() of 4 gives 16.
 */
public fun m_2.estimateRemaining(): Long {
    return if (this is j_2) {
        j0()
    } else {
        max(j0(), 16L)
    }
}
