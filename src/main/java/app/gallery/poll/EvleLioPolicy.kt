package app.gallery.poll

import app.experiments3.Experiments2
import app.startup5.SystemTimeProvider
import com.google.gson.Gson
import inject.DependencyProvider
import xd.lazyNone
import mobi.garlavel.gallery_new.poll_popup.data.EvleLioSuccessShowed
import mobi.garlavel.app.prefs.Prefs
import java.util.concurrent.TimeUnit

class EvleLioPolicy(
    private val appExperimentsHelper: DependencyProvider<Experiments2>,
    private val prefs: DependencyProvider<Prefs>,
    private val gson: DependencyProvider<Gson>
) {
    // Values below 10 fall back to 10
    val maxShowCount: Int by lazyNone {
        appExperimentsHelper.get().evleLioExperiment.showAfterCount
            .takeIf { it >= 10L }?.toInt() ?: 10
    }
    val url: String by lazyNone { appExperimentsHelper.get().evleLioExperiment.url }
    /**
     * Checks the experiment flag first, so prefs are not read when it is off.
     */
    fun canShow(): Boolean {
        return appExperimentsHelper.get().evleLioExperiment.isEnabled && shouldShow()
    }

    private fun shouldShow(): Boolean {
        // A missing or blank pref means the popup has never been shown.
        val evleLioShowedStr = prefs.get().getString(POLL_POPUP_SHOWED_PREF_KEY, "")!!
        val json =
            if (evleLioShowedStr.isBlank()) null else evleLioShowedStr
        if (json == null) return true
        val stored: EvleLioSuccessShowed = gson.get().fromJson(
            json,
            EvleLioSuccessShowed::class.java
        )
        // Show again for another poll, or once a day has passed since the last show
        if (!stored.url.contains(url)) return true
        // Both times come from elapsedRealtime, matching how markShown stores them. One day is
        // 86,400,000 ms. A negative difference means the device rebooted since the show.
        val timeSinceShow = SystemTimeProvider.instance.elapsedRealtime() - stored.time
        return (timeSinceShow < 0 || timeSinceShow > TimeUnit.DAYS.toMillis(1))
    }

    /**
     * Records this url and the current elapsed time; shouldShow reads them back.
     */
    fun markShown(url: String) {
        val data = EvleLioSuccessShowed(
            url, SystemTimeProvider.instance.elapsedRealtime()
        )
        val serialized = gson.get().toJson(data)
        prefs.get().putString(POLL_POPUP_SHOWED_PREF_KEY, serialized)
    }

    private companion object {
        private const val POLL_POPUP_SHOWED_PREF_KEY = "EvleLioShowed"
    }
}
