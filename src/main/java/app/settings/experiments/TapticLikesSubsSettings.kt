/*
 * Exposes separate haptic switches for likes and subscriptions, both off by default, plus a check
 * for a non-A variant.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class TapticLikesSubsSettings : VariantSetting("2024_04_04_taptic_likes_subs_android") {

    val isHapticLikesEnabled by parameter("taptic_like", false)
    val isHapticSubsEnabled by parameter("taptic_subscription", false)

    val isNewVariant: Boolean
        get() = !isVariantA()
}
