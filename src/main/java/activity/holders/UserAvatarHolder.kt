/*
 * Base for list rows with a user avatar. It loads the avatar bitmap with Glide into one reused
 * target and shows a colored background while the load runs. It falls back to the default profile
 * image when there is no URL or no user. When the bitmap arrives, the avatar is shown and, unless
 * the holder is selected, faded in, after which the background is hidden. Avatar taps go to the
 * shared click listener, and unbinding clears the pending Glide request.
 */
package activity.holders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.ui.ViewAnimations
import app.profile2.AvatarUrlResolver
import app.util5.ColorParser
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import xd.lazyNone
import imageanimation.GlideAnimation
import com.bumptech.glide.request.RequestOptions
import imagetarget.IconImageViewTarget
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem
import mobi.garlavel.rest.content.User
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener
import app.util6.FormatUtils
import app.util6.UserNameFormatter

abstract class UserAvatarHolder(itemView: View, protected val activityOnHolderClickListener: MyActivityOnHolderClickListener, private val mAvatarUrlProvider: AvatarUrlResolver) : BaseViewHolder<IndexedItem>(itemView, activityOnHolderClickListener) {
    private val backgroundView: ImageView by lazyView(R.id.background)
    protected val avatarView: ImageView by lazyView(R.id.avatarItem)
    protected val blockedIcon: ImageView by lazyView(R.id.userIsBlocked)
    /**
     * Created lazily and then reused, so clearing it cancels the earlier load for this row.
     */
    private val glideTarget: IconImageViewTarget by lazyNone { createImageTarget() }

    private val glideRequests: RequestManager = Glide.with(itemView)

    init {
        avatarView.setOnClickListener { onHolderClick(it) }
    }


    private fun onHolderClick(view: View) {
        @Suppress("LeakingThis")
        activityOnHolderClickListener.onAvatarClicked(this)
    }

    private fun applyBackgroundColor(defaultBackgroundColor: String?) {
        val color = if (defaultBackgroundColor == null)
            FormatUtils.randomThumbColor(itemContext)
        else
            ColorParser.parseColor(defaultBackgroundColor)
        val backgroundDrawable = ColorDrawable(color)
        backgroundView.setImageDrawable(backgroundDrawable)
        backgroundView.visibility = View.VISIBLE
    }

    private fun createImageTarget(): AvatarBitmapTarget {
        return AvatarBitmapTarget(this, avatarView)
    }

    override fun onUnbind() {
        super.onUnbind()
        glideRequests.clear(glideTarget)
    }


    protected open fun bindUser(user: User?) {
        if (user == null) {
            showDefaultAvatar()
            blockedIcon.visibility = View.GONE
            return
        }

        val nameFormatter = UserNameFormatter.getInstance(itemContext, mAvatarUrlProvider)
        // The value from formatName is passed as the avatar URL, with the user's bgColor behind
        // it. The blocked icon is shown for banned or deleted users.
        bindAvatarUrl(nameFormatter.formatName(user), user.bgColor)
        blockedIcon.visibility = if (user.isBanned || user.isDeleted) View.VISIBLE else View.GONE
    }


    protected fun bindAvatarUrl(url: String?, backgroundColor: String?) {
        if (TextUtils.isEmpty(url)) {
            showDefaultAvatar()
            return
        }

        applyBackgroundColor(backgroundColor)
        // The avatar stays invisible over the colored background until the bitmap target makes it
        // visible.
        avatarView.visibility = View.INVISIBLE
        // Clearing first cancels a load still running from an earlier bind of this recycled row,
        // so the older image does not finish into this view.
        glideRequests.clear(glideTarget)
        glideRequests.asBitmap().apply(RequestOptions().placeholder(R.drawable.profile)).load(url).into(glideTarget)
    }


    protected fun showDefaultAvatar() {
        avatarView.setImageResource(R.drawable.profile)
        avatarView.visibility = View.VISIBLE
        // The background is hidden because the default image is shown directly, with no load to
        // wait for.
        backgroundView.visibility = View.GONE
    }


    class AvatarBitmapTarget(private val holder: UserAvatarHolder, view: ImageView) : IconImageViewTarget(view) {
        override fun onResourceReady(bitmap: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
            super.onResourceReady(bitmap, glideAnimation)
            holder.avatarView.visibility = View.VISIBLE
            // A selected holder skips the fade, so HideOnFadeListener never runs and the
            // background stays visible behind the avatar.
            if (!holder.selected) {
                ViewAnimations.fadeIn(holder.avatarView, HideOnFadeListener(holder))
            }
        }


        class HideOnFadeListener internal constructor(private val holder: UserAvatarHolder) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The background is removed only after the fade-in ends, so the row does not go
                // blank during the fade.
                holder.backgroundView.visibility = View.GONE
            }
        }
    }
}
