/*
 * Groups the ad callback contracts. LoadListener reports a load with an optional banner view, or a
 * failure with an ErrorCause. InteractionListener reports clicks, shows, failures and impressions,
 * and InlineInteractionListener adds expand and collapse.
 */
package com.miteza.adapter

import android.view.View
import miteza.error.ErrorCause

interface AdLifecycleListener {

    interface LoadListener {
        fun onAdLoaded(bannerView: View?)

        fun onAdLoadFailed(errorInfo: ErrorCause)
    }

    interface InteractionListener {
        fun onAdClicked()

        fun onAdShown()

        fun onAdFailed(errorInfo: ErrorCause)

        fun onAdImpression()
    }

    interface InlineInteractionListener : InteractionListener {
        fun onAdExpanded()

        fun onAdCollapsed()
    }
}
