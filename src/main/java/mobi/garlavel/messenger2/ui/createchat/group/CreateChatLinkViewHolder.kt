/*
 * Wraps the chat link input field and the toolbar action button. Both views are looked up from
 * containerView on every access rather than cached. Typed text goes from textWatcher into
 * textChangesSubject, which observeTextChanges exposes. Text set in code goes through
 * setTextWithoutTextWatcher, which raises shouldSetTextWithoutListener so those edits are filtered
 * out of that stream.
 */
package mobi.garlavel.messenger2.ui.createchat.group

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

    /**
     * Fed by textWatcher, so it emits nothing until observeTextChanges has registered the watcher
     * on etChatLink.
     */
    private val textChangesSubject = PublishSubject.create<Editable>()
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            textChangesSubject.onNext(s)
        }
    }
    /**
     * True only while setTextWithoutTextWatcher runs setText. The filter in observeTextChanges
     * drops any emission made during that window.
     */
    private var shouldSetTextWithoutListener = false

    private val etChatLink: MultifunctionalEditText
        get() = containerView?.findViewById<View>(R.id.etChatLink) as MultifunctionalEditText

    private val toolbarActionButton: TextView
        get() = containerView?.findViewById<View>(R.id.toolbarActionButton) as TextView

    fun clearCompoundDrawables() {
        etChatLink.setCompoundDrawables(0, 0, 0, 0)
    }

    /**
     * The watcher is added when this method is called, not when the result is subscribed. It is
     * removed only when the subscription is disposed.
     */
    fun observeTextChanges(): Observable<Editable> =
        etChatLink.addTextWatcher(textWatcher).run {
            textChangesSubject
                // skip changes made through setTextWithoutTextWatcher
                .filter { !shouldSetTextWithoutListener }
                .doOnDispose { etChatLink.removeTextWatcher(textWatcher) }
        }

    fun onActionButtonClicks() = toolbarActionButton.clicks()

    /**
     * The state is applied after TEXT_STATE_DELAY, which is 150 ms.
     */
    fun setDelayedTextState(state: MultifunctionalEditText.State) {
        etChatLink.setStateDelayed(state, TEXT_STATE_DELAY)
    }

    fun setMessageText(text: String) {
        etChatLink.setMessageText(text)
    }

    fun setNextAvailable(available: Boolean) {
        toolbarActionButton.isEnabled = available
    }

    fun setSuccessDrawable() {
        etChatLink.setCompoundDrawables(0, 0, R.drawable.messenger_chatlink_verified, 0)
    }

    fun setTextState(state: MultifunctionalEditText.State) {
        etChatLink.setState(state)
    }

    /**
     * The text passes through UrlUtils.getUrlWithoutScheme first. The cursor then goes to
     * chatLink.length, which is just after the last character.
     */
    fun setTextToLink(text: String) {
        val chatLink = UrlUtils.getUrlWithoutScheme(text)
        setTextWithoutTextWatcher(chatLink)
        etChatLink.setSelection(chatLink.length)
    }

    /**
     * The flag is set before setText and cleared after it. afterTextChanged fires synchronously
     * inside setText, so that emission is filtered out.
     */
    fun setTextWithoutTextWatcher(text: String) {
        shouldSetTextWithoutListener = true

        etChatLink.setText(text)

        shouldSetTextWithoutListener = false
    }

    companion object {
        /**
         * Delay in milliseconds passed to setStateDelayed.
         */
        private const val TEXT_STATE_DELAY = 150L
    }
}
