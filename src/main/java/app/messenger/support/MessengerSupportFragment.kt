/*
 * Presenter for the support screen. When attached, it finds the emoji text and support button,
 * shows a random emoji, and sends each button click to the navigator's feedback screen. The click
 * subscription is registered with the base presenter through addDisposable.
 */
package app.messenger.support

import com.jakewharton.rxbinding3.view.clicks
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.chat.ChatNavigator
import app.util6.FormatUtils
import com.americasbestpics.R
import mobi.garlavel.arch.view.commons.BasePresenter
import ui.view.ViewHolderBase

class MessengerSupportFragment(private val messengerNavigator: ChatNavigator) : BasePresenter() {

    private lateinit var headerViews: ViewHolderBase
    private var emojiTextView: TextView? = null
    private var supportButton: Button? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        emojiTextView = view.findViewById(R.id.emodjiText)
        supportButton = view.findViewById(R.id.supportButton)

        headerViews = ViewHolderBase(view)

        // emoji
        emojiTextView!!.text = FormatUtils.randomEmoji()

        // The layout must contain both the emodjiText and supportButton ids; the !! calls throw if
        // either is missing. Each tap runs openSupport.
        val clickDisposable = supportButton!!.clicks().subscribe { openSupport() }
        addDisposable(clickDisposable)
    }

    private fun openSupport() {
        messengerNavigator.openFeedback()
    }
}
