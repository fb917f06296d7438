/*
 * Wires the "see all" and "create open chat" buttons in a container's view to messenger
 * navigation. attach builds a view holder over the container view, and that holder's init sets
 * both click listeners. detach unbinds the holder and drops the reference, so the listeners are
 * set up by each attach and cleared by detach.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.viewholder.safeUnbind

@ActivityScope
class ExploreOpenChatButtonViewController @Inject constructor(
    context: Context,
    private val messengerNavigator: MessengerNavigator,
    private val authSessionManager: AuthSessionManager
) :
    SimpleViewController<ViewModel>() {

    private var viewHolder: ViewHolder? = null

    override fun attach(container: ViewModelContainer<ViewModel>) {
        viewHolder = ViewHolder(container.view)
    }

    override fun detach() {
        safeUnbind(viewHolder)
        viewHolder = null
    }

    private inner class ViewHolder(view: View) : BaseControllerViewHolder(view) {
        init {
            itemView.findViewById<TextView>(R.id.tvSeeAll).setOnClickListener { messengerNavigator.openSearchOpenChannels() }
            itemView.findViewById<TextView>(R.id.tvCreateOpenChat).setOnClickListener { onCreateOpenChatClick() }
        }

        /**
         * Picks a destination from login state. A logged-in user with messenger active opens
         * open-channel settings with null. A logged-in user without messenger goes to the welcome
         * screen first. A guest is sent to auth for creating an open chat.
         */
        private fun onCreateOpenChatClick() {
            if (authSessionManager.isUserLoggedIn) {
                if (authSessionManager.authSession.userInfo.privateAccount) {
                    messengerNavigator.openEditOpenChannelSettings(null)
                } else {
                    messengerNavigator.openWelcomeScreen()
                }
            } else {
                messengerNavigator.openAuthActivityForCreateOpenChat(context)
            }
        }
    }
}
