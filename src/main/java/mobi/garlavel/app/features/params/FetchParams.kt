/*
 * Declares three Long counts under the android_fetch setting, which is enabled by default, each
 * bound through parameter to a remote key with its own default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class FetchParams : FeatureSetting(
    name = "android_fetch",
    isEnabledByDefault = true
) {
    val maxFetchCount by parameter<Long>(name = "max_fetch_count", defaultValue = 4L)
    val maxPrefetchCount by parameter<Long>(name = "max_prefetch_count", defaultValue = 2L)
    val offscreenPageLimit by parameter<Long>(name = "offscreen_page_limit", defaultValue = 1L)
}
