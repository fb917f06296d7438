/*
 * Declares a single hook through which a SocialFragmentRegisterView is handed to an implementer.
 */
package auth.social.flow

import mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView

interface SocialRegisterViewBinder {
    fun bind(socialFragmentRegisterView: SocialFragmentRegisterView)
}
