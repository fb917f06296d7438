/*
 * Reads header lines from an okio source until the first empty line and builds a Headers2 from
 * them. Every line read draws on one shared budget of 262144.
 */
package net.lorralin

import net.headers.Headers2
import okio.BufferedSource

class HeaderReader(private val source: BufferedSource) {
    // Remaining byte budget shared by all header lines read from this source
    private var bytesLeft = MAX_HEADER_SIZE

    fun readHeaders(): Headers2 {
        val headers = Headers2.Builder()

        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            headers.addLine(line)
        }

        return headers.build()
    }

    fun readLine(): String {
        // readUtf8LineStrict throws if no line end appears within bytesLeft bytes. The budget is
        // never reset, so a later readHeaders call only gets what remains.
        val line = source.readUtf8LineStrict(bytesLeft)
        // The line's character count is subtracted and the line break is not counted, so a
        // 1000-character line leaves 261144.
        bytesLeft -= line.length.toLong()
        return line
    }

    companion object {
        private const val MAX_HEADER_SIZE = 256L * 1024
    }
}
