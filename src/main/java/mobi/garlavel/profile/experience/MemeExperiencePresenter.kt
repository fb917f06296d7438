/*
 * Shows a user's meme experience screen: nick, rank, day count, a next-milestone line on the
 * user's own profile, and either a badge image or a circular avatar. attachInternal reads the
 * profile and own-profile flag from the bundle, looks up the views, makes any click on the layout
 * or the close button finish the activity, creates the two Glide targets and then fills the UI.
 * When the badge fails to load, the presenter falls back to loading the avatar into the second
 * target. detachInternal clears both loads and drops the targets.
 */
package mobi.garlavel.profile.experience

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.User
import mobi.garlavel.util.DynamicHeightImageView
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.glide.target.CustomSimpleTarget

@ActivityScope
class MemeExperiencePresenter @Inject constructor(
    private val activity: Activity,
    private val regionManager: RegionManager,
    private val avatarUrlProvider: AvatarUrlProvider
) : SimpleViewPresenter() {

    private lateinit var profile: User
    /**
     * Created in createTargets and set to null in detachInternal; loadBadge and loadAvatar
     * force-unwrap these targets, so loads only work between attach and detach.
     */
    private var badgeTarget: Target<Bitmap>? = null
    private var avatarTarget: Target<Bitmap>? = null
    private var isOwnProfile = false

    private var memeExperienceLayout: View? = null
    private var closeButton: View? = null
    private var badgeView: DynamicHeightImageView? = null
    private var avatarContainer: View? = null
    private var badgeProgress: View? = null
    private var verifiedView: View? = null
    private var nickName: TextView? = null
    private var avatarView: ImageView? = null
    private var daysText: TextView? = null
    private var rankText: TextView? = null
    private var milestoneText: TextView? = null

    private fun createTargets(holder: NewBaseControllerViewHolder) {
        // On success the badge replaces both the avatar container and the progress view; on
        // failure the avatar is loaded into the other target instead, so a badge error falls back
        // to the avatar.
        badgeTarget = object : BitmapImageViewTarget(badgeView) {
            override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                super.onResourceReady(resource, glideAnimation)
                ViewUtils.setVisibility(arrayOf<View?>(avatarContainer, badgeProgress), false)
                ViewUtils.setVisibility(arrayOf<View?>(badgeView), true)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                loadAvatar(holder, avatarUrlProvider.getAvatarUrl(profile))
            }
        }
        // Ready, cleared and failed results all pass through applyAvatar, so the avatar container
        // is shown and the progress hidden even when only a placeholder or error drawable is
        // available.
        avatarTarget = object : CustomSimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val avatar = getDrawableFrom(resource)
                applyAvatar(avatar)
            }

            private fun applyAvatar(drawable: Drawable?) {
                avatarView!!.setImageDrawable(drawable)
                ViewUtils.setVisibility(arrayOf<View?>(verifiedView), profile!!.is_verified)
                ViewUtils.setVisibility(arrayOf<View?>(avatarContainer), true)
                ViewUtils.setVisibility(arrayOf<View?>(badgeProgress), false)
            }

            // Wraps the bitmap in a RoundedBitmapDrawable built from the activity's resources and
            // made circular, which gives a round avatar.
            fun getDrawableFrom(avatar: Bitmap?): Drawable {
                val drawable: RoundedBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(activity.getResources(), avatar)
                drawable.setCircular(true)
                return drawable
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                applyAvatar(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                applyAvatar(errorDrawable)
            }
        }
    }

    private fun loadAvatar(holder: NewBaseControllerViewHolder, avatarUrl: String?) {
        // The same default drawable serves as placeholder and as error image, so a failed load
        // still shows a picture through onLoadFailed and applyAvatar.
        val default = AppCompatResources.getDrawable(activity, R.drawable.profile)
        Glide.with(holder!!.view)
            .asBitmap()
            .load(avatarUrl)
            .error(default)
            .placeholder(default)
            .into(avatarTarget!!)
    }

    private fun loadBadge(holder: NewBaseControllerViewHolder, badgeUrl: String?, ratio: Float) {
        // The height ratio is set before loading so the view already has the badge's proportions,
        // and the progress view stays visible until one of the targets reports back.
        badgeView!!.heightRatio = ratio
        ViewUtils.setVisibility(arrayOf<View?>(badgeProgress), true)
        Glide.with(holder!!.view)
            .asBitmap()
            .load(badgeUrl)
            .into(badgeTarget!!)
    }

    private fun bindBadge(holder: NewBaseControllerViewHolder, badgeUrl: String?) {
        val currentRegion = regionManager.getCurrentRegion()
        // A missing current region is treated as UNKNOWN, which falls through to the
        // badge-or-avatar choice below.
        val regionCode: RegionCode = currentRegion?.regionCode ?: RegionCode.UNKNOWN
        val pointSize = profile!!.memeExperience!!.badgePointSize
        // Height over width from badgePointSize: an x of 200 and a y of 100 give 100 / 200 = 0.5,
        // and a missing size falls back to a square ratio of 1.
        val ratio = if (pointSize == null) 1f else pointSize.y.toFloat() / pointSize.x.toFloat()
        // In Brazil the avatar is shown instead of the badge
        if (regionCode == RegionCode.BRAZIL) {
            loadAvatar(holder, avatarUrlProvider.getAvatarUrl(profile))
        } else if (badgeUrl != null) {
            loadBadge(holder, badgeUrl, ratio)
        } else {
            loadAvatar(holder, avatarUrlProvider.getAvatarUrl(profile))
        }
    }

    private fun updateUI(holder: NewBaseControllerViewHolder) {
        Assert.assertNotNull("profile null while updateUI", profile)
        nickName!!.setText(profile!!.nick)
        // Without meme experience data only the nick is set, and rank, days, milestone and the
        // badge or avatar load are all skipped.
        if (profile!!.memeExperience != null) {
            val memeExperience = profile!!.memeExperience
            rankText!!.setText(memeExperience!!.rank)
            // The plural form is chosen by the day count, and String.format then inserts that same
            // count into the chosen pattern.
            var daysFormat: String =
                GarlaVelUtils.getFormattedStringFromPlurals(
                    activity,
                    R.plurals.profile_meme_xp_number_of_days_full,
                    memeExperience.getDays()
                )
            daysFormat = String.format(daysFormat, memeExperience.getDays())
            daysText!!.setText(daysFormat)
            if (isOwnProfile) {
                val milestoneFormat: String =
                    GarlaVelUtils.getFormattedStringFromPlurals(
                        activity,
                        R.plurals.profile_meme_xp_next_milestone,
                        memeExperience.getNextMilestone()
                    )
                milestoneText!!.setText(
                    String.format(
                        milestoneFormat,
                        memeExperience.getNextMilestone()
                    )
                )
            }
            // Visibility is set apart from the text, so on another user's profile the milestone
            // view is hidden and its text is left untouched.
            ViewUtils.setVisibility(arrayOf<View?>(milestoneText), isOwnProfile)
            bindBadge(holder, memeExperience.getBadgeUrl())
        }
    }

    override fun NewBaseControllerViewHolder.attachInternal(bundle: Bundle) {
        val holder = this
        // ARG_PROFILE must hold a User parcelable; a missing value or a different type makes this
        // cast throw.
        profile = bundle.getParcelable<Parcelable>(ARG_PROFILE) as User
        isOwnProfile = bundle.getBoolean(ARG_IS_OWN_PROFILE)
        memeExperienceLayout = holder.view.findViewById(R.id.memeExperienceLayout)
        closeButton = holder.view.findViewById(R.id.memeExperienceCloseButton)
        badgeView = holder.view.findViewById(R.id.memeExperienceBadge)
        avatarContainer = holder.view.findViewById(R.id.avatarContainer)
        badgeProgress = holder.view.findViewById(R.id.memeExperienceBadgeProgress)
        verifiedView = holder.view.findViewById(R.id.verifiedUser)
        nickName = holder.view.findViewById(R.id.memeExperienceNickName)
        avatarView = holder.view.findViewById(R.id.avatar)
        daysText = holder.view.findViewById(R.id.memeExperienceDays)
        rankText = holder.view.findViewById(R.id.memeExperienceRank)
        milestoneText = holder.view.findViewById(R.id.memeExperienceMilestone)
        // Taps anywhere on the layout and taps on the close button both finish the activity, and
        // the subscription is registered through addDisposable.
        val observable = Observable.merge(
            memeExperienceLayout!!.clicks(),
            closeButton!!.clicks()
        )
        addDisposable(observable.subscribe { view -> activity!!.finish() })
        // The targets must exist before updateUI, because the badge or avatar load that updateUI
        // starts force-unwraps them.
        createTargets(holder)
        updateUI(holder)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        val holder = this
        // Each target is cleared in Glide before its reference is dropped, so its pending request
        // is cancelled before the next attach creates new targets.
        Glide.with(holder!!.view).clear(avatarTarget)
        avatarTarget = null
        Glide.with(holder!!.view).clear(badgeTarget)
        badgeTarget = null
    }

    companion object {
        /**
         * Bundle keys read by attachInternal; callers must store the User profile and the
         * own-profile flag under exactly these keys.
         */
        const val ARG_PROFILE =
            "mobi.garlavel.profile.experience.MemeExperiencePresenter.ARG_PROFILE"
        const val ARG_IS_OWN_PROFILE =
            "mobi.garlavel.profile.experience.MemeExperiencePresenter.ARG_IS_OWN_PROFILE"
    }
}
