/*
 * Passes debug-panel ad choices on to listeners: each notify method calls its matching callback on
 * every subscribed listener, in subscription order. As a singleton it keeps one shared list, so
 * listeners stay referenced until unsubscribe is called.
 */
package mobi.garlavel.debugpanel.ads

import co.`milavia`.bricks.ads.util.init.lazy.FacebookNativeAdType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsIdChoiceNotifier @Inject constructor() {
    /**
     * Duplicates are allowed, so a listener subscribed twice gets each event twice, and one
     * unsubscribe removes only one copy.
     */
    private val listeners = ArrayList<AdsIdChoiceListener>()

    fun notifyNativeAdIdChanged(id: MopubNamedId) {
        listeners.forEach { it.onNativeIdChanged(id) }
    }

    fun notifyNativeCommentsAdIdChanged(id: MopubNamedId) {
        listeners.forEach { it.onNativeCommentsIdChanged(id) }
    }

    fun notifyBannerAdIdChanged(id: MopubNamedId) {
        listeners.forEach { it.onBannerIdChanged(id) }
    }

    fun notifyFacebookTypeChanged(featureName: String, facebookNativeAdType: FacebookNativeAdType) {
        listeners.forEach { it.onFacebookTypeChanged(featureName, facebookNativeAdType) }
    }

    fun subscribe(listener: AdsIdChoiceListener) {
        listeners.add(listener)
    }

    fun unsubscribe(listener: AdsIdChoiceListener) {
        listeners.remove(listener)
    }

    /**
     * The comments-ad and Facebook-type callbacks have empty defaults, so implementers must handle
     * only native and banner id changes.
     */
    interface AdsIdChoiceListener {
        fun onNativeIdChanged(id: MopubNamedId)
        fun onNativeCommentsIdChanged(id: MopubNamedId) {}
        fun onBannerIdChanged(id: MopubNamedId)
        fun onFacebookTypeChanged(featureName: String, facebookNativeAdType: FacebookNativeAdType) {}
    }
}
