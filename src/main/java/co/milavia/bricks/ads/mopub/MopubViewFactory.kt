/*
 * Builds configured MoPubView instances for top-level and nested banner slots.
 */
package co.`milavia`.bricks.ads.mopub

import android.content.Context
import android.view.View

import com.mopub.mobileads.MoPubView

object MopubViewFactory {
    /**
     * Shared, mutable, and read at creation time, so a change applies only to views created
     * afterwards.
     */
    var mopubFactorySettings= MopubFactorySettings(false, false)

    private fun createMopubView(context: Context, autorefreshEnabled: Boolean, showMarker: Boolean, isNested: Boolean): MoPubView {
        val adView = MoPubView(context).apply {
            setAutorefreshEnabled(autorefreshEnabled)
            isFocusable = false
            setShowMarker(showMarker)
            setPauseOnVisibilityChange(mopubFactorySettings.pauseOnVisibilityChange)
            // Gives each view a fresh id so several ad views can sit in one layout without
            // clashing.
            id = View.generateViewId()
            setNestedView(isNested)
        }
        return adView
    }

    fun createMopub(context: Context): MoPubView {
        return createMopubView(context, mopubFactorySettings.autorefresh, false, false)
    }

    /**
     * Nested views never autorefresh whatever the settings say and show the marker, yet still take
     * pauseOnVisibilityChange from the shared settings.
     */
    fun createNestedMopub(context: Context): MoPubView {
        return createMopubView(context, false, true, true)
    }

}
