/*
 * Binds a user row: a background colour, an avatar loaded with Glide, the nickname with a verified
 * icon and colour, a banned marker, a post count and a subscription hint. The background and
 * avatar are reloaded only when the bound user changes. onUnbind clears the Glide request and the
 * stored user, so the next bind reloads both. When the row's `selected` flag is set, the avatar
 * fades in after it loads. Subclasses can change the subscription hint through canSubscribe and
 * the post line through bindWorks.
 */
package ui.userlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.gallery2.FeedItem
import app.profile2.AvatarUrlResolver
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import app.ui.ViewAnimations
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem
import app.util5.ColorParser
import app.util5.RippleColors
import app.util6.UserNameFormatter
import app.mainthread.QuantityFormatter
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import mobi.garlavel.rest.content.User
import subscription.NicknameColorProvider
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

open class UserViewHolder(
    itemView: View,
    listener: RecyclerOnHolderClickListener?,
    private val resourceHelper: UserListResourceHelper,
    private val avatarUrlProvider: AvatarUrlResolver,
    private val nicknameColorManager: NicknameColorProvider) : BaseViewHolder<IndexedItem?>(
    itemView, listener) {

    /**
     * Glide requests made with this manager follow the lifecycle of the item view.
     */
    private val requestManager: RequestManager = Glide.with(itemView)
    var user: User? = null

    /**
     * These getters have no backing field and only cast the lazily found views. That is why they
     * can be declared above the lazyView properties they read.
     */
    private val avatarView: ImageView get() = avatarViewVal.value as ImageView
    private val backgroundView: ImageView get() = backgroundViewVal.value as ImageView
    private val blockedUserView: ImageView get() = blockedUserViewVal.value as ImageView

    private val nickView: TextView get() = nickViewVal.value as TextView

    private val subscribedInfoView: TextView get() = subscribedInfoViewVal.value as TextView
    protected val worksView: TextView get() = worksViewVal.value as TextView

    private val avatarViewVal = lazyView<View>(R.id.avatarView)
    private val backgroundViewVal = lazyView<View>(R.id.backgroundView)
    private val nickViewVal = lazyView<View>(R.id.nickView)
    private val subscribedInfoViewVal = lazyView<View>(R.id.subscribedInfoText)
    private val worksViewVal = lazyView<View>(R.id.worksView)
    private val blockedUserViewVal = lazyView<View>(R.id.userListBlockedUser)

    /**
     * Any running fade on the avatar is cancelled, and the avatar is hidden, so the previous
     * user's image doesn't show while the new one loads. A null URL goes straight to the
     * placeholder.
     */
    private fun loadAvatar(avatarURL: String?) {
        avatarView.animate().cancel()
        avatarView.visibility = View.INVISIBLE
        if (avatarURL != null) {
            requestManager.asBitmap().load(avatarURL).listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>,
                    dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    avatarView.visibility = View.VISIBLE
                    if (selected) {
                        ViewAnimations.animateAlphaRange(avatarView, listener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                backgroundView.visibility = View.INVISIBLE
                            }
                        })
                    }
                    // Returning false lets Glide put the bitmap into avatarView as usual.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>,
                    isFirstResource: Boolean): Boolean {
                    showPlaceholder()
                    // Returning true tells Glide the failure is handled, so it doesn't apply its
                    // own failure handling to the target.
                    return true
                }
            }).into(avatarView)
        } else {
            showPlaceholder()
        }
    }

    /**
     * If the user has no bgColor, a random thumb colour is used. Because this runs each time the
     * user changes, a colourless user may get a different colour on each reload.
     */
    private fun applyBackgroundColor(defaultBackgroundColor: String?) {
        val color = if (defaultBackgroundColor == null) {
            resourceHelper.pickRandomColor()
        } else {
            ColorParser.parseColor(defaultBackgroundColor)
        }
        val drawable = ColorDrawable(color)
        backgroundView.setImageDrawable(drawable)
    }


    /**
     * The profile drawable replaces the avatar and the coloured background is hidden behind it.
     */
    private fun showPlaceholder() {
        avatarView.visibility = View.VISIBLE
        avatarView.setImageResource(R.drawable.profile)
        backgroundView.visibility = View.INVISIBLE
        if (selected) {
            ViewAnimations.animateAlpha(avatarView, 0.1f, 1f)
        }
    }

    private fun cancelAvatarAnimation() {
        requestManager.clear(avatarView)
    }

    /**
     * Defaults to true; SubscriberUserViewHolder overrides it.
     */
    protected open val canSubscribe: Boolean
        get() = true

    /**
     * Setting user to null makes the next bind treat any user as new and reload its avatar and
     * background.
     */
    override fun onUnbind() {
        cancelAvatarAnimation()
        user = null
    }

    /**
     * Needs user to be set; bind sets it first. Three cases: mutual follow shows the mutual text;
     * a follower you don't follow shows the subscribe text when canSubscribe is true, otherwise
     * nothing; a non-follower shows nothing. Hidden cases don't change the text.
     */
    private fun bindSubscriptionState() {
        val current = user!!
        subscribedInfoView.visibility = if (current.is_in_subscribers) View.VISIBLE else View.GONE
        if (current.is_in_subscribers) {
            if (current.is_in_subscriptions) {
                subscribedInfoView.setText(R.string.users_list_subscribed_to_each_other)
            } else {
                if (canSubscribe) {
                    subscribedInfoView.setText(R.string.activity_subscribe_text)
                } else {
                    subscribedInfoView.visibility = View.GONE
                }
            }
        }
    }

    override fun bind(item: IndexedItem?, position: Int) {
        // Shown on every bind. When the same user is bound again, the avatar isn't reloaded, so
        // this background stays visible.
        backgroundView.visibility = View.VISIBLE
        // The item must be a FeedItem whose data is a User; a null item or any other payload makes
        // the cast throw.
        val user = (item as FeedItem<*>).data as User
        // Equality uses User.equals. An equal user skips the colour and avatar reload, but
        // everything below is rebound.
        if (this.user == null || user != this.user) {
            this.user = user
            applyBackgroundColor(user.bgColor)
            loadAvatar(UserNameFormatter.getInstance(itemContext, avatarUrlProvider).formatPlain(user))
        }

        // The verified icon goes in the end slot; passing 0 removes an icon left from an earlier
        // bind.
        nickView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (user.is_verified) R.drawable.ic_verified_profile_middle else 0,
            0)
        blockedUserView.visibility = if (user.is_banned) View.VISIBLE else View.GONE

        nickView.text = user.nick
        nickView.setTextColor(RippleColors.pressedTintStrong(
            nicknameColorManager.getNicknameColor(user)))

        bindWorks(user)
        bindSubscriptionState()
    }

    /**
     * Both branches make the view visible. A banned user shows the blocked text instead of a
     * count; otherwise total_posts is formatted as a compact plural, or the "none" string.
     */
    protected open fun bindWorks(user: User) {
        if (user.is_banned) {

            worksView.visibility = View.VISIBLE
            worksView.setText(R.string.users_list_user_blocked)

        } else {
            worksView.text = QuantityFormatter.formatPluralOrEmptyCompact(itemContext.resources,
                R.plurals.users_list_works_count, R.string.users_list_works_none,
                user.total_posts)
            worksView.visibility = View.VISIBLE
        }
    }
}
