/*
 * PlayAdCallback in which every callback does nothing, including both onAdEnd overloads, so
 * subclasses override only the events they need.
 */
package com.mopub.mobileads

import com.vungle.warren.PlayAdCallback
import com.vungle.warren.error.VungleException

open class DefaultVunglePlayCallback : PlayAdCallback {
    override fun creativeId(creativeId: String?) {
    }

    override fun onAdStart(id: String?) {
    }

    override fun onAdEnd(id: String?, completed: Boolean, isCTAClicked: Boolean) {

    }

    override fun onAdEnd(id: String?) {

    }

    override fun onAdClick(id: String?) {
    }

    override fun onAdLeftApplication(id: String?) {
    }

    override fun onError(id: String?, exception: VungleException?) {
    }

    override fun onAdViewed(id: String?) {
    }

    override fun onAdRewarded(id: String?) {
    }

}
