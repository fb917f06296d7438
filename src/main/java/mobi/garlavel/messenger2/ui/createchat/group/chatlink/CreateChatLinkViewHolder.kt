/*
 * Wraps the chat-link screen's views. It turns text edits and toolbar clicks into Rx streams and
 * applies the text, state, drawable and button updates sent back to it. Edits go from one text
 * watcher into a shared subject. A flag lets text written by code pass through that watcher
 * without reaching subscribers. Unbind clears every view field, so any method called afterwards
 * throws on its !! access.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink

import android.text.Editable
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher
import mobi.garlavel.messenger.ui.utils.UrlUtils
import mobi.garlavel.view.MultifunctionalEditText

class CreateChatLinkViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    var viewConnectionStatus: View? = view.findViewById(R.id.viewConnectionStatus)
    var etChatLink: MultifunctionalEditText? = view.findViewById(R.id.etChatLink)
    var toolbarActionButton: TextView? = view.findViewById(R.id.toolbarActionButton)

    /**
     * The watcher feeds this subject synchronously, and a PublishSubject replays nothing, so
     * subscribers see only edits made after they subscribe.
     */
    private val textChangesSubject = PublishSubject.create<Editable>()
    /**
     * True only while setTextWithoutTextWatcher runs. Because the watcher fires inside setText,
     * the filter drops exactly those writes.
     */
    private var ignoreTextChanges = false
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            textChangesSubject.onNext(s)
        }
    }

    fun clearCompoundDrawables() {
        etChatLink!!.setCompoundDrawables(0, 0, 0, 0)
    }

    fun observeTextChanges(): Observable<Editable> {
        // The watcher is attached when this method is called, not on subscribe, and is detached
        // when a subscription is disposed.
        etChatLink!!.addTextWatcher(textWatcher)
        return textChangesSubject
            .filter { !ignoreTextChanges }
            .doOnDispose { etChatLink!!.removeTextWatcher(textWatcher) }
    }

    fun onActionButtonClicks() = toolbarActionButton!!.clicks()

    fun setDelayedTextState(state: MultifunctionalEditText.State) = etChatLink!!.setStateDelayed(state, 150)

    fun setMessageText(text: String) {
        etChatLink!!.setMessageText(text)
    }

    fun setNextAvailable(available: Boolean) {
        toolbarActionButton!!.isEnabled = available
    }

    /**
     * Puts the verified drawable in the third slot. clearCompoundDrawables makes the same call
     * with zero in every slot.
     */
    fun setSuccessDrawable() = etChatLink!!.setCompoundDrawables(0, 0, R.drawable.messenger_chatlink_verified, 0)

    fun setTextState(state: MultifunctionalEditText.State) = etChatLink!!.setState(state)

    fun setTextToLink(text: String) {
        // The cursor goes to the end of the stripped text. For example, a 12-character result puts
        // the selection at index 12, after the last character.
        val trimmedUrl = UrlUtils.getUrlWithoutScheme(text)
        setTextWithoutTextWatcher(trimmedUrl)
        etChatLink!!.setSelection(trimmedUrl.length)
    }

    fun setTextWithoutTextWatcher(text: String) {
        ignoreTextChanges = true
        etChatLink!!.setText(text)
        ignoreTextChanges = false
    }

    override fun unbind() {
        viewConnectionStatus = null
        etChatLink = null
        toolbarActionButton = null
    }

    companion object
}
