/*
 * Answers social sharing and login questions from the platform module's share mode, which is read
 * again on every call, plus one experiment flag and a feature checker.
 */
package app.social

import app.config2.ProjectModules
import app.experiments3.Experiments2
import app.features.AppFeatureChecker
import app.social2.SocialShareMode

/**
 * Encapsulates social module and experiment related decisions.
 */
class SocialLinkPolicy(
    private val appExperimentsHelper: Experiments2,
    private val safeModeCriterion: AppFeatureChecker
) {

    private val socialModule get() = ProjectModules.platformModule.socialShareMode()

    fun isSocialLoginAvailable(): Boolean = socialModule != SocialShareMode.WITHOUT_FB_TW_LINKEDIN

    fun isFbTwLinkedinActive(): Boolean {
        return ProjectModules.platformModule.isLinkedInSharingEnabled &&
            socialModule == SocialShareMode.WITH_FB_TW_LINKEDIN
    }

    /**
     * The prompt shows for any mode other than the default one, or for the default mode when the
     * feature checker is enabled.
     */
    fun shouldShowSocialPrompt(): Boolean =
        socialModule != SocialShareMode.DEFAULT || safeModeCriterion.isFeatureEnabled()

    fun isSocialSharingAvailable(): Boolean = socialModule != SocialShareMode.WITHOUT_FB_TW_LINKEDIN

    fun isAppExperimentActive(): Boolean = appExperimentsHelper.sharingNoInstagram.isVariantBDisabled
}
