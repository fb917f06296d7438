/*
 * Picks drawable, raw animation, color and dimension resource ids for the reaction controls,
 * choosing between a like/awesome set and a smile/unsmile set. Each getter is computed on every
 * read from the platform module's like-button flag and reaction variant, so results follow those
 * settings with nothing cached. The four awesome/awful icon getters first check the vertical feed
 * criterion and return the _nd icons when it holds. The padding getter also consults the
 * horizontal-feed experiment, and only it uses Resources, turning a dimension into pixels.
 */
package app.reactions

import android.content.res.Resources
import app.config2.ProjectModules
import app.feed.criteria.VerticalFeedCriterion
import app.gallery.checks.VerticalFeedExperiments
import app.variant.Variant
import com.americasbestpics.R

class ReactionResources(
    private val resources: Resources,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments
) {

    /**
     * Declared as a getter, so the variant is fetched from the platform module on each property
     * read rather than once at construction.
     */
    private val currentReactionType get() = ProjectModules.platformModule.reactionVariant()

    /**
     * Shared rule for the two-way getters in this class: the like/awesome asset wins when the like
     * button is enabled or the variant is AWESOME, otherwise the smile asset is used. For example,
     * likeButtonEnabled false with variant AWESOME still gives ic_like_small_active.
     */
    val activityIcon: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.drawable.ic_like_small_active else R.drawable.ic_activity_smile

    val askToSmileAnimation: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.raw.element_awesome else R.raw.ask_to_smile

    val smallActiveIcon: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.drawable.ic_like_small_active else R.drawable.smile_small_active

    val smallIcon: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.drawable.ic_like_small else R.drawable.smile_small

    val dislikeSmallActiveIcon: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.drawable.ic_dislike_small_active else R.drawable.unsmile_small_active

    val dislikeSmallIcon: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.drawable.ic_dislike_small else R.drawable.unsmile_small

    /**
     * Three-way choice in which the vertical feed takes priority over the like/awesome rule. With
     * the vertical feed on, the _nd icon is returned even when the like button is off and the
     * variant is not AWESOME; the same order holds for the three icon getters below.
     */
    val awesomeActiveIcon: Int get() = when {
        verticalFeedCriterion.isSatisfied() -> {
            R.drawable.ic_awesome_active_nd
        }
        ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType) -> {
            R.drawable.ic_awesome_active
        }
        else -> {
            R.drawable.ic_smile_active
        }
    }

    val awesomeInactiveIcon: Int get() = when {
        verticalFeedCriterion.isSatisfied() -> {
            R.drawable.ic_awesome_inactive_nd
        }
        ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType) -> {
            R.drawable.ic_awesome_inactive
        }
        else -> {
            R.drawable.ic_smile
        }
    }

    val awfulActiveIcon: Int get() = when {
        verticalFeedCriterion.isSatisfied() -> {
            R.drawable.ic_awful_active_nd
        }
        ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType) -> {
            R.drawable.ic_awful_active
        }
        else -> {
            R.drawable.ic_unsmile_active
        }
    }

    val awfulInactiveIcon: Int get() = when {
        verticalFeedCriterion.isSatisfied() -> {
            R.drawable.ic_awful_inactive_nd
        }
        ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType) -> {
            R.drawable.ic_awful_inactive
        }
        else -> {
            R.drawable.ic_unsmile
        }
    }

    val awfulResetAnimation: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.raw.awful_reset else R.raw.reset_unsmile

    val awfulAnimation: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.raw.awful else R.raw.unsmile

    val resetAnimation: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.raw.awesome_reset else R.raw.reset_smile

    val smileAnimation: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.raw.awesome else R.raw.smile

    val accentColor: Int get() = if (ProjectModules.platformModule.likeButtonEnabled || isAwesome(currentReactionType)) R.color.y else R.color.y

    /**
     * Branches are tested in order, and the first three all give dp_0. So dp_3 applies only when
     * the like button is off, the variant is not AWESOME and isEligible returns false.
     */
    val reactionPadding: Int get() = when {
        ProjectModules.platformModule.likeButtonEnabled -> {
            resources.getDimensionPixelSize(R.dimen.dp_0)
        }
        isAwesome(currentReactionType) -> {
            resources.getDimensionPixelSize(R.dimen.dp_0)
        }
        horizontalFeedNewDesignCriterion.isEligible() -> {
            resources.getDimensionPixelSize(R.dimen.dp_0)
        }
        else -> {
            resources.getDimensionPixelSize(R.dimen.dp_3)
        }
    }

    val whiteColor: Int get() = sg.bigo.ads.R.color.white

    /**
     * Only the AWESOME constant matches; any other variant falls through to the smile set.
     */
    private fun isAwesome(variant: Variant) = variant == Variant.AWESOME
}
