/*
 * Supplies the client id, sample rate and frequency for the postbid experiment, plus a
 * not-variant-A flag.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

open class PixalatePostbidConfig : VariantSetting("2024_02_21_pixalate_postbid_android") {

    val sdkClientId: String by parameter(name = "client_id", "")
    /**
     * The sample rate defaults to 0.02, and the frequency defaults to 10 seconds.
     */
    val sampleRate: Double by parameter(name = "sample_rate", 0.02)
    val frequencySeconds: Long by parameter(name = "frequency", 10L)

    val isOutsideVariantA: Boolean
        get() = !isVariantA()
}
