/*
 * Shows a user's meme experience screen from the arguments Bundle: onBind reads the User and
 * own-profile flag, looks up the views, closes the activity on a tap, creates two Glide targets
 * and then fills the text and starts an image load. The badge image loads into badgeTarget, and if
 * that load fails the avatar is loaded into avatarTarget instead. Both targets read the shared
 * profile and view fields when their callbacks fire. createTargets must run before bindProfile,
 * because every load dereferences its target with !!. onUnbind clears both requests before
 * releasing the view references.
 */
package profile.experience

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.assertion.Assert
import app.mainthread.QuantityFormatter
import app.profile2.AvatarUrlResolver
import app.ui.ViewUtils
import app.util2.VersionUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import image.target2.BaseImageTarget
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.User
import mobi.garlavel.util.DynamicHeightImageView
import presenter.BaseCaptionView
import io.reactivex.Observable
import region.RegionManager
import com.jakewharton.rxbinding3.view.clicks
import target.IconImageViewTarget
import com.bumptech.glide.request.target.Target
import transition.ImageTransition
import ui.view.ViewHolderBase

internal class MemeExperiencePresenter(
    private val activity: Activity,
    private val regionManager: RegionManager,
    private val avatarUrlProvider: AvatarUrlResolver
) : BaseCaptionView() {
    /**
     * Set in onBind and read later by the Glide target callbacks, which run after the async load
     * finishes.
     */
    private lateinit var profile: User
    /**
     * Created fresh on every bind and cleared and nulled in onUnbind; loadBadge and loadAvatar
     * require them to be non-null.
     */
    private var badgeTarget: Target<Bitmap>? = null
    private var avatarTarget: Target<Drawable>? = null
    /**
     * Decides whether the next-milestone line is filled in and shown.
     */
    private var isOwnProfile = false

    /**
     * Looked up in onBind and set back to null in onUnbind, so they hold views only between those
     * two calls.
     */
    private var memeExperienceLayout: View? = null
    private var closeButton: View? = null
    private var badgeView: DynamicHeightImageView? = null
    private var avatarContainer: View? = null
    private var badgeProgress: View? = null
    private var verifiedView: View? = null
    private var nickNameView: TextView? = null
    private var avatarView: ImageView? = null
    private var daysView: TextView? = null
    private var rankView: TextView? = null
    private var milestoneView: TextView? = null

    override fun ViewHolderBase.onBind(args: Bundle) {
        // The typed getParcelable overload exists only from Android 13 (Tiramisu), so older
        // versions use the untyped one.
        val parcelable: Parcelable? = if (VersionUtils.isAtLeastTiramisu()) {
            args.getParcelable(ARG_PROFILE, User::class.java)
        } else {
            args.getParcelable(ARG_PROFILE)
        }
        // The Bundle must carry a User under ARG_PROFILE; a missing or different value makes this
        // cast throw.
        profile = parcelable as User
        // An absent flag reads as false, which hides the milestone.
        isOwnProfile = args.getBoolean(ARG_IS_OWN_PROFILE)

        memeExperienceLayout = view.findViewById(R.id.memeExperienceLayout)
        closeButton = view.findViewById(R.id.memeExperienceCloseButton)
        badgeView = view.findViewById(R.id.memeExperienceBadge)
        avatarContainer = view.findViewById(R.id.avatarContainer)
        badgeProgress = view.findViewById(R.id.memeExperienceBadgeProgress)
        verifiedView = view.findViewById(R.id.verifiedUser)
        nickNameView = view.findViewById(R.id.memeExperienceNickName)
        avatarView = view.findViewById(R.id.avatar)
        daysView = view.findViewById(R.id.memeExperienceDays)
        rankView = view.findViewById(R.id.memeExperienceRank)
        milestoneView = view.findViewById(R.id.memeExperienceMilestone)

        // A tap on the whole layout or on the close button finishes the activity; the subscription
        // goes to addDisposable.
        val clicks = Observable.merge(
            memeExperienceLayout!!.clicks(),
            closeButton!!.clicks()
        )

        addDisposable(clicks.subscribe { activity.finish() })

        // The targets must exist before bindProfile starts any load into them.
        createTargets(this)

        bindProfile(this)
    }

    override fun ViewHolderBase.onUnbind() {
        // Clearing cancels any pending request for the target before the views it writes to are
        // released below.
        Glide.with(view).clear(avatarTarget)
        avatarTarget = null
        Glide.with(view).clear(badgeTarget)
        badgeTarget = null

        memeExperienceLayout = null
        closeButton = null
        badgeView = null
        avatarContainer = null
        badgeProgress = null
        verifiedView = null
        nickNameView = null
        avatarView = null
        daysView = null
        rankView = null
        milestoneView = null
    }

    private fun createTargets(holder: ViewHolderBase) {
        // When the badge loads, it replaces the avatar and spinner. When it fails, the screen
        // falls back to the avatar.
        badgeTarget = object : IconImageViewTarget(badgeView) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                loadAvatar(holder, avatarUrlProvider.getAvatarUrl(profile))
            }

            override fun onResourceReady(resource: Bitmap, glideAnimation: ImageTransition<in Bitmap>?) {
                super.onResourceReady(resource, glideAnimation)
                // The avatar container and progress view are hidden only once the badge bitmap has
                // arrived, so the spinner stays up until then.
                ViewUtils.setViewsVisibilityFor(arrayOf(avatarContainer, badgeProgress), false)
                ViewUtils.setViewsVisibilityFor(arrayOf(badgeView), true)
            }
        }

        // Success, clear and failure all go through showAvatar, so the avatar area is shown even
        // with a placeholder or error drawable.
        avatarTarget = object : BaseImageTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
                showAvatar(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                showAvatar(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                showAvatar(errorDrawable)
            }

            private fun showAvatar(drawable: Drawable?) {
                avatarView!!.setImageDrawable(drawable)
                // The verified mark is visible only when the profile is verified.
                ViewUtils.setViewsVisibilityFor(
                    arrayOf(
                        verifiedView
                    ), profile.is_verified
                )
                ViewUtils.setViewsVisibilityFor(arrayOf(avatarContainer), true)
                ViewUtils.setViewsVisibilityFor(arrayOf(badgeProgress), false)
            }
        }
    }

    private fun loadAvatar(holder: ViewHolderBase, avatarUrl: String?) {
        // The same profile drawable is passed to error and to d0, so a failed load hands it to
        // onLoadFailed, which shows it.
        val placeholderImage = ContextCompat.getDrawable(activity, R.drawable.profile)
        val avatarLoadRequest = Glide.with(holder.view)
            .load(avatarUrl)
            .error(placeholderImage)
            .d0(placeholderImage)
        avatarLoadRequest.into(avatarTarget!!)
    }

    private fun loadBadge(holder: ViewHolderBase, badgeUrl: String, ratio: Float) {
        // The height ratio is set before the load so the view is sized for the badge, and the
        // spinner shows until a target callback hides it.
        badgeView!!.setHeightRatio(ratio)
        ViewUtils.setViewsVisibilityFor(arrayOf(badgeProgress), true)
        val badgeLoadRequest = Glide.with(holder.view)
            .asBitmap()
            .load(badgeUrl)
        badgeLoadRequest.into(badgeTarget!!)
    }

    private fun updateBadge(holder: ViewHolderBase, badgeUrl: String?) {
        val region = regionManager.currentRegion
        // A missing region maps to UNKNOWN, which takes the non-Brazil path.
        val code = region?.regionCode ?: RegionCode.UNKNOWN

        val pointSize = profile.memeExperience.badgePointSize
        // Height over width. For example, a point size with x 200 and y 100 gives 0.5. A missing
        // size gives a square 1.0.
        val badgeHeightRatio =
            if (pointSize == null) 1.0f else pointSize.y.toFloat() / pointSize.x.toFloat()

        // In Brazil the avatar is shown instead of the badge
        if (code == RegionCode.BRAZIL) {
            loadAvatar(holder, avatarUrlProvider.getAvatarUrl(profile))
        } else {
            // Without a badge URL the avatar is loaded instead.
            if (badgeUrl != null) {
                loadBadge(holder, badgeUrl, badgeHeightRatio)
            } else {
                loadAvatar(holder, avatarUrlProvider.getAvatarUrl(profile))
            }
        }
    }

    private fun bindProfile(holder: ViewHolderBase) {
        Assert.assertNotNull("profile null while updateUI", profile)

        nickNameView!!.text = profile.nick
        // With no meme experience, the rank, days, milestone and images stay unbound. updateBadge
        // is reached only here, after this check.
        if (profile.memeExperience != null) {
            val memeExperience = profile.memeExperience

            rankView!!.text = memeExperience.rank
            // The string returned by formatQuantity for the plurals resource is used as a format
            // pattern, with the day count substituted into it.
            daysView!!.text = String.format(
                QuantityFormatter.formatQuantity(
                    activity,
                    R.plurals.profile_meme_xp_number_of_days_full,
                    memeExperience.days
                ), memeExperience.days
            )

            // The milestone text is computed only for the user's own profile, and the visibility
            // call below hides it for others.
            if (isOwnProfile) {
                milestoneView!!.text = String.format(
                    QuantityFormatter.formatQuantity(
                        activity,
                        R.plurals.profile_meme_xp_next_milestone,
                        memeExperience.nextMilestone
                    ), memeExperience.nextMilestone
                )
            }
            ViewUtils.setViewsVisibilityFor(
                arrayOf(milestoneView),
                isOwnProfile
            )

            // The choice between badge and avatar is made in updateBadge.
            updateBadge(holder, memeExperience.badgeUrl)
        }
    }

    companion object {
        /**
         * Bundle keys that callers must use when building the onBind arguments.
         */
        const val ARG_PROFILE = "mobi.garlavel.profile.experience.MemeExperiencePresenter.ARG_PROFILE"
        const val ARG_IS_OWN_PROFILE = "mobi.garlavel.profile.experience.MemeExperiencePresenter.ARG_IS_OWN_PROFILE"
    }
}
