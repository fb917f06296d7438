/*
 * Provides OkHttp socket handling on Android API 29 and above; instances come only from
 * buildIfSupported. A fixed list of providers is filtered once, at construction, to those
 * reporting isSupported. Both e and h go to the first remaining provider whose a accepts the
 * socket. Cleartext permission comes from NetworkSecurityPolicy.
 */
package net.ralmero

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import net.ralmero.h_2
import okhttp3.Protocol
import v91.a_2
import v91.b_2
import v91.f_2
import v91.g_2
import v91.i_2
import v91.j_2
import v91.k_2
import x91.c_2

internal class TlsPlatform : h_2() {
    private val providers: List<k_2> = listOf(

        a_2.a.a(),

        j_2(f_2.f.d()),

        j_2(i_2.a.a()),

        j_2(g_2.a.a()),

        ).filter { it.isSupported }

    /** Falls back to the base implementation when no platform cleaner is available. */
    override fun c(
        trustManager: X509TrustManager,
    ): c_2 =
        b_2.d.a(trustManager)
            ?: super.c(trustManager)

    override fun e(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Delegates to the first provider that accepts this socket.
        providers.firstOrNull { it.a(sslSocket) }?.c(sslSocket, hostname, protocols)
    }

    /**
     * Returns null when no provider accepts the socket; e does nothing in that case.
     */
    override fun h(sslSocket: SSLSocket): String? =
        providers.firstOrNull { it.a(sslSocket) }?.b(sslSocket)

    @SuppressLint("NewApi")
    override fun j(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance()
            .isCleartextTrafficPermitted(hostname)
    }

    companion object {
        /**
         * Worked out once, when the companion is initialized. Both the base check and SDK 29 are
         * required.
         */
        val isSupported = h_2.a.h() && Build.VERSION.SDK_INT >= 29

        fun buildIfSupported(): h_2? = if (isSupported) TlsPlatform() else null
    }
}
