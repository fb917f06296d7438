/*
 * Shows the user type classifier step whenever UserTypeClassifierManager reports isEnabled, read
 * fresh on each access, and tags it with "UserTypeClassifierFragment".
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierManager

class UserTypeClassificationFeatureController @Inject constructor(
    private val userTypeClassifierManager: UserTypeClassifierManager
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = userTypeClassifierManager.isEnabled
    override val tag: String = "UserTypeClassifierFragment"
}
