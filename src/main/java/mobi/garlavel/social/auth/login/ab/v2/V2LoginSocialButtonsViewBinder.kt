/*
 * Lays out the expanded social sign-in buttons: attach styles each provider button from the
 * current config, then decides which buttons are shown. Backgrounds, icons and the top-margin
 * dimension all come from ConfigProvider's current resources, which each step reads anew.
 * moreSocial is hidden and the signup title and Google button are always shown. The Odnoklassniki,
 * VK, Twitter, Apple and Facebook buttons follow the auth criteria injected through the
 * constructor.
 */
package mobi.garlavel.social.auth.login.ab.v2

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.util.ConstraintUtils

class V2LoginSocialButtonsViewBinder @Inject constructor(
        private val odnoklassnikiAuthCriterion: OdnoklassnikiAuthCriterion,
        private val vkAuthCriterion: VkAuthCriterion,
        private val twitterAuthCriterion: TwitterAuthCriterion,
        private val facebookAuthCriterion: FacebookAuthCriterion,
        private val appleAuthCriterion: AppleAuthCriterion
) : ViewBinder<LoginSocialButtonsViewHolder, Unit> {

    /**
     * Every button is styled whether or not applyVisibility later hides it.
     */
    override fun attach(viewHolder: LoginSocialButtonsViewHolder) {
        applyButtonBackground(viewHolder)
        applyIcons(viewHolder)
        applyMargins(viewHolder)
        applyVisibility(viewHolder)
    }

    /**
     * Each button is looked up by id again rather than cached, and the same lookups repeat in
     * every apply step.
     */
    private fun applyButtonBackground(viewHolder: LoginSocialButtonsViewHolder) {
        val resources = ConfigProvider.getCurrentConfig().resources
        // One background drawable is shared by all six buttons.
        @DrawableRes val backgroundId = resources.socialAuthButtonBackgroudDrawableId
        viewHolder.view.findViewById<ImageView>(R.id.odnoklassniki).setBackgroundResource(backgroundId)
        viewHolder.view.findViewById<ImageView>(R.id.vk).setBackgroundResource(backgroundId)
        viewHolder.view.findViewById<ImageView>(R.id.facebook).setBackgroundResource(backgroundId)
        viewHolder.view.findViewById<ImageView>(R.id.twitter).setBackgroundResource(backgroundId)
        viewHolder.view.findViewById<ImageView>(R.id.google).setBackgroundResource(backgroundId)
        viewHolder.view.findViewById<ImageView>(R.id.apple).setBackgroundResource(backgroundId)
    }

    private fun applyIcons(viewHolder: LoginSocialButtonsViewHolder) {
        val resources = ConfigProvider.getCurrentConfig().resources
        // Each provider gets its own icon id from the config, unlike the shared background.
        viewHolder.view.findViewById<ImageView>(R.id.odnoklassniki).setImageResource(resources.odnoklassnikiAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.vk).setImageResource(resources.vkAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.facebook).setImageResource(resources.facebookAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.twitter).setImageResource(resources.twitterAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.google).setImageResource(resources.googleAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.apple).setImageResource(resources.appleAuthIconDrawableId)
    }

    private fun applyMargins(viewHolder: LoginSocialButtonsViewHolder) {
        val context = viewHolder.context
        // onForeground is the Android Resources used to resolve the dimen id, while resources is
        // the config bundle that supplies that id.
        val onForeground = context.resources
        val resources = ConfigProvider.getCurrentConfig().resources
        // getDimension returns pixels for the current density and toInt truncates, so a value that
        // resolves to 12.75 px becomes a 12 px margin.
        val margin = onForeground.getDimension(resources.socialAuthButtonMarginDimenId).toInt()
        // Only the top margin is changed; the other sides keep their defaults
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById<ImageView>(R.id.odnoklassniki), top = margin)
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById<ImageView>(R.id.vk), top = margin)
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById<ImageView>(R.id.facebook), top = margin)
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById<ImageView>(R.id.twitter), top = margin)
        // The Apple button is not passed here, so its top margin is left as it was.
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById<ImageView>(R.id.google), top = margin)
    }

    private fun applyVisibility(viewHolder: LoginSocialButtonsViewHolder) {
        // Hides moreSocial, the only view the default binder leaves shown.
        ViewUtils.setViewVisibility(viewHolder.moreSocial, false)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<TextView>(R.id.socialSignupTitle), true)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.google), true)
        // Each flag is read at attach time; for example, with only the VK criterion true, the
        // visible views are the title, Google and VK.
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.odnoklassniki), odnoklassnikiAuthCriterion.isOdnoklassnikiAuthEnabled)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.vk), vkAuthCriterion.isVkAuthEnabled)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.twitter), twitterAuthCriterion.isTwitterAuthEnabled)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.apple), appleAuthCriterion.isAppleAuthEnabled)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.facebook), facebookAuthCriterion.isFacebookAuthEnabled)
    }
}
