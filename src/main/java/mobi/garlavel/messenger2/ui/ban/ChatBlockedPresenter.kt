/*
 * Runs the screen shown when chat is blocked. On attach it finds an emoji label and a support
 * button in the given view, fills the label with a random emoji, and sends each button click to
 * the feedback activity through the injected navigator. The click subscription goes to the base
 * presenter's disposable tracking.
 */
package mobi.garlavel.messenger2.ui.ban

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.jakewharton.rxbinding3.view.clicks

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.util.GarlaVelUtils

class ChatBlockedPresenter @Inject constructor(
    private val messengerNavigator: NewMessengerNavigator
) : BasePresenter() {

    private var emojiText: TextView? = null
    private var supportButton: Button? = null

    private lateinit var viewHolder: NewBaseControllerViewHolder

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        emojiText = view.findViewById(R.id.emodjiText)
        supportButton = view.findViewById(R.id.supportButton)
        viewHolder = NewBaseControllerViewHolder(view)

        emojiText!!.text = GarlaVelUtils.getRandomEmoji()
        // If the layout lacks either id, findViewById returns null and the !! here or above makes
        // attach throw.
        val disposable = supportButton!!.clicks().subscribe {
            messengerNavigator.openFeedbackActivity()
        }
        addDisposable(disposable)
    }
}
