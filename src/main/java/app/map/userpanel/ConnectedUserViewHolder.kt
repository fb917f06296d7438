/*
 * Holds the views of the connected-user panel and fills them from a User and a request status. It
 * also exposes the connect button's clicks for the presenter.
 */
package app.map.userpanel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.americasbestpics.R
import geo.MarkerIconIds
import io.reactivex.Observable
import mobi.garlavel.rest.content.User
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks

class ConnectedUserViewHolder(view: View) : ViewHolderBase(view) {

    private var avatarView: ImageView? = view.findViewById(R.id.ivAvatar)

    private var smilesCountView: TextView? = view.findViewById(R.id.panelSmilesCount)

    private var connectButton: Button? = view.findViewById(R.id.btnConnect)

    private var requestSentButton: Button? = view.findViewById(R.id.btnRequestSent)

    /**
     * Built once, at construction, so it does not change when release2 later nulls connectButton.
     */
    private val connectClickStream = connectButton?.let { it.clicks() }

    fun bind(user: User, requestStatus: String) {
        avatarView?.setImageResource(MarkerIconIds.primaryIconId(user.id))
        smilesCountView?.text = SmilesCountFormatter.formatSmilesCount(context,
                user.totalSmilesCount)

        // Only the exact value "none" shows the connect button. Any other status, including an
        // empty one, shows the request-sent button.
        if (requestStatus == "none") {
            connectButton?.visibility = View.VISIBLE
            requestSentButton?.visibility = View.GONE
        } else {
            connectButton?.visibility = View.GONE
            requestSentButton?.visibility = View.VISIBLE
        }
    }

    fun connectClicks() : Observable<Unit>? {
      return connectClickStream
    }

    /**
     * After release, bind still runs, but its safe calls leave the views untouched.
     */
    override fun release2() {
        avatarView = null
        smilesCountView = null
        connectButton = null
        requestSentButton = null
    }
}
