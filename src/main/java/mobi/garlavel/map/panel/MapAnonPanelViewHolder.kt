/*
 * Holds the anonymous-user panel's views and fills them from a User and a request status. Each
 * view is looked up as nullable, so a layout without one of them skips that part. Connect clicks
 * are exposed as an observable created once, at construction. unbind drops the view references.
 */
package mobi.garlavel.map.panel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.map.AnonIconGenerator
import mobi.garlavel.rest.content.User

class MapAnonPanelViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private var avatarView = view.findViewById<ImageView?>(R.id.ivAvatar)
    private var smilesCountView = view.findViewById<TextView?>(R.id.panelSmilesCount)
    private var connectButton = view.findViewById<Button?>(R.id.btnConnect)
    private var requestSentButton = view.findViewById<Button?>(R.id.btnRequestSent)

    /**
     * Built once from the button present at construction, so setting connectButton to null in
     * unbind does not clear this observable.
     */
    val connectClicks: Observable<Unit>? = connectButton?.clicks()

    fun bindData(user: User, requestStatus: String) {
        avatarView?.let {
            // The avatar image resource is chosen from the user's id.
            it.setImageResource(AnonIconGenerator.getAnonUserResource(user.id))
        }

        smilesCountView?.let {
            // The count goes through AnonSmilesFormatter, which gives a prefix plus a bold rounded
            // bucket.
            it.text = AnonSmilesFormatter.formatSmilesCount(context, user.totalSmilesCount)
        }

        // Only the exact status none shows the connect button; any other status hides it and shows
        // the request-sent button instead.
        if (requestStatus == "none") {
            connectButton?.visibility = View.VISIBLE
            requestSentButton?.visibility = View.GONE
        } else {
            connectButton?.visibility = View.GONE
            requestSentButton?.visibility = View.VISIBLE
        }
    }

    override fun unbind() {
        avatarView = null
        smilesCountView = null
        connectButton = null
        requestSentButton = null
    }

}
