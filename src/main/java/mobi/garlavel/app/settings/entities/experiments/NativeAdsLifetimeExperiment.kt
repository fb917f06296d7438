/*
 * Exposes a five-variant experiment as one enable flag plus a set of per-source settings. Any
 * variant other than A turns on custom lifetimes. The other values come in pairs, one activation
 * flag and one lifetime for each ad source, plus a common lifetime. Each public property reads
 * through its private delegate, so the key and default given to that delegate decide what callers
 * see.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class NativeAdsLifetimeExperiment : GarlaVelExperiment(
    name = EXP_KEY,
    variants = A_B_C_D_E
) {

    /**
     * These keys are marked deprecated but are still passed to the delegates below. Changing a
     * string here changes which parameter the matching delegate is created with.
     */
    private companion object {
        private const val EXP_KEY = "2022_12_09_delete_expired_creatives_android"
        @Deprecated("Deprecated parameter key")
        const val COMMON_LIFETIME = "common_lifetime"
        @Deprecated("Deprecated parameter key")
        const val MAX_ACTIVATED = "max_activated"
        @Deprecated("Deprecated parameter key")
        const val MAX_LIFETIME_MIN = "max_lifetime_min"
        @Deprecated("Deprecated parameter key")
        const val GOOGLE_ACTIVATED = "google_activated"
        @Deprecated("Deprecated parameter key")
        const val GOOGLE_LIFETIME_MIN = "google_lifetime_min"
        @Deprecated("Deprecated parameter key")
        const val FB_ACTIVATED = "fb_activated"
        @Deprecated("Deprecated parameter key")
        const val FB_LIFETIME_MIN = "fb_lifetime_min"
        @Deprecated("Deprecated parameter key")
        const val TAM_MREC_ACTIVATED = "tam_mrec_activated"
        @Deprecated("Deprecated parameter key")
        const val TAM_MREC_LIFETIME_MIN = "tam_mrec_lifetime_min"
        @Deprecated("Deprecated parameter key")
        const val TAM_VAST_ACTIVATED = "tam_vast_activated"
        @Deprecated("Deprecated parameter key")
        const val TAM_VAST_LIFETIME_MIN = "tam_vast_lifetime_min"
    }

    val isCustomLifetimeEnabled get() = !isVariantA

    /**
     * The common, applovin and google lifetimes default to 240L, and every activation flag
     * defaults to false. The Long literals make each lifetime property a Long.
     */
    private val commonLifetimeDelegate = parameter(COMMON_LIFETIME, 240L)
    private val applovinActivatedDelegate = parameter(MAX_ACTIVATED, false)
    private val applovinLifetimeDelegate = parameter(MAX_LIFETIME_MIN, 240L)
    private val googleActivatedDelegate = parameter(GOOGLE_ACTIVATED, false)
    private val googleLifetimeDelegate = parameter(GOOGLE_LIFETIME_MIN, 240L)
    private val facebookActivatedDelegate = parameter(FB_ACTIVATED, false)
    /**
     * The facebook lifetime falls back to 60L, a quarter of the 240L used above.
     */
    private val facebookLifetimeDelegate = parameter(FB_LIFETIME_MIN, 60L)
    private val amazonMrecActivatedDelegate = parameter(TAM_MREC_ACTIVATED, false)
    /**
     * Both amazon lifetimes default to 10L, the smallest fallback in this class.
     */
    private val amazonMrecLifetimeDelegate = parameter(TAM_MREC_LIFETIME_MIN, 10L)
    private val amazonVastActivatedDelegate = parameter(TAM_VAST_ACTIVATED, false)
    private val amazonVastLifetimeDelegate = parameter(TAM_VAST_LIFETIME_MIN, 10L)

    /**
     * Each property delegates to a field declared above it. The delegates must stay ahead of these
     * lines, because initializers run in declaration order.
     */
    val commonLifetimeMin by commonLifetimeDelegate
    val isApplovinActivated by applovinActivatedDelegate
    val applovinLifetimeMin by applovinLifetimeDelegate
    val isGoogleActivated by googleActivatedDelegate
    val googleLifetimeMin by googleLifetimeDelegate
    val isFacebookActivated by facebookActivatedDelegate
    val facebookLifetimeMin by facebookLifetimeDelegate
    val isAmazonMrecActivated by amazonMrecActivatedDelegate
    val amazonMrecLifetimeMin by amazonMrecLifetimeDelegate
    val isAmazonVastActivated by amazonVastActivatedDelegate
    val amazonVastLifetimeMin by amazonVastLifetimeDelegate
}
