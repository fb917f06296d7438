/*
 * Tracks ad revenue toward thresholds for two analytics destinations, AppsFlyer and Firebase, and
 * sends an event each time an accumulated total reaches its threshold. Each handleRevenue call
 * runs the same processPurchases pipeline once per destination: it combines the experiment's
 * purchase list with the list stored in Prefs, adds the new revenue, logs events and writes the
 * updated list back. Stored lists are kept in Prefs as Gson JSON and cached in memory per
 * destination. Nothing happens unless the ROAS experiment reports itself enabled.
 */
package mobi.garlavel.analytics.roas

import app.analytics4.Event
import app.analytics4.AnalyticsHub
import app.appsflyer.AppsFlyerProxy
import com.google.gson.Gson
import app.experiments3.Experiments2
import mobi.garlavel.app.features.params.RoasExperiment
import mobi.garlavel.app.prefs.Prefs
import timber.log.Timber

class RoasRevenueManager(
    appExperimentHelper: Experiments2,
    private val prefs: Prefs,
    private val gson: Gson,
    private val appsFlyerProxy: AppsFlyerProxy
) {

    private val experimentHelper = appExperimentHelper
    /**
     * Read once at construction, but its purchase JSON strings are parsed again on every
     * handleRevenue call.
     */
    private val experiment: RoasExperiment = experimentHelper.roasExperiment
    /**
     * In-memory copies of the stored lists. An empty list counts as not loaded, so a destination
     * whose saved list is empty rereads Prefs on each call.
     */
    private var appsFlyerPurchases: List<Purchase> = emptyList()
    private var firebasePurchases: List<Purchase> = emptyList()

    fun handleRevenue(adRevenue: Double) {
        if (!isExperimentEnabled()) return
        log("handle new revenue: $adRevenue")
        processPurchases(
            adRevenue,
            experiment.afPurchaseJson.parsePurchases(gson),
            getAppsFlyerPurchases(),
            { saveAppsFlyerPurchases(it) },
            { name, revenue, withRevenue ->
                logAppsFlyerEvent(name, revenue, withRevenue)
            }
        )
        processPurchases(
            adRevenue,
            experiment.firebasePurchaseJson.parsePurchases(gson),
            getFirebasePurchases(),
            { storePrefs -> saveFirebasePurchases(storePrefs) },
            { name, revenue, withRevenue ->
                logFirebaseEvent(name, revenue, withRevenue)
            }
        )
    }

    private fun serializePurchases(purchases: List<Purchase>): String =
        gson.toJson(purchases)

    private fun getAppsFlyerPurchases(): List<Purchase> {
        if (this.appsFlyerPurchases.isEmpty()) {
            // The getString result may be null, so the elvis fallback still yields an empty list.
            val json = prefs.getString(APPS_FLYER_ROAS_PREFS_KEY, DEFAULT_PURCHASES_LIST_JSON)
            this.appsFlyerPurchases =
                (json ?: DEFAULT_PURCHASES_LIST_JSON).parsePurchases(gson)
        }
        return this.appsFlyerPurchases
    }

    private fun getFirebasePurchases(): List<Purchase> {
        if (this.firebasePurchases.isEmpty()) {
            val json = prefs.getString(FIREBASE_ROAS_PREFS_KEY, DEFAULT_PURCHASES_LIST_JSON)
            this.firebasePurchases =
                (json ?: DEFAULT_PURCHASES_LIST_JSON).parsePurchases(gson)
        }
        return this.firebasePurchases
    }

    private fun log(msg: String) {
        Timber.tag(TAG).d(msg)
    }

    private fun saveAppsFlyerPurchases(purchases: List<Purchase>) {
        prefs.putString(APPS_FLYER_ROAS_PREFS_KEY, serializePurchases(purchases))
        this.appsFlyerPurchases = purchases
    }

    private fun saveFirebasePurchases(purchases: List<Purchase>) {
        prefs.putString(FIREBASE_ROAS_PREFS_KEY, serializePurchases(purchases))
        this.firebasePurchases = purchases
    }

    private fun processPurchases(
        revenue: Double,
        experimentList: List<Purchase>,
        prefsList: List<Purchase>,
        saveList: (List<Purchase>) -> Unit,
        logFunction: (name: String, revenue: Double, withRevenue: Boolean) -> Unit
    ) {
        log("experimentList:\n $experimentList")
        log("prefsList:\n $prefsList")
        // Example: a stored currentRevenue of 0.7 plus new revenue 0.4 gives 1.1. With a threshold
        // of 1.0 that total is reached, so the event is sent with 1.1 and the total restarts at
        // 0.0.
        val listBeforeEventTrack = mergePurchases(experimentList, prefsList)
            .map { it.copy(currentRevenue = it.currentRevenue + revenue) }
            .map {
                // Fires when the total is at or above the threshold, unless the entry is unique
                // and already sent. A unique entry stops firing once its isUniqueSent is true.
                if (!(it.currentRevenue < it.threshold) && (!it.isUnique || !it.isUniqueSent)) {
                    log("trackRevenue: event_name = ${it.name}, ${it.currentRevenue}")
                    logFunction.invoke(it.name, it.currentRevenue, it.withRevenue)
                    // isUniqueSent takes the value of isUnique, so non-unique entries keep it
                    // false and fire again each time they refill.
                    it.copy(currentRevenue = 0.0, isUniqueSent = it.isUnique)
                } else {
                    it
                }
            }
        log("listAfterEventTrack:\n $listBeforeEventTrack")
        // Saving writes the JSON to Prefs and replaces the cache, so the next call starts from
        // these totals.
        saveList(listBeforeEventTrack)
    }

    private fun logAppsFlyerEvent(name: String, revenue: Double, withRevenue: Boolean) {
        // Without revenue, AppsFlyer gets the event name with a null value map. With revenue, it
        // gets af_revenue plus af_currency USD.
        val revenuePair = if (withRevenue) {
            Pair("af_revenue", revenue)
        } else null
        appsFlyerProxy.logEvent(
            name,
            if (revenuePair != null) {
                mapOf(revenuePair, "af_currency" to "USD")
            } else null
        )
    }

    private fun logFirebaseEvent(name: String, revenue: Double, withRevenue: Boolean) {
        // Currency and value parameters are added only when withRevenue is true; otherwise the
        // event carries just its name.
        AnalyticsHub.logEvent(Event(name) {
            if (withRevenue) {
                putString("currency", "USD")
                putDouble("value", revenue)
            }
        })
    }

    private fun isExperimentEnabled(): Boolean = experiment.isExpEnabled()

    companion object {
        private const val TAG = "RoasRevenueManagerTag"
        private const val APPS_FLYER_ROAS_PREFS_KEY = "APPS_FLYER_ROAS_PREFS_KEY"
        private const val FIREBASE_ROAS_PREFS_KEY = "FIREBASE_ROAS_PREFS_KEY"
        private const val DEFAULT_PURCHASES_LIST_JSON = "[]"
    }
}
