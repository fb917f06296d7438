/*
 * Builds the delegate for the ProfileAdapterItem header. The header shows follower counts, a
 * colored nickname, an optional verified mark, a search button, a Glide-loaded avatar and an
 * optional Lottie badge. Views are found once during setup. Each bind first fills them through
 * bindProfileHeader and then restores the verified drawables for verified users. The search view
 * and the whole row each call a separate callback.
 */
package app.ui.delegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.feed.adapter.ProfileAdapterItem
import app.image.glide.DrawableRequestOptions
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import resources.Drawables
import resources.ViewIds
import resources.ViewTypes

/**
 * Создаёт делегат адаптера для обработки ProfileAdapterItem
 */
fun createProfileHeaderDelegate(
    onClick: () -> Unit,
    onSearchClick: () -> Unit
): AdapterDelegate<ProfileAdapterItem> =
    AdapterDelegateBuilder(
        layoutResId = ViewTypes.itemProfileHeader,
        matcher = ProfileHeaderItemMatcher,
        bindViewHolder = { setUpProfileHeader(onSearchClick, onClick, this) },
        inflater = ProfileHeaderViewFactory
    )

/**
 * Настраивает ViewHolder для ProfileAdapterItem
 */
private fun setUpProfileHeader(
    onSearchClick: () -> Unit,
    onClick: () -> Unit,
    holder: DelegateViewHolder<ProfileAdapterItem>
) {
    val avatar = holder.findViewById<ImageView>(ViewIds.ivAvatar)
    val subscribers = holder.findViewById<TextView>(ViewIds.tvSubscribers)
    val subscriptions = holder.findViewById<TextView>(ViewIds.tvSubscriptions)
    val nick = holder.findViewById<TextView>(ViewIds.tvTitle)
    val search = holder.findViewById<View>(ViewIds.ivSearch)
    val badge = holder.findViewById<LottieAnimationView>(ViewIds.lavBadge)
    // Captures the nickname's compound drawables as they come from the inflated layout, before any
    // bind has cleared them. Array order is left, top, right, bottom.
    val verifiedDrawables = nick.compoundDrawables
    
    // The search view has its own listener, so taps on it call onSearchClick rather than the row's
    // onClick.
    search.setOnClickListener { invokeSearchClick(onSearchClick, it) }
    holder.itemView.setOnClickListener { invokeHeaderClick(onClick, it) }
    holder.onBind { payloads ->
        bindProfileHeader(subscribers, holder, subscriptions, nick, search, avatar, badge, payloads)
        // Runs after bindProfileHeader, so a holder that was cleared for an unverified user gets
        // its drawables back when rebound to a verified one. setCompoundDrawables keeps the bounds
        // the drawables already have.
        if (holder.item.isVerified) nick.setCompoundDrawables(verifiedDrawables[0], verifiedDrawables[1], verifiedDrawables[2], verifiedDrawables[3])
    }
}

private fun invokeSearchClick(onSearchClick: () -> Unit, view: View) = onSearchClick()

private fun invokeHeaderClick(onClick: () -> Unit, view: View) = onClick()

private fun bindProfileHeader(
    subscribers: TextView,
    holder: DelegateViewHolder<ProfileAdapterItem>,
    subscriptions: TextView,
    nick: TextView,
    search: View,
    avatar: ImageView,
    badge: LottieAnimationView,
    payloads: List<Any>
) {
    subscribers.text = holder.item.subscribers
    subscriptions.text = holder.item.subscriptions
    nick.text = holder.item.nickname
    // Compound drawables are cleared only when the user is not verified; the caller restores them otherwise.
    if (!holder.item.isVerified) nick.setCompoundDrawables(null, null, null, null)
    nick.setTextColor(holder.item.nicknameColor)
    // GONE also removes the search view from the layout, not just from sight.
    search.visibility = if (holder.item.isExploreVisible) View.VISIBLE else View.GONE
    // Loading into the avatar view replaces any earlier request for that view, and the default
    // avatar shows while the image loads.
    Glide.with(avatar)
        .load(holder.item.avatarUrl)
        .placeholder(Drawables.defaultAvatar)
        .transition(DrawableRequestOptions.withDefaults())
        .into(avatar)
    // A new animation is loaded only when badgeUrl is not null.
    holder.item.badgeUrl?.let { badge.setAnimationFromUrl(it) }
    // The badge is hidden for a null or empty URL. The animation loaded on an earlier bind stays
    // set but is not shown.
    badge.visibility = if (!holder.item.badgeUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
}
