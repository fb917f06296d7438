/*
 * Decides whether native ads get vertical feed backgrounds. The experiment variant and the feed
 * criterion must both hold, and the borders design must be off.
 */
package ads.config2

import app.experiments3.Experiments2
import app.feed.criteria.VerticalFeedCriterion
import app.settings.experiments.VerticalFeedNativeBackgroundConfig

class VerticalFeedAdsCriterion(
    private val appExperimentsHelper: Experiments2,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val nativeDesignBordersCriterion: NativeDesignBordersCriterion,
) {
    private val verticalFeedConfig: VerticalFeedNativeBackgroundConfig
        get() = appExperimentsHelper.verticalFeedNativeBackgroundExperiment

    /**
     * Because borders are excluded here, this flag and NativeDesignBordersCriterion.isEnabled are
     * never both true. When borders are on, this is false whatever the other two values are.
     */
    val isEnabled: Boolean
        get() = verticalFeedConfig.isOutsideVariantA &&
                verticalFeedCriterion.isSatisfied() &&
                !nativeDesignBordersCriterion.isEnabled
}
