package p.haeg.adapter

import android.content.Context
import android.webkit.WebView
import com.mibefen.sdk.engine.MibeFen
import com.mibefen.sdk.storage.AHStorage
import java.util.UUID

object SdkEnvironment {

    /** Default WebView user agent, filled by [initUserAgent]. */
    var userAgent: String = ""
        /**
         * Written only by loadUserAgent, so it stays empty until that has run.
         */
        private set

    /** API key of the SDK. */
    lateinit var apiKey: String

    /* Session UUID, generated on first use. */
    val sessionUuid: UUID by lazy { UUID.randomUUID() }

    /** Package name of the host app, cached on first use. */
    val packageName: String? by lazy { MibeFen.getContext()?.packageName }

    /** Version‑name of the host app, cached on first use. */
    val appVersion: String? by lazy {
        // Null when there is no context; empty string when the package info or its version name is
        // null.
        var result: String? = null

        MibeFen.getContext()?.also { context ->
            result = MibeFen.getContext()?.packageManager
                ?.getPackageInfo(context.packageName, 0)
                ?.versionName ?: ""
        }

        result
    }

    /** Flag that indicates version was changed since last run. */
    val isVersionChanged: Boolean = checkVersionChanged()

    /** Marks that new SDK version is different from previous in storage. */
    fun checkVersionChanged(): Boolean =
        "2.12.1" != AHStorage.getInstance().getString("sdk_last_version", "0")

    /** Fetch **default** WebView user‑agent once and cache it for later use. */
    fun initUserAgent() {
        // With no context nothing is loaded and userAgent stays empty.
        MibeFen.getContext()?.let { context ->
            ClassUtils.runOnMainThread {
                loadUserAgent(context)
            }
        }
    }

    private fun loadUserAgent(context: Context) {
        userAgent = WebView(context).settings.userAgentString
    }
}
