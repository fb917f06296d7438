/*
 * Wraps the link edit text, the action button and the connection status view, exposing user edits
 * and button clicks as observables. Every afterTextChanged event goes into a relay, and
 * observeTextChanges filters out those raised while isUpdatingText is set, so text written through
 * setTextSilently or setLinkText never reaches subscribers. Subscribing attaches the watcher and
 * disposing removes it. release2 clears the view references, after which every accessor that uses
 * !! throws.
 */
package app.chatlink

import com.jakewharton.rxbinding3.view.clicks
import android.text.Editable
import android.view.View
import android.widget.TextView
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher
import app.util5.UrlUtils
import com.americasbestpics.R
import mobi.garlavel.view.MultifunctionalEditText
import io.reactivex.Observable
import relay.SubjectRelay
import ui.view.ViewHolderBase

class ChatLinkViewHolder(view: View) : ViewHolderBase(view) {
    /**
     * Receives all edits, both programmatic and from the user; the filtering happens in
     * observeTextChanges.
     */
    private val textChangesSubject: SubjectRelay<Editable> = SubjectRelay.create()

    /**
     * Used for ignoring text changed, when user input isn't happening.
     */
    private var isUpdatingText = false

    private var connectionStatusView : View? = null
    private var linkEditText: MultifunctionalEditText? = null
    private var actionButton: TextView? = null
    private val textWatcher = ChatLinkTextWatcher()

    init {
        connectionStatusView = view.findViewById(R.id.viewConnectionStatus)
        linkEditText = view.findViewById(R.id.etChatLink)
        actionButton = view.findViewById(R.id.toolbarActionButton)
    }

    /**
     * Checks whether the text change comes from user input.
     *
     * @return true - means the change is a user input
     */
    private val isUserInput: (Editable) -> Boolean = { !isUpdatingText }

    private inner class ChatLinkTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Fires synchronously inside setText, so during setTextSilently the flag is still true
            // when the event is emitted.
            textChangesSubject.onNext(s)
        }
    }

    private fun detachTextWatcher() {
        linkEditText!!.removeTextWatcher(textWatcher)
    }

    fun resetCompoundDrawables() {
        linkEditText!!.setCompoundDrawables(0, 0, 0, 0)
    }

    fun getLinkEditText() = linkEditText

    fun getConnectionStatusView() = connectionStatusView

    /**
     * Each call adds the watcher again, and each subscription removes it when disposed.
     */
    fun observeTextChanges(): Observable<Editable> {
        linkEditText!!.apply {
            addTextWatcher(textWatcher)
        }

        return textChangesSubject.filter(isUserInput)
                .doOnDispose { detachTextWatcher() }
    }

    fun observeActionClicks(): Observable<Unit> {
        return actionButton!!.clicks()
    }

    fun showStateAnimated(state : MultifunctionalEditText.State) {
        // Applies the state after a 150 ms delay instead of immediately.
        linkEditText!!.setStateDelayed(state, 150L)
    }

    fun showMessage(message : String) {
        linkEditText!!.setMessageText(message)
    }

    fun setActionEnabled(enabled : Boolean) {
        actionButton!!.isEnabled = enabled
    }

    fun showVerifiedIcon() {
        linkEditText!!.
                setCompoundDrawables(0, 0, R.drawable.messenger_chatlink_verified, 0)
    }

    fun setState(state: MultifunctionalEditText.State) {
        linkEditText!!.setState(state)
    }

    /**
     * Sets the link text without scheme and moves the selection to its end.
     *
     * @param link - link text
     */
    fun setLinkText(link : String) {
        // The scheme is stripped, so the text shown can be shorter than the prefix passed in.
        val text = UrlUtils.stripScheme(link)
        setTextSilently(text)
        linkEditText!!.setSelection(text.length) // put cursor to the end
    }

    /**
     * Updates text without triggering any text change events.
     *
     * @param text text
     */
    fun setTextSilently(text: String) {
        // The flag is cleared right after setText returns, which works because text watchers are
        // called during setText.
        isUpdatingText = true
        linkEditText!!.setText(text)
        isUpdatingText = false
    }

    /**
     * Only the references are cleared; the watcher is removed only when the text change
     * subscription is disposed.
     */
    public override fun release2() {
        connectionStatusView = null
        linkEditText = null
        actionButton = null
    }

    companion object
}
