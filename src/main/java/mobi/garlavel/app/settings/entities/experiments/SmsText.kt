/*
 * Three-variant SMS text experiment where only B enables the custom title, so A and C behave the
 * same.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SmsText : GarlaVelExperiment(
    name = "2021_05_13_ticker_sms_text_2",
    variants = GarlaVelExperiment.A_B_C
) {
    val isCustomContentSmsSharingTitleEnabled
        get() = isVariantB
}
