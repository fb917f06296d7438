package mobi.garlavel.util.http

import okhttp3.ResponseBody

/**
 * OkHttp reports -1 from contentLength when no length header arrived.
 */
object HTTPResponseBodyDelegate {

    /**
     * Returns false when content length value is not returned by server.
     */
    fun isHttpResponseContentLengthKnown(responseBody: ResponseBody): Boolean = responseBody.contentLength() != -1L

}
