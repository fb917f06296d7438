/*
 * Combines a remote setting and an experiment into one ExploreTwo. The section switches come from
 * the setting, while isEnabled reflects only the experiment. Each getter delegates on every access
 * and caches nothing.
 */
package mobi.garlavel.explore2.criterion

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class ExploreTwoCriterion private constructor(
    private val featureParams: ExploreTwoFeatureParams,
    private val experiment: ExploreTwoExperiment
) : ExploreTwo {

    /**
     * Injection entry point: it takes the setting and experiment objects from the two helpers and
     * hands them to the private constructor.
     */
    @Inject
    constructor(
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        experimentsHelper: GarlaVelAppExperimentsHelper
    ) : this(
        appFeaturesHelper.exploreTwoFeature,
        experimentsHelper.exploreTwoExperiment
    )

    override val usersEnabled: Boolean
        get() = featureParams.usersEnabled

    override val commentsEnabled: Boolean
        get() = featureParams.commentsEnabled

    override val channelsEnabled: Boolean
        get() = featureParams.channelsEnabled

    override val chatsEnabled: Boolean
        get() = featureParams.chatsEnabled

    override val bestEnabled: Boolean
        get() = featureParams.bestEnabled

    override val categoriesEnabled: Boolean
        get() = featureParams.categoriesEnabled

    override val memesEnabled: Boolean
        get() = featureParams.memesEnabled

    override val searchEnabled: Boolean
        get() = featureParams.searchEnabled

    /**
     * This ignores featureParams.isEnabled, so the experiment alone decides it.
     */
    override val isEnabled: Boolean
        get() = experiment.isExperimentEnabled

    /**
     * Both gates must pass. For example, experiment on with setting off gives false here, while
     * isEnabled would still return true.
     */
    fun isMenuItemVisible(): Boolean {
        return featureParams.isEnabled && experiment.isExperimentEnabled
    }
}
