/*
 * Exposes the old-or-new-user classifier step: visibility is delegated to
 * OldOrNewUserClassifierCriterion on every read, and a constant tag string names the classifier
 * fragment for this step.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.onboarding.classifier.OldOrNewUserClassifierCriterion

class OldOrNewUserClassifierFeatureController @Inject constructor(
    private val oldOrNewUserClassifierCriterion: OldOrNewUserClassifierCriterion
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = oldOrNewUserClassifierCriterion.shouldShowUserClassifier()
    override val tag: String = "mobi.garlavel.onboarding.classifier.UserClassifierFragment.TAG"
}
