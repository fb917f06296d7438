package net.cytalix

import k91.e0_2

object ContentLengthChecker {
    fun hasContentLength(responseBody: e0_2): Boolean {
        // Only -1 counts as absent; a length of 0 still counts as known.
        val contentLength = responseBody.contentLength()
        return contentLength != -1L
    }
}
