/*
 * A push request experiment using the default variants, with the request enabled only for variant
 * B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AndroidPushRequestExperiment : GarlaVelExperiment(name = "2021_05_12_android_push_request") {

    fun getAndroidPushRequestIsEnabled() = isVariantB
}
