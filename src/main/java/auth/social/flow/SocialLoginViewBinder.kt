/*
 * Declares a single hook through which a SocialFragmentLoginView is handed to an implementer.
 */
package auth.social.flow

import mobi.garlavel.social.auth.login.social.SocialFragmentLoginView

interface SocialLoginViewBinder {
    fun bind(socialFragmentLoginView: SocialFragmentLoginView)
}
