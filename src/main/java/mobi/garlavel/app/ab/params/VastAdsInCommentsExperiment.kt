/*
 * Holds the parameters of a five-variant experiment for ads in comments, each read through a
 * parameter delegate that falls back to a default when its key is absent. The feature is on in
 * every variant except A. Numeric settings are Long and switches are Boolean. The ad unit id is
 * private and is reached only through the method that may substitute a config resource for it.
 */
package mobi.garlavel.app.ab.params

import android.content.Context
import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.Project

open class VastAdsInCommentsExperiment :
    GarlaVelExperiment("2021_03_25_video_ads_in_comments_android", variants = GarlaVelExperiment.A_B_C_D_E) {
    /**
     * Defaults when keys are absent: insertion count 3, at most 50 requests, both delays 0,
     * gap-free loading off, cache size 1, autoplay off.
     */
    open val elementsCountToInsertion by parameter(NATIVE_COMMENTS_INSERTION_COUNT, 3L)
    open val nativeAdsInCommentsExperimentMaxRequestCount by parameter(
        NATIVE_COMMENTS_MAX_REQUEST_COUNT,
        50L
    )
    open val nativeAdsInCommentsExperimentInitDelay by parameter(
        NATIVE_COMMENTS_INIT_REQUEST_DELAY,
        0L
    )
    open val nativeAdsInCommentsExperimentNextDelay by parameter(
        NATIVE_COMMENTS_NEXT_REQUESTS_DELAY,
        0L
    )
    open val nativeAdsInCommentsIsLoadingWithoutGapsEnabled by parameter(
        NATIVE_COMMENTS_IS_LOADING_WITHOUT_GAPS,
        false
    )
    open val nativeAdsCacheSize by parameter(
        NATIVE_COMMENTS_ADS_CACHE_SIZE,
        1L
    )
    open val isAutoplayEnabled by parameter(NATIVE_COMMENTS_AUTOPLAY, false)

    /**
     * Kept private so callers must go through getNativeAdsInCommentsExperimentMoPubIdOrDefault,
     * which applies the project-specific fallback.
     */
    private val nativeAdsInCommentsExperimentMoPubId: String by parameter(
        NATIVE_COMMENTS_MOPUB_ID,
        ""
    )

    /**
     * In the garlaVel X project, a null or empty configured id falls back to the config's default
     * comments id resource. Other projects get the configured value as is, which may be empty.
     */
    open fun getNativeAdsInCommentsExperimentMoPubIdOrDefault(context: Context): String? {
        return if (Project.isCurrentProjectGarlaVelX) {
            if (nativeAdsInCommentsExperimentMoPubId.isNullOrEmpty()) {
                context.getString(ConfigProvider.currentConfig.resources.defaultCommentsMopubId)
            } else {
                nativeAdsInCommentsExperimentMoPubId
            }
        } else {
            nativeAdsInCommentsExperimentMoPubId
        }
    }

    /**
     * Only variant A returns false; variants B, C, D and E all return true.
     */
    open fun isVastAdsInCommentsEnabled() = !isVariantA

    companion object {
        const val NATIVE_COMMENTS_INSERTION_COUNT = "insertion_count"
        const val NATIVE_COMMENTS_MAX_REQUEST_COUNT = "comments_request_count"
        const val NATIVE_COMMENTS_INIT_REQUEST_DELAY = "init_request_delay"
        const val NATIVE_COMMENTS_NEXT_REQUESTS_DELAY = "next_requests_delay"
        const val NATIVE_COMMENTS_MOPUB_ID = "native_comments_mopub_id"
        const val NATIVE_COMMENTS_IS_LOADING_WITHOUT_GAPS = "load_without_gaps"
        const val NATIVE_COMMENTS_ADS_CACHE_SIZE = "buffering_size"
        const val NATIVE_COMMENTS_AUTOPLAY = "autoplay"
    }
}

/**
 * These file-private constants hold the same values as the class's autoplay, delay and
 * maximum-request-count parameter defaults.
 */
private const val DEFAULT_AUTOPLAY = false
private const val DEFAULT_DELAY = 0L
private const val DEFAULT_COMMENTS_MAX_COUNT = 50L
