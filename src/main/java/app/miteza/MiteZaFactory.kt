package app.miteza

import android.app.Activity
import android.view.View
import app.ads.banner.BannerAdView

/**
 * Creates banner ad views for an activity, configured from one private settings instance.
 */
object MiteZaFactory {
    private var settings = MiteZaFactorySettings()

    /**
     * Each view is made not focusable, takes its visibility-pause flag from settings, and gets a
     * fresh generated id.
     */
    private fun createMiteZaView(activity: Activity) = BannerAdView(activity).apply {
        isFocusable = false
        setPauseOnVisibilityChange(settings.pauseOnVisibilityChange)

        id = View.generateViewId()
    }

    fun create(activity: Activity) = createMiteZaView(activity)
}
