/*
 * Carries the JSON properties for an ad-viewed event: the ad, plus optional antifraud, feed and
 * app-opened data.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.analytics.inner.json.models.Feed

import com.google.gson.annotations.SerializedName

/**
 * Only antifraud has a default; callers must pass feed and appOpened explicitly, even when they
 * are null.
 */
data class AdViewedProperties(
        @SerializedName("ad")
        val ad: Ad,
        @SerializedName("antifraud")
        val antifraud: AntifraudProperties? = null,
        @SerializedName("feed")
        val feed: Feed?,
        @SerializedName("app_opened")
        val appOpened: AppOpened?
)
