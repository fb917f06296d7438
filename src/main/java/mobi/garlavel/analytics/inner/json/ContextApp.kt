package mobi.garlavel.analytics.inner.json

import android.webkit.WebView
import app.config2.AppFlavor
import app.info.AppInfo
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ContextApp(
    val version: String = AppInfo.getVersionName() ?: "",
    val build: String = "1181739",
    @SerializedName("bundle_id")
    val bundleId: String? = if (AppFlavor.isGarlavelX) {
        /**
         * A bundle id is set only when isGarlavelX is true; otherwise it stays null.
         */
        WebView.getCurrentWebViewPackage()?.packageName
    } else {
        null
    }
)
