/*
 * Shows a list of location requests in a RecyclerView, each row with a nickname, an avatar and
 * accept and reject buttons, and reports the tapped row's user id on one of two streams. The
 * adapter owns both PublishSubjects and passes the same instances to every view holder it creates,
 * so clicks from any row arrive on the single stream returned by getAcceptStream or
 * getRejectStream. The list given to the constructor is used directly: clearRequests and
 * removeRequest change it in place, and getRequests returns that same list.
 */
package app.requests.location

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.profile2.AvatarUrlResolver
import app.util5.ImageLoader
import com.americasbestpics.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.map.models.GeoRequest
import ui.view2.inflate

class LocationRequestsAdapter(
    private val context: Context,
    private val data: ArrayList<GeoRequest>,
    private val avatarUrlProvider: AvatarUrlResolver
) : RecyclerView.Adapter<LocationRequestsAdapter.RequestViewHolder>() {

  /**
   * Loaded once and shared by every row as the avatar placeholder; the !! throws during
   * construction if the drawable lookup returns null.
   */
  private val placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.profile)!!
  /**
   * A PublishSubject delivers only to observers subscribed at the moment of the click, so a click
   * made before anyone subscribes is dropped.
   */
  private val acceptSubject = PublishSubject.create<String>()
  private val rejectSubject = PublishSubject.create<String>()
  /**
   * Exposed as plain Observables so callers can subscribe but cannot push ids themselves.
   */
  private val acceptStream: Observable<String> = acceptSubject
  private val rejectStream: Observable<String> = rejectSubject

  fun getAcceptStream(): Observable<String> {
    return acceptStream
  }

  fun getRejectStream(): Observable<String> {
    return rejectStream
  }

  override fun getItemCount() = data.size

  override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
    holder.bind(data[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
    return RequestViewHolder(
        parent.inflate(R.layout.location_request_item, false), placeholderDrawable,
        acceptSubject, rejectSubject, avatarUrlProvider
    )
  }

  fun clearRequests() {
    data.clear()
    // The whole list is gone, so every row is invalidated rather than notifying single positions.
    notifyDataSetChanged()
  }

  fun getRequests() = data

  /**
   * Only the first request with a matching user id is removed, and an unknown id returns without
   * change; notifyItemRemoved uses the position the item had before removal.
   */
  fun removeRequest(userId: String) {
    val request = data.firstOrNull { userId == it.user.id } ?: return
    val pos = data.indexOf(request)
    data.removeAt(pos)
    notifyItemRemoved(pos)
  }

  class RequestViewHolder(
      itemView: View, private val placeHolderDrawable: Drawable,
      private val acceptPublishSubject: PublishSubject<String>, private val rejectPublishSubject: PublishSubject<String>,
      private val avatarUrlProvider: AvatarUrlResolver
  ) : RecyclerView.ViewHolder(itemView) {

    private val nickText: TextView = itemView.findViewById(R.id.tvNick)
    private val acceptButton: Button = itemView.findViewById(R.id.btnAccept)
    private val rejectButton: Button = itemView.findViewById(R.id.btnReject)
    private val avatarImage: ImageView = itemView.findViewById(R.id.ivAvatar)

    /**
     * Called again each time a recycled holder shows a new request, so the click listeners are
     * reassigned here to report the request currently displayed, not an earlier one.
     */
    fun bind(request: GeoRequest) {
      nickText.text = request.user.nick

      ImageLoader.loadWithPlaceholder(
          itemView.context, avatarUrlProvider.getMediumAvatarUrl(request.user), avatarImage, placeHolderDrawable
      )

      acceptButton.setOnClickListener { onAcceptClicked(request, it) }
      rejectButton.setOnClickListener { onRejectClicked(request, it) }
    }

    private fun onAcceptClicked(request: GeoRequest, view: View) {
      acceptPublishSubject.onNext(request.user.id)
    }

    private fun onRejectClicked(request: GeoRequest, view: View) {
      rejectPublishSubject.onNext(request.user.id)
    }
  }
}
