/*
 * Remotely tunable load timeout for push notification images.
 */
package mobi.garlavel.app.features.params

import java.util.concurrent.TimeUnit

import mobi.garlavel.app.settings.entities.FeatureSetting

class PushImageLoadTimeout : FeatureSetting("push_image_load_timeout") {
    /**
     * Defaults to 30000 milliseconds.
     */
    val timeout by parameter("timeout", TimeUnit.SECONDS.toMillis(30))
}
