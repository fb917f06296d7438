/*
 * Passes the Facebook login step's visibility straight through to FacebookLoginCriterion on every
 * read, and pairs it with a fixed tag string that identifies the step's fragment.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.social.auth.facebook.FacebookLoginCriterion

class FacebookLoginFeatureController @Inject constructor(
    private val facebookLoginCriterion: FacebookLoginCriterion
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = facebookLoginCriterion.shouldShowFacebookLogin()
    override val tag: String = "mobi.garlavel.social.auth.facebookFacebookLoginFragment.TAG"
}
