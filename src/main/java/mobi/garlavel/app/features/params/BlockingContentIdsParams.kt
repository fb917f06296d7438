/*
 * Declares the content_ids_on_start feature setting, which carries a single timeout parameter in
 * milliseconds.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class BlockingContentIdsParams : FeatureSetting("content_ids_on_start", false) {

    val timeoutMs: Long by parameter("timeout_ms", 4000L)
}
