/*
 * Maps the current smile-button design to raw animations, drawables, colours and a margin for
 * smile and unsmile controls. Each method reads the remote config and the experiment value at call
 * time, so results follow changes without recreating this activity-scoped provider. The check
 * order is the same throughout: the likeButtonEnabled flag comes first and forces the awesome
 * (like) set, then the AWESOME type, then HEART, and anything else gets the default smile set. As
 * a result, the flag and the AWESOME type always yield identical resources.
 */
package mobi.garlavel.gallery.smile

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.ab.SmileButtonType
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class SmileResourcesProvider @Inject constructor(private val resources: Resources,
                                                 private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {

    /**
     * The custom getter re-queries the experiment helper on every access; nothing is cached here.
     */
    private val smileButtonType : SmileButtonType
        get() = appExperimentsHelper.smileButtonDesign.smileButtonType

    private fun isAwesomeButton(smileButtonType: SmileButtonType) = smileButtonType == SmileButtonType.AWESOME

    private fun isHeartButton(smileButtonType: SmileButtonType) = smileButtonType == SmileButtonType.HEART

    /**
     * For example, with the flag off and type HEART this returns R.raw.heart. With the flag on and
     * type HEART it returns R.raw.awesome, because the flag is checked first.
     */
    @RawRes
    fun smileAnimationRes(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.raw.awesome
            }
            isAwesomeButton(smileButtonType) -> {
                R.raw.awesome
            }
            isHeartButton(smileButtonType) -> {
                R.raw.heart
            }
            else -> {
                R.raw.smile
            }
        }
    }

    /**
     * This mirrors smileAnimationRes branch for branch (awesome/awful, heart/broken_heart,
     * smile/unsmile). A new button type must be added to every method in the same order to keep
     * the pairs consistent.
     */
    @RawRes
    fun unsmileAnimationRes(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.raw.awful
            }
            isAwesomeButton(smileButtonType) -> {
                R.raw.awful
            }
            isHeartButton(smileButtonType) -> {
                R.raw.broken_heart
            }
            else -> {
                R.raw.unsmile
            }
        }
    }

    /**
     * Reset animations follow the same four-way order as the play animations above.
     */
    @RawRes
    fun smileResetAnimationRes(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.raw.awesome_reset
            }
            isAwesomeButton(smileButtonType) -> {
                R.raw.awesome_reset
            }
            isHeartButton(smileButtonType) -> {
                R.raw.heart_reset
            }
            else -> {
                R.raw.reset_smile
            }
        }
    }

    @RawRes
    fun unsmileResetAnimationRes(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.raw.awful_reset
            }
            isAwesomeButton(smileButtonType) -> {
                R.raw.awful_reset
            }
            isHeartButton(smileButtonType) -> {
                R.raw.broken_heart_reset
            }
            else -> {
                R.raw.reset_unsmile
            }
        }
    }

    /**
     * The four drawable methods pick inactive and active icons for the large smile and unsmile
     * controls, using the same priority order.
     */
    @DrawableRes
    fun smileInactiveDrawableRes(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.drawable.ic_awesome_inactive
            }
            isAwesomeButton(smileButtonType) -> {
                R.drawable.ic_awesome_inactive
            }
            isHeartButton(smileButtonType) -> {
                R.drawable.ic_heart_inactive
            }
            else -> {
                R.drawable.ic_smile
            }
        }
    }

    @DrawableRes
    fun smileActiveDrawableRes(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.drawable.ic_awesome_active
            }
            isAwesomeButton(smileButtonType) -> {
                R.drawable.ic_awesome_active
            }
            isHeartButton(smileButtonType) -> {
                R.drawable.ic_heart_active
            }
            else -> {
                R.drawable.ic_smile_active
            }
        }
    }

    @DrawableRes
    fun unsmileInactiveDrawableRes(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.drawable.ic_awful_inactive
            }
            isAwesomeButton(smileButtonType) -> {
                R.drawable.ic_awful_inactive
            }
            isHeartButton(smileButtonType) -> {
                R.drawable.ic_broken_heart_incative
            }
            else -> {
                R.drawable.ic_unsmile
            }
        }
    }

    @DrawableRes
    fun unsmileActiveDrawableRes(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.drawable.ic_awful_active
            }
            isAwesomeButton(smileButtonType) -> {
                R.drawable.ic_awful_active
            }
            isHeartButton(smileButtonType) -> {
                R.drawable.ic_broken_heart_active
            }
            else -> {
                R.drawable.ic_unsmile_active
            }
        }
    }

    /**
     * There are only two branches here. A HEART design falls to the else branch and gets the smile
     * drawable, not a heart one.
     */
    @DrawableRes
    fun activitySmileActiveDrawableRes(): Int {
        return if (ConfigProvider.getCurrentConfig().likeButtonEnabled || isAwesomeButton(smileButtonType)) {
            R.drawable.ic_like_small_active
        } else {
            R.drawable.ic_activity_smile
        }
    }

    /**
     * Comment-sized icons use the same two-way split: like/dislike for the flag or AWESOME, and
     * the smile set for HEART and the default design alike.
     */
    @DrawableRes
    fun commentSmileActiveDrawableRes(): Int {
        return if (ConfigProvider.getCurrentConfig().likeButtonEnabled || isAwesomeButton(smileButtonType)) {
            R.drawable.ic_like_small_active
        } else {
            R.drawable.smile_small_active
        }
    }

    @DrawableRes
    fun commentSmileInactiveDrawableRes(): Int {
        return if (ConfigProvider.getCurrentConfig().likeButtonEnabled || isAwesomeButton(smileButtonType)) {
            R.drawable.ic_like_small
        } else {
            R.drawable.smile_small
        }
    }

    @DrawableRes
    fun commentUnsmileActiveDrawableRes(): Int {
        return if (ConfigProvider.getCurrentConfig().likeButtonEnabled || isAwesomeButton(smileButtonType)) {
            R.drawable.ic_dislike_small_active
        } else {
            R.drawable.unsmile_small_active
        }
    }

    @DrawableRes
    fun commentUnsmileInactiveDrawableRes(): Int {
        return if (ConfigProvider.getCurrentConfig().likeButtonEnabled || isAwesomeButton(smileButtonType)) {
            R.drawable.ic_dislike_small
        } else {
            R.drawable.unsmile_small
        }
    }

    /**
     * Only HEART returns red. The flag, AWESOME and the default design all return R.color.y.
     */
    @ColorRes
    fun smileActiveTextColor(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.color.y
            }
            isAwesomeButton(smileButtonType) -> {
                R.color.y
            }
            isHeartButton(smileButtonType) -> {
                R.color.red
            }
            else -> {
                R.color.y
            }
        }
    }

    /**
     * This is the same colour for every design.
     */
    @ColorRes
    fun smileInactiveTextColor(): Int {
        return R.color.white
    }

    /**
     * Converts the chosen dimension resource to whole pixels. The like and awesome designs get
     * dp_0, while HEART and the default design get dp_3.
     */
    fun getTopMargin(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                resources.getDimensionPixelSize(R.dimen.dp_0)
            }
            isAwesomeButton(smileButtonType) -> {
                resources.getDimensionPixelSize(R.dimen.dp_0)
            }
            isHeartButton(smileButtonType) -> {
                resources.getDimensionPixelSize(R.dimen.dp_3)
            }
            else -> {
                resources.getDimensionPixelSize(R.dimen.dp_3)
            }
        }
    }

    /**
     * The prompt animation uses the same four-way order as the other animation methods.
     */
    @RawRes
    fun askToSmileAnimationRes(): Int {
        return when {
            ConfigProvider.getCurrentConfig().likeButtonEnabled -> {
                R.raw.element_awesome
            }
            isAwesomeButton(smileButtonType) -> {
                R.raw.element_awesome
            }
            isHeartButton(smileButtonType) -> {
                R.raw.element_heart
            }
            else -> {
                R.raw.ask_to_smile
            }
        }
    }
}
