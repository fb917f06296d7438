/*
 * Shows geo requests in a RecyclerView, one row per request with the user's nick, a rounded avatar
 * and accept and reject buttons. The adapter hands the same two PublishSubjects to every view
 * holder it creates. A button click pushes that row's user id into the matching subject, and
 * callers receive it through the exposed observables. Removal and clearing change the passed-in
 * list in place, so the caller's list changes as well.
 */
package mobi.garlavel.map.requests

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.map.models.GeoRequest
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils
import mobi.garlavel.profile.wizard.AvatarUrlProvider

class GeoRequestsAdapter(
    val context: Context,
    val data: ArrayList<GeoRequest>,
    val avatarUrlProvider: AvatarUrlProvider
) : RecyclerView.Adapter<GeoRequestsAdapter.GeoRequestViewHolder>() {

    /**
     * AppCompatResources may return null here, and the !! then makes construction throw; the
     * drawable is loaded once and shared by all rows.
     */
    private val placeholderDrawable: Drawable =
        AppCompatResources
            .getDrawable(
                context,
                R.drawable.profile
            )!!

    /**
     * A PublishSubject only delivers to current subscribers, so clicks made before anyone
     * subscribes are lost.
     */
    private val acceptSubject = PublishSubject.create<String>()
    private val rejectSubject = PublishSubject.create<String>()

    /**
     * Typed as Observable so outside code can subscribe but cannot emit.
     */
    val acceptObservable: Observable<String> = acceptSubject
    val rejectObservable: Observable<String> = rejectSubject

    override fun onBindViewHolder(holder: GeoRequestViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeoRequestViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.location_request_item, parent, false) as ViewGroup
        return GeoRequestViewHolder(
            itemView,
            placeholderDrawable,
            acceptSubject,
            rejectSubject,
            avatarUrlProvider
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Only the first entry with a matching user id is removed, and an unknown id does nothing.
     * With ids [a, b, c], removeRequest("b") removes index 1 and notifies position 1, so only that
     * row is animated out.
     */
    fun removeRequest(userId: String) {
        val request = data.firstOrNull { userId == it.user.id }
        if (request != null) {
            val index = data.indexOf(request)
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    class GeoRequestViewHolder(
        itemView: View,
        private val placeHolderDrawable: Drawable,
        private val acceptPublishSubject: PublishSubject<String>,
        private val rejectPublishSubject: PublishSubject<String>,
        private val avatarUrlProvider: AvatarUrlProvider
    ) : RecyclerView.ViewHolder(itemView) {

        private val nickTextView = itemView.findViewById<TextView>(R.id.tvNick)
        private val acceptButton = itemView.findViewById<Button>(R.id.btnAccept)
        private val rejectButton = itemView.findViewById<Button>(R.id.btnReject)
        private val avatarImageView = itemView.findViewById<ImageView>(R.id.ivAvatar)

        fun bind(request: GeoRequest) {
            nickTextView.text = request.user.nick
            ImageLoaderUtils
                .loadRoundedImage(
                    itemView.context,
                    avatarUrlProvider.getMediumAvatarUrl(request.user),
                    avatarImageView,
                    placeHolderDrawable
                )
            // Listeners are set again on each bind, so a recycled holder reports the id of the
            // request it shows now.
            acceptButton.setOnClickListener { acceptPublishSubject.onNext(request.user.id) }
            rejectButton.setOnClickListener { rejectPublishSubject.onNext(request.user.id) }
        }
    }
}
