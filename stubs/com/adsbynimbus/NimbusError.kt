// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): the error a request or a render answers with when there is no ad.
package com.adsbynimbus

class NimbusError(message: String?) : Exception(message) {

    fun interface Listener {
        fun onError(error: NimbusError)
    }
}
