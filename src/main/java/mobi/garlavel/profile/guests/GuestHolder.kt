/*
 * Fills one guest row of a feed list with the nickname and its color, a relative visit time,
 * blocked and verified markers, and an avatar loaded through Glide. bind casts the adapter item to
 * a FeedAdapterItem wrapping a Guest. It takes colors and the fallback avatar from a shared
 * ResourceStorage and asks AvatarUrlProvider for the image address. Glide requests are tied to the
 * fragment through Glide.with(fragment), and unbind cancels the avatar request when the row is
 * released.
 */
package mobi.garlavel.profile.guests

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util5.RippleColors
import app.util6.FormatUtils
import butterknife.BindDrawable
import butterknife.BindView
import butterknife.ButterKnife
import co.`milavia`.bricks.views.recycler.RecyclerOnHolderClickListener
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.TimeUnit
import mobi.garlavel.gallery.FeedAdapterItem
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Guest
import mobi.garlavel.rest.content.UserDelegate
import co.`milavia`.bricks.extras.utils.ViewUtils

/**
 * Row for one profile guest. It loads the avatar straight into its ImageView, so a recycled row
 * can cancel the previous guest's image.
 */
class GuestHolder(
    private val fragment: Fragment,
    itemView: View?,
    recyclerOnHolderClickListener: RecyclerOnHolderClickListener,
    private val resourceStorage: ResourceStorage,
    private val avatarUrlProvider: AvatarUrlProvider
) : RecyclerViewBaseHolder<AdapterItem>(itemView, recyclerOnHolderClickListener) {

    /**
     * These views are filled by ButterKnife.bind in init; reading any of these lateinit fields
     * before that throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.avatar)
    lateinit var avatar: ImageView

    @BindView(R.id.nickname)
    lateinit var nickname: TextView

    @BindView(R.id.lastViewTime)
    lateinit var lastViewTime: TextView

    @BindView(R.id.verifiedIcon)
    lateinit var verifiedIcon: View

    @BindDrawable(R.drawable.ic_verified_profile_middle)
    lateinit var verifiedIconDrawable: Drawable

    @BindView(R.id.userIsBlocked)
    lateinit var userIsBlocked: View

    init {
        // A null itemView throws here.
        ButterKnife.bind(this, itemView!!)
    }

    override fun bind(item: AdapterItem, position: Int) {
        // Both casts throw ClassCastException if the adapter hands this holder any other item
        // type.
        val guest = (item as FeedAdapterItem<*>).item as Guest
        nickname.text = guest.nick

        // Nicknames without a custom color are shown in white
        val nicknameColor = UserDelegate.getNicknameColor(guest.guest)?.toInt() ?: Color.WHITE
        nickname.setTextColor(RippleColors.stateColorList(nicknameColor))

        // visit_timestamp is in seconds while the formatter takes milliseconds, so 1,700 s becomes
        // 1,700,000 ms.
        lastViewTime.text = FormatUtils.formatCommentTiming(
            TimeUnit.SECONDS.toMillis(guest.visit_timestamp),
            itemView.context.applicationContext,
            R.string.profile_guest_just_now
        )
        // Blue is used only when the visit second equals the current second; at 100,999 ms now and
        // a visit at 100 the check passes, but at 101,000 ms it fails and the text turns white 40.
        if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) == guest.visit_timestamp) {
            lastViewTime.setTextColor(resourceStorage.blueColor)
        } else {
            lastViewTime.setTextColor(resourceStorage.white40Color)
        }

        // Banned and deleted guests share the same blocked marker.
        ViewUtils.setViewVisibility(userIsBlocked, guest.isBanned || guest.isDeleted)
        ViewUtils.setViewVisibility(verifiedIcon, guest.isVerified)

        val avatarUrl = avatarUrlProvider.getAvatarUrl(guest.guest)
        // TextUtils.isEmpty is true for both null and "". Clearing first cancels a pending load
        // for the previous guest, so it cannot later replace the fallback drawable.
        if (TextUtils.isEmpty(avatarUrl)) {
            Glide.with(fragment).clear(avatar)
            avatar.setImageDrawable(resourceStorage.profileDrawable)
        } else {
            // The profile drawable stands in while the image loads and also when loading fails.
            Glide.with(fragment)
                .load(avatarUrl)
                .apply(RequestOptions().placeholder(resourceStorage.profileDrawable).error(resourceStorage.profileDrawable))
                .into(avatar)
        }

        ViewUtils.setViewVisibility(verifiedIcon, guest.isVerified)
        // Removes any compound drawables left on the nickname view by earlier binds.
        nickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun unbind() {
        // Cancels the avatar request and releases its image when the row is unbound.
        Glide.with(fragment).clear(avatar)
    }
}
