/*
 * Ties each invite-friend element variant to its layout resource and turns an A/B experiment
 * variant letter into one of them.
 */
package mobi.garlavel.analytics.ab.elements

import mobi.garlavel.R
import mobi.garlavel.app.ab.ABExperimentVariants

/**
 * layoutId is the layout resource for that variant's view.
 */
enum class InviteFriendElementType(val layoutId: Int) {

    DEFAULT(R.layout.view_element_invite_friends_default),
    INVITE_VARIANT_B(R.layout.view_element_invite_friends_variant_b),
    INVITE_VARIANT_C(R.layout.view_element_invite_friends_variant_c),
    INVITE_VARIANT_D(R.layout.view_element_invite_friends_variant_d),
    INVITE_VARIANT_E(R.layout.view_element_invite_friends_variant_e),
    INVITE_VARIANT_F(R.layout.view_element_invite_friends_variant_f);

    /**
     * Named Factory, so callers can use either InviteFriendElementType.create or
     * InviteFriendElementType.Factory.create.
     */
    companion object Factory {
        fun create(@ABExperimentVariants.Variant variant: String?): InviteFriendElementType {
            // There is no "A" case: A, null and unknown strings all give DEFAULT, while B to F
            // each map to their own variant.
            return when (variant) {
                "B" -> InviteFriendElementType.INVITE_VARIANT_B
                "C" -> InviteFriendElementType.INVITE_VARIANT_C
                "D" -> InviteFriendElementType.INVITE_VARIANT_D
                "E" -> InviteFriendElementType.INVITE_VARIANT_E
                "F" -> InviteFriendElementType.INVITE_VARIANT_F
                else -> InviteFriendElementType.DEFAULT
            }
        }
    }
}
