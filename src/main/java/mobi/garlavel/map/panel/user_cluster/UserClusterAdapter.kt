/*
 * Shows a list of map users in a RecyclerView and picks one of two row layouts from each user's
 * type string. Anonymous users get a generated icon, a smiles count and connect or request-sent
 * buttons, while regular users get a nickname and a rounded avatar. Rows do not call back
 * directly: each holder pushes the tapped MapUser into a PublishSubject owned by the adapter, and
 * callers subscribe through the two exposed observables. When a request outcome arrives,
 * setRequestStatus changes the matching item and rebinds that row, so the buttons follow
 * requestStatus.
 */
package mobi.garlavel.map.panel.user_cluster

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.views.ButtonEx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import mobi.garlavel.R
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.map.AnonIconGenerator
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.map.panel.AnonSmilesFormatter
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils
import mobi.garlavel.profile.wizard.AvatarUrlProvider

class UserClusterAdapter(val items: List<MapUser>, val context: Context, val avatarUrlProvider: AvatarUrlProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives a user each time the connect button is pressed on an anonymous row; the other
     * subject receives taps on regular rows.
     */
    private val sendRequestSubject = PublishSubject.create<MapUser>()
    private val clickOnConnectedSubject = PublishSubject.create<MapUser>()
    /**
     * Loaded once and shared by every regular row; the non-null assertion throws while the adapter
     * is being built if the drawable cannot be resolved.
     */
    private val placeHolderDrawable: Drawable = AppCompatResources.getDrawable(context, R.drawable.profile)!!

    /**
     * Typed as Observable so subscribers can listen but cannot push events into the subject.
     */
    val sendRequestObservable: Observable<MapUser> = sendRequestSubject
    val clickOnConnectedUserObservable: Observable<MapUser>
        get() = clickOnConnectedSubject

    override fun getItemCount() = items.size

    /**
     * Types 0 and 1 must match the cases in onCreateViewHolder and onBindViewHolder; any type
     * string other than "anon_user" or "user" throws when that row is laid out.
     */
    override fun getItemViewType(position: Int) = when (items[position].type) {
        "anon_user" -> 0
        "user" -> 1
        else -> throw IllegalStateException("Wrong user type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = items[position]
        when (holder.itemViewType) {
            0 -> (holder as AnonUserClusterItemViewHolder).bind(user, position)
            1 -> (holder as UserClusterItemViewHolder).bind(user, position)
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerViewBaseHolder<MapUser>
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.user_cluster_item_anon, parent, false) as ViewGroup
                holder = AnonUserClusterItemViewHolder(view, sendRequestSubject)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.user_cluster_item, parent, false) as ViewGroup
                holder = UserClusterItemViewHolder(view, placeHolderDrawable, clickOnConnectedSubject, avatarUrlProvider)
            }
            else -> throw IllegalStateException("Wrong holder type")
        }
        return holder
    }

    /**
     * Only the first item whose user id matches is changed, and an unknown id does nothing. The
     * item is changed in place, and notifyItemChanged makes the adapter bind that row again so it
     * shows the new status.
     */
    fun setRequestStatus(userId: String, status: String) {
        items.firstOrNull { it.user.id == userId }?.let {
            it.requestStatus = status
            notifyItemChanged(items.indexOf(it))
        }
    }

    class AnonUserClusterItemViewHolder(private val view: View, private val sendRequestSubject: PublishSubject<MapUser>) : RecyclerViewBaseHolder<MapUser>(view) {
        private val avatarView: ImageView = itemView.findViewById(R.id.ivAnonAvatar)
        private val smilesCountView: TextView = itemView.findViewById(R.id.tvSmilesCount)
        private val connectButton: ButtonEx = itemView.findViewById(R.id.btnConnect)
        private val requestSentButton: ButtonEx = itemView.findViewById(R.id.btnRequestSent)

        override fun bind(user: MapUser, position: Int) {
            avatarView.setImageResource(AnonIconGenerator.getAnonUserResource(user.user.id))
            smilesCountView.text = AnonSmilesFormatter.formatSmilesCount(view.context, user.user.totalSmilesCount)

            // "none" shows an enabled connect button, "sent" shows the request-sent button, and
            // "rejected" shows the connect button disabled. Any other value hides both buttons.
            when (user.requestStatus) {
                "none" -> {
                    connectButton.visibility = View.VISIBLE
                    requestSentButton.visibility = View.GONE
                    // Holders are recycled, so a button disabled by an earlier click or a
                    // "rejected" row must be enabled again here.
                    connectButton.isEnabled = true
                    connectButton.setOnClickListener {
                        // Disabling before emitting stops repeat taps from sending more requests
                        // until the row is bound again with a new status.
                        connectButton.isEnabled = false
                        sendRequestSubject.onNext(user)
                    }
                }
                "sent" -> {
                    connectButton.visibility = View.GONE
                    requestSentButton.visibility = View.VISIBLE
                }
                "rejected" -> {
                    connectButton.visibility = View.VISIBLE
                    requestSentButton.visibility = View.GONE
                    connectButton.isEnabled = false
                }
                else -> {
                    ViewUtils.setViewsVisibility(false, connectButton, requestSentButton)
                }
            }
        }
    }

    class UserClusterItemViewHolder(view: View, private val placeHolderDrawable: Drawable, private val clickOnConnectedSubject: PublishSubject<MapUser>, private val avatarUrlProvider: AvatarUrlProvider) : RecyclerViewBaseHolder<MapUser>(view) {
        private val nicknameView: TextView = itemView.findViewById(R.id.tvNickname)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)

        override fun bind(user: MapUser, position: Int) {
            nicknameView.text = user.user.nick
            // The URL comes from the provider's small-avatar variant, and the shared drawable is
            // passed as the placeholder.
            ImageLoaderUtils.loadRoundedImage(itemView.context, avatarUrlProvider.getSmallAvatarUrl(user.user), avatarView, placeHolderDrawable)

            // The listener is replaced on every bind, so a recycled row emits the user it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener {
                clickOnConnectedSubject.onNext(user)
            }
        }
    }

    companion object
}
