/*
 * Declares fetch thread pool sizing and queue size under one feature setting, each read through a
 * parameter delegate by key.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class FetchThreadsParams : FeatureSetting("android_extra_fetch_threads", true) {

    val maxFetchThreadsCount: Long by parameter("max_fetch_threads_count", 5L)

    /**
     * The core and maximum thread counts share the same default of 5.
     */
    val coreFetchThreadsCount: Long by parameter("core_fetch_threads_count", 5L)

    val queueSize: Long by parameter("queue_size_fetch_count", 32L)
}
