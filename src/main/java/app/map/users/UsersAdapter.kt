/*
 * Binds map users to two kinds of RecyclerView rows, anonymous users with a connect button and
 * regular users with a nickname and avatar. Their clicks are exposed as two observables backed by
 * PublishSubjects that every holder of that kind shares. A caller subscribes to anonSendRequests
 * and getConnectedClicks and reports progress back through setRequestStatus, which rebinds the row
 * so its buttons match the new status. Item type strings choose the view type, and an unknown type
 * throws during layout.
 */
package app.map.users

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.profile2.AvatarUrlResolver
import co.`milavia`.bricks.views.ButtonEx
import com.americasbestpics.R
import geo.MarkerIconIds
import app.util5.ImageLoader
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.map.models.MapUser
import app.ui.ViewUtils
import app.map.userpanel.SmilesCountFormatter
import app.ui.list.BaseViewHolder
import ui.view2.inflate
class UsersAdapter(
        private val items: List<MapUser>,
        private val context: Context,
        private val avatarUrlProvider: AvatarUrlResolver) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A PublishSubject delivers only events emitted after subscription, so clicks made before the
     * caller subscribes are lost.
     */
    private val anonSendRequestSubject: PublishSubject<MapUser> = PublishSubject.create()
    private val userSendRequestSubject: PublishSubject<MapUser> = PublishSubject.create()

    val anonSendRequests: Observable<MapUser>
        get() = anonSendRequestSubject

    fun getConnectedClicks(): Observable<MapUser> {
        return userSendRequestSubject
    }

    /**
     * Loaded once per adapter and shared by every UserViewHolder; the !! makes a missing drawable
     * throw at construction.
     */
    private val placeholderDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.profile)!!

    /**
     * Stores the status on the first item with that user id, and an unknown id changes nothing.
     * notifyItemChanged then rebinds that row; for example, going from "none" to "sent" hides
     * connect and shows the sent button.
     */
    fun setRequestStatus(userId: String, status: String) {
        val mapUser = items.firstOrNull {it.user.id == userId}
        mapUser?.let {
            mapUser.requestStatus = status
            notifyItemChanged(items.indexOf(mapUser))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Maps "anon_user" to 0 and "user" to 1; onCreateViewHolder and onBindViewHolder rely on
        // these same two numbers.
        return when (items[position].type) {
            "anon_user" -> 0
            "user" -> 1
            else -> throw IllegalStateException("Wrong user type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        val item = items[position]
        // The holder's own view type picks the cast, so it matches the holder class created for
        // that type.
        when (viewType) {
            0 -> (holder as AnonUserViewHolder).bind(item, position)
            1 -> (holder as UserViewHolder).bind(item, position)
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AnonUserViewHolder(parent.inflate(R.layout.user_cluster_item_anon), anonSendRequestSubject)
            1 -> UserViewHolder(parent.inflate(R.layout.user_cluster_item), placeholderDrawable, userSendRequestSubject, avatarUrlProvider)
            else -> throw IllegalStateException("Wrong holder type")
        }
    }

    class AnonUserViewHolder(private val view: View,
                             private val sendRequestSubject: PublishSubject<MapUser>
    ) : BaseViewHolder<MapUser>(view) {
        private val avatarView: ImageView = itemView.findViewById(R.id.ivAnonAvatar)
        private val smilesCountView: TextView = itemView.findViewById(R.id.tvSmilesCount)
        private val connectButton: ButtonEx = itemView.findViewById(R.id.btnConnect)
        private val requestSentButton: ButtonEx = itemView.findViewById(R.id.btnRequestSent)

        /**
         * Runs on every rebind, including those triggered by setRequestStatus, so the buttons are
         * reset from data.requestStatus each time.
         */
        override fun bind(data: MapUser, position: Int) {
            avatarView.setImageResource(MarkerIconIds.primaryIconId(data.user.id))
            smilesCountView.text = SmilesCountFormatter.formatSmilesCount(view.context, data.user.totalSmilesCount)

            //buttons follow the location request status
            when(data.requestStatus) {
                "none" -> {
                    connectButton.visibility = View.VISIBLE
                    requestSentButton.visibility = View.GONE
                    connectButton.isEnabled = true
                    // Disabling at once blocks a second tap before the caller changes the status;
                    // the emitted item is this row's MapUser.
                    connectButton.setOnClickListener {
                        connectButton.isEnabled = false
                        sendRequestSubject.onNext(data)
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
                    // Any status other than the three above hides both buttons, so the row offers
                    // no action.
                    ViewUtils.setViewsVisible(false, connectButton, requestSentButton)
                }

            }
        }
    }

    class UserViewHolder(view: View,
                         private val placeholderDrawable: Drawable,
                         private val clickOnConnectedSubject: PublishSubject<MapUser>,
                         private val avatarUrlProvider: AvatarUrlResolver) : BaseViewHolder<MapUser>(view) {

        private val nicknameView: TextView = itemView.findViewById(R.id.tvNickname)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivAvatar)

        override fun bind(data: MapUser, position: Int) {
            nicknameView.text = data.user.nick

            // Uses the small avatar URL from AvatarUrlResolver, with the shared placeholder
            // drawable.
            ImageLoader.loadWithPlaceholder(itemView.context, avatarUrlProvider.getSmallAvatarUrl(data.user), avatarView, placeholderDrawable)
            // The whole row is clickable and emits its MapUser to getConnectedClicks subscribers.
            itemView.setOnClickListener { clickOnConnectedSubject.onNext(data) }
        }
    }

    companion object
}
