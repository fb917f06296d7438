/*
 * Binds one guest entry to a list row: nickname and its color, relative visit time, blocked
 * marker, verified icon and avatar. Child views are looked up by id through lazyView and cast in
 * each getter. The avatar is loaded with Glide into the avatar view. That request is cleared when
 * the adapter recycles the row, and also when the guest has no avatar URL, so a previous guest's
 * picture is not left showing.
 */
package app.guests.injection

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util5.RippleColors
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util6.FormatUtils
import com.bumptech.glide.request.RequestOptions
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem
import mobi.garlavel.rest.content.Guest
import app.profile2.AvatarUrlResolver
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import subscription.NicknameColorProvider
import java.util.concurrent.TimeUnit

class GuestViewHolder(
    itemView: View,
    recyclerOnHolderClickListener: RecyclerOnHolderClickListener,
    private val resourceStorage: GuestResources,
    private val avatarUrlProvider: AvatarUrlResolver,
    private val nicknameColorManager: NicknameColorProvider
) : BaseViewHolder<IndexedItem>(
    itemView, recyclerOnHolderClickListener
) {
    private val lastViewTimeView: Lazy<View> = lazyView(R.id.lastViewTime)
    private val verifiedIconView: Lazy<View> = lazyView(R.id.verifiedIcon)
    private val avatarView: Lazy<View>
    private val nicknameView: Lazy<View>
    private val userIsBlockedView: Lazy<View>
    /**
     * One Glide request manager tied to this row's view, used both to load and to clear the
     * avatar.
     */
    private val requestManager: RequestManager = Glide.with(itemView)

    init {
        avatarView = lazyView(R.id.avatar)
        nicknameView = lazyView(R.id.nickname)
        userIsBlockedView = lazyView(R.id.userIsBlocked)
    }

    private fun getLastViewTimeView(): TextView {
        return lastViewTimeView.value as TextView
    }

    private fun getVerifiedIconView(): View {
        return verifiedIconView.value
    }

    override fun onUnbind() {
        requestManager.clear(this.getAvatarView())
    }

    override fun bind(item: IndexedItem, position: Int) {
        // The payload must be a Guest; any other payload throws ClassCastException here.
        val guest = item.payload as Guest
        getNicknameView().text = guest.nick
        // The color is looked up by the guest field, not by the nickname, and is wrapped as a
        // state color list.
        this.getNicknameView().setTextColor(RippleColors.stateColorList(nicknameColorManager.getNicknameColor(guest.guest)))
        val context = this.itemView.context.applicationContext
        // visit_timestamp is in seconds, so it is turned into milliseconds before formatting,
        // along with the just-now string resource.
        getLastViewTimeView().text = FormatUtils.formatCommentTiming(TimeUnit.SECONDS.toMillis(guest.visit_timestamp),
            context, R.string.profile_guest_just_now)
        // Both sides are whole seconds: a visit at 1000 s bound at 1000900 ms gives 1000 and is
        // blue; at 1001000 ms it turns white40.
        if (TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis()
            ) == guest.visit_timestamp) {
            getLastViewTimeView().setTextColor(this.resourceStorage.getBlueColor())
        } else {
            getLastViewTimeView().setTextColor(this.resourceStorage.getWhite40Color())
        }

        // Banned and deleted guests share the same marker.
        getUserIsBlockedView().visibility = if (guest.isBanned || guest.isDeleted) View.VISIBLE else View.GONE

        val avatarUrl = this.avatarUrlProvider.getAvatarUrl(guest.guest)
        if (TextUtils.isEmpty(avatarUrl)) {
            // Clearing first stops a load still running for the previous guest from replacing the
            // default drawable.
            this.requestManager.clear(this.getAvatarView())
            this.getAvatarView().setImageDrawable(this.resourceStorage.getProfileDrawable())
        } else {
            // The profile drawable is passed to both placeholder and error.
            this.requestManager.load(
                avatarUrl
            ).apply(
                (RequestOptions().placeholder(
                    this.resourceStorage.getProfileDrawable()
                ) as RequestOptions).error(this.resourceStorage.getProfileDrawable())
            ).into(this.getAvatarView())
        }

        this.getVerifiedIconView().visibility = if (guest.isVerified) View.VISIBLE else View.GONE
        // Removes compound drawables a reused row may still carry on the nickname.
        getNicknameView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    fun getAvatarView(): ImageView {
        return this.avatarView.value as ImageView
    }

    fun getNicknameView(): TextView {
        return this.nicknameView.value as TextView
    }

    fun getUserIsBlockedView(): View {
        return this.userIsBlockedView.value
    }
}
