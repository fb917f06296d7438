package mobi.garlavel.analytics.inner.json

import qt.c_2

class NetErrorEvent(url: String) : InnerStatEvent() {

    /**
     * Built once at construction, so url sits fixed at properties.error.url.
     */
    @c_2("properties")
    val properties = Properties(error = Error(url = url))

    data class Properties(
        @c_2("error") val error: Error
    )

    data class Error(
        @c_2("url") val url: String
    )
}
