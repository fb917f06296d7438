/*
 * Starts the App Center SDK with Analytics and Crashes once per process, using an app key read
 * from the manifest meta-data, and then routes user id and custom properties to it. Calls to init
 * must come first: until the SDK is configured, identifyUser and setProperty do nothing, and
 * properties set then are not kept. onFeaturesUpdated separately toggles the SDK, the crash
 * tracker and the analytics wrapper from feature flags.
 */
package mobi.garlavel.appcenter

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import co.`milavia`.bricks.extras.log.Logger
import co.`milavia`.bricks.extras.utils.InformationUnit

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.CustomProperties
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

import kotlin.jvm.JvmStatic

import mobi.garlavel.analytics.answers.AppCenterAnalyticsImpl
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.util.crashlytics.AppCenterCrashesTracker

object AppCenterController {
    private val logger = Logger().withTag("AppCenter")
    /**
     * Local storage cap for the SDK: 30 MB converted to bytes.
     */
    private val maxStorageSize = InformationUnit.MB.toBytes(30L)
    /**
     * Every property set since start, so each call can resend the full set; entries with null
     * values stay here but are never sent.
     */
    private val customProperties: MutableMap<String, String?> = mutableMapOf()

    @JvmStatic
    fun init(application: Application) {
        // A second init after the SDK is configured returns early, so the SDK is started at most
        // once.
        if (isAppCenterSetUp()) {
            return
        }
        val appKey = readAppKey(application)
        // With no key in the manifest the SDK stays unconfigured, so every later guarded call is
        // skipped.
        if (appKey.isEmpty()) {
            return
        }
        AppCenter.setMaxStorageSize(maxStorageSize)
        // Log.ASSERT is the highest Android priority, so a level one above it lets none of the
        // SDK's own log output through.
        AppCenter.setLogLevel(Log.ASSERT + 1)
        AppCenter.start(application, appKey, Analytics::class.java, Crashes::class.java)
        logger.log("AppCenter started")
    }

    fun identifyUser(userId: String) {
        if (isAppCenterSetUp()) {
            AppCenter.setUserId(userId)
        }
    }

    fun setProperty(key: String, value: String?) {
        val propertyNormalized = sanitizeKey(key)
        if (isAppCenterSetUp()) {
            customProperties[propertyNormalized] = value
            val properties = CustomProperties()
            for ((name, value1) in customProperties) {
                // Null values are skipped, so a key set to null is simply left out of what is
                // sent.
                value1?.let { properties.set(name, it) }
            }
            AppCenter.setCustomProperties(properties)
        }

    }

    fun isAppCenterSetUp() = AppCenter.isConfigured()

    fun onFeaturesUpdated() {
        val appFeatures = GarlaVelAppFeaturesHelper
        // The same isEnabled flag drives both the SDK and the crash tracker, while analytics has
        // its own flag.
        AppCenter.setEnabled(appFeatures.getAppCenter().isEnabled)
        AppCenterCrashesTracker.setEnabled(appFeatures.getAppCenter().isEnabled)
        AppCenterAnalyticsImpl.setEnabled(appFeatures.getAppCenter().analytics)
    }

    //Normalize keys
    private fun sanitizeKey(property: String): String = buildString {
        // Keeps a first character only if it is a letter and later characters only if they are
        // letters or digits, so "1st-name" becomes "stname".
        for ((index, charIter) in property.withIndex()) {
            if (when (index) {
                    0 -> charIter.isLetter()
                    else -> charIter.isLetterOrDigit()
                }) {
                append(charIter)
            }
        }
    }

    private fun readAppKey(context: Context): String {
        val bundle = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // metaData is null when the manifest has no meta-data, and a missing key yields the empty
        // default; either way init sees "".
        return bundle?.getString("mobi.garlavel.appcenter.API_KEY", "") ?: ""
    }
}
