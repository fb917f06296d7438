/*
 * Binder that prepares the registration screen's social sign-in buttons when its holder is
 * attached. attach first styles the buttons with the background, icons and margin from the current
 * config. It then sets which buttons are visible from the per-provider criteria. Last, it creates
 * an AuthViewsController and binds it to the holder's view. detach unbinds that controller. Every
 * value is read from ConfigProvider and the criteria at each attach, so a config change shows up
 * on the next attach.
 */
package mobi.garlavel.social.auth.register.ab.v2

import android.widget.ImageView
import android.widget.TextView

import co.`milavia`.bricks.extras.utils.ViewUtils

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.auth.AppleAuthCriterion
import mobi.garlavel.auth.FacebookAuthCriterion
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion
import mobi.garlavel.auth.TwitterAuthCriterion
import mobi.garlavel.auth.VkAuthCriterion
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.ProjectR
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.social.auth.home.view_controllers.AuthViewsController
import mobi.garlavel.util.ConstraintUtils

class V2RegisterSocialButtonsViewBinder @Inject constructor(
        private val authController: AuthController,
        private val innerEventsTracker: InnerEventsTracker,
        private val odnoklassnikiAuthCriterion: OdnoklassnikiAuthCriterion,
        private val vkAuthCriterion: VkAuthCriterion,
        private val twitterAuthCriterion: TwitterAuthCriterion,
        private val facebookAuthCriterion: FacebookAuthCriterion,
        private val appleAuthCriterion: AppleAuthCriterion) : ViewBinder<RegisterSocialButtonsViewHolder, Unit> {

    /**
     * Replaced by a new controller on every attach. Calling detach before any attach throws
     * UninitializedPropertyAccessException because this is still unset.
     */
    private lateinit var authViewsController: AuthViewsController

    override fun attach(viewHolder: RegisterSocialButtonsViewHolder) {
        setButtonBackgrounds(viewHolder)
        setButtonIcons(viewHolder)
        setButtonMargins(viewHolder)
        setButtonsVisibility(viewHolder)
        // The controller is built only after styling and visibility are applied, and it receives
        // the whole holder view to bind.
        authViewsController = AuthViewsController(authController, innerEventsTracker)
        authViewsController.bind(viewHolder.view)
    }

    /**
     * Unbinds only the controller from the most recent attach. An earlier controller that was
     * replaced without a detach stays bound.
     */
    override fun detach(viewHolder: RegisterSocialButtonsViewHolder) {
        authViewsController.unbind()
    }

    /**
     * All six buttons get the same background drawable, taken from the config at the moment of the
     * call.
     */
    private fun setButtonBackgrounds(viewHolder: RegisterSocialButtonsViewHolder) {
        val buttonBackground = ConfigProvider.getCurrentConfig().resources.socialAuthButtonBackgroudDrawableId
        viewHolder.view.findViewById<ImageView>(R.id.odnoklassniki).setBackgroundResource(buttonBackground)
        viewHolder.view.findViewById<ImageView>(R.id.vk).setBackgroundResource(buttonBackground)
        viewHolder.view.findViewById<ImageView>(R.id.facebook).setBackgroundResource(buttonBackground)
        viewHolder.view.findViewById<ImageView>(R.id.twitter).setBackgroundResource(buttonBackground)
        viewHolder.view.findViewById<ImageView>(R.id.google).setBackgroundResource(buttonBackground)
        viewHolder.view.findViewById<ImageView>(R.id.apple).setBackgroundResource(buttonBackground)
    }

    /**
     * Each button gets its own provider's icon, and all icons come from one ProjectR snapshot.
     */
    private fun setButtonIcons(viewHolder: RegisterSocialButtonsViewHolder) {
        val resources: ProjectR = ConfigProvider.getCurrentConfig().resources
        viewHolder.view.findViewById<ImageView>(R.id.odnoklassniki).setImageResource(resources.odnoklassnikiAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.vk).setImageResource(resources.vkAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.facebook).setImageResource(resources.facebookAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.twitter).setImageResource(resources.twitterAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.google).setImageResource(resources.googleAuthIconDrawableId)
        viewHolder.view.findViewById<ImageView>(R.id.apple).setImageResource(resources.appleAuthIconDrawableId)
    }

    private fun setButtonMargins(viewHolder: RegisterSocialButtonsViewHolder) {
        // getDimension gives pixels as a float, and toInt truncates, so 12.75 px becomes a margin
        // of 12.
        val buttonMarginSize = viewHolder.context.resources.getDimension(
                ConfigProvider.getCurrentConfig().resources.socialAuthButtonMarginDimenId).toInt()
        // Only the second margin argument of performMarginChange is given a value, and the other
        // three are passed as null. The call covers five buttons, and apple is not among them.
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById(R.id.odnoklassniki), null, buttonMarginSize, null, null)
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById(R.id.vk), null, buttonMarginSize, null, null)
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById(R.id.facebook), null, buttonMarginSize, null, null)
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById(R.id.twitter), null, buttonMarginSize, null, null)
        ConstraintUtils.performMarginChange(viewHolder.view.findViewById(R.id.google), null, buttonMarginSize, null, null)
    }

    private fun setButtonsVisibility(viewHolder: RegisterSocialButtonsViewHolder) {
        // The title and the google button are always shown. Each of the other five buttons depends
        // on its criterion's flag, which is read again on every attach.
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<TextView>(R.id.socialSignInTitle), true)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.google), true)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.odnoklassniki), odnoklassnikiAuthCriterion.isOdnoklassnikiAuthEnabled)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.vk), vkAuthCriterion.isVkAuthEnabled)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.twitter), twitterAuthCriterion.isTwitterAuthEnabled)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.apple), appleAuthCriterion.isAppleAuthEnabled)
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<ImageView>(R.id.facebook), facebookAuthCriterion.isFacebookAuthEnabled)
    }
}
