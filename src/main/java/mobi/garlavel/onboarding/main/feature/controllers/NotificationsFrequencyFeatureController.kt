/*
 * Reports whether the notifications-frequency step is enabled by asking its criterion on each
 * read; it implements only the base interface, so it carries no fragment tag.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.onboarding.notifications.criterions.NotificationsFrequencyFeatureCriterion

class NotificationsFrequencyFeatureController @Inject constructor(
    private val notificationsFrequencyFeatureCriterion: NotificationsFrequencyFeatureCriterion
) : OnboardingFeatureController {
    override val canBeShown: Boolean
        get() = notificationsFrequencyFeatureCriterion.isFeatureEnabled()
}
