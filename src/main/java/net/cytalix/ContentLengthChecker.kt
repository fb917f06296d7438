/*
 * Reports whether an OkHttp body's length is known; -1 means unknown.
 */
package net.cytalix

import okhttp3.ResponseBody


object ContentLengthChecker {
    fun hasContentLength(responseBody: ResponseBody): Boolean {
        val contentLength = responseBody.contentLength()
        return contentLength != -1L
    }
}
