/*
 * Drives the chat link input screen: keeps the permalink prefix in front of the typed text,
 * validates each user edit and asks the backend whether a valid permalink is free. User edits
 * reach onLinkTextChanged, which either restores the prefix or calls showValidationState; only a
 * valid link goes on to checkLinkAvailability. The action button stays disabled until the backend
 * reports the name as available, and only then is the name stored in the share payload view model.
 * attach wires the view holder and the connection consumer, and detach undoes them in the opposite
 * order.
 */
package app.chatlink

import android.os.Bundle
import android.text.Editable
import android.view.View
import mobi.garlavel.arch.view.commons.BasePresenter
import app.chat.unreads.ChatBackendFacade
import app.chat.upload.SharePayloadViewModel
import mobi.garlavel.KeyboardController
import app.results.subscribeObservable
import chat.connection.ui.ConnectionManagerStatusPresenter
import com.americasbestpics.R
import messenger.chat.socket.ChatConnectionManager
import mobi.garlavel.view.MultifunctionalEditText
import navigation.commands.MainCoordinator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the chat link input: validates the link and checks its availability with the backend.
 */
class ChatLinkPresenter internal constructor(
        private val createChatViewModel: SharePayloadViewModel,
        private val chatConnectionManager: ChatConnectionManager,
        private val chatBackendFacade: ChatBackendFacade,
        private val rootNavigationController: MainCoordinator,
        private val connectionStatusPresenter: ConnectionManagerStatusPresenter,
        private val chatLinkVerificator: ChatLinkVerificator,
        private val keyboardController: KeyboardController
) : BasePresenter() {

    /**
     * Created in attach and released in detach, so any use outside that window fails.
     */
    private lateinit var viewHolder: ChatLinkViewHolder

    /**
     * Holds at most one pending availability request; each new validation disposes the previous
     * one.
     */
    private var linkCheckSubscription: Disposable? = null

    /**
     * @param viewHolder - container for UI elements
     * @param s - edited chat link text
     */
    private fun onLinkTextChanged(viewHolder: ChatLinkViewHolder, s: Editable) {
        viewHolder.resetCompoundDrawables()
        // Restoring the prefix goes through setLinkText, which writes silently, so it does not
        // trigger another text change event.
        if (!s.toString().startsWith(chatLinkVerificator.getPermalinkPrefix())) {
            viewHolder.setLinkText(chatLinkVerificator.getPermalinkPrefix())
        } else {
            showValidationState(s.toString())
        }
    }

    /**
     * Hides keyboard.
     * Opens chat operators screen.
     */
    private fun onActionClicked(voi: Unit) {
        keyboardController.hideKeyboard(viewHolder.getLinkEditText())
        rootNavigationController.openSeltaDex(null, false)
    }

    /**
     * @return hint with the count of symbols the user still needs to input
     */
    private fun formatSymbolsHint(neededSymbols: Int): String =
            String.format(viewHolder.context.getString(R.string.messenger_new_open_chat_permalink_input_symbols), neededSymbols)

    /**
     * Validates [link] and shows the result in the link input.
     */
    private fun showValidationState(link: String) {
        val validationError = chatLinkVerificator.validateLink(link)
        // Disabled before each check so a link that was available stays unusable once it is
        // edited, until a new check succeeds.
        viewHolder.setActionEnabled(false)
        // Dropping a stale request keeps an older backend answer from overwriting the state of
        // newer text.
        linkCheckSubscription.disposeSafely()

        // no validation errors detected, the permalink can be used to check chat availability
        if (validationError == null) {
            viewHolder.showStateAnimated(MultifunctionalEditText.State.LOADING)
            // Validation passed, so the prefix is present and extractPermalink returns the suffix;
            // the empty fallback only satisfies the nullable type.
            checkLinkAvailability(chatLinkVerificator.extractPermalink(link) ?: "")
        } else when(validationError) {
            ChatLinkVerificator.LinkValidationResult.INCORRECT_SIZE -> {
                viewHolder.setState(MultifunctionalEditText.State.MESSAGE)
                // The hint shows how many characters are still missing; for a suffix "ab" it reads
                // 4 - 2 = 2.
                viewHolder.showMessage(formatSymbolsHint(4 - (chatLinkVerificator.extractPermalink(link)
                        ?: "").length))
            }
            ChatLinkVerificator.LinkValidationResult.INCORRECT_SYMBOLS -> {
                viewHolder.setState(MultifunctionalEditText.State.ERROR)
                viewHolder.showMessage(viewHolder.context.getString(R.string.messenger_new_open_chat_permalink_input_link_invalid))
            }
            ChatLinkVerificator.LinkValidationResult.EMPTY -> {
                viewHolder.setState(MultifunctionalEditText.State.MESSAGE)
                viewHolder.showMessage(viewHolder.context.getString(R.string.sign_up_invalid_nickname_error))
            }
        }
    }

    /**
     * Checks link availability with backend.
     */
    private fun checkLinkAvailability(chatName: String) {
        linkCheckSubscription.disposeSafely()
        // Runs the request on the io scheduler and handles its result on the main thread, because
        // the callbacks update views.
        linkCheckSubscription = chatBackendFacade.checkChatName(chatName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isAvailable ->
                    if (isAvailable) {
                        viewHolder.setActionEnabled(true)
                        viewHolder.showVerifiedIcon()
                        viewHolder.setState(MultifunctionalEditText.State.SUCCESS)
                        // The link is recorded only for an available name, so the view model keeps
                        // the last name that was confirmed.
                        createChatViewModel.link = chatName
                    } else {
                        viewHolder.setState(MultifunctionalEditText.State.ERROR)
                        viewHolder.showMessage(viewHolder.context.getString(R.string.messenger_new_open_chat_permalink_input_link_taken))
                    }
                }, {
                    // A failed request shows the network error with the delayed state change
                    // rather than the taken message.
                    viewHolder.showStateAnimated(MultifunctionalEditText.State.ERROR)
                    viewHolder.showMessage(viewHolder.context.getString(R.string.error_cache_network))
                })
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = ChatLinkViewHolder(view)

        // Paired with removeConsumer in detach.
        chatConnectionManager.addConsumer()
        connectionStatusPresenter.bind(viewHolder.getConnectionStatusView()!!)

        // Creates a second holder over the same view and replaces the field; the connection status
        // view was bound from the first one.
        viewHolder = ChatLinkViewHolder(view).apply {
            setActionEnabled(false)

            getLinkEditText()!!.apply {
                setState(MultifunctionalEditText.State.MESSAGE)
                // The initial hint asks for 4 symbols, the same minimum suffix length the
                // verificator enforces.
                setMessageText(formatSymbolsHint(4))
            }

            setLinkText(chatLinkVerificator.getPermalinkPrefix())

            // Disposing this subscription also removes the text watcher from the edit text.
            addDisposable(observeTextChanges().subscribeObservable({ onLinkTextChanged(this, it) }))
        }

        addDisposable(viewHolder.observeActionClicks()
                .subscribe { onActionClicked(it) })
    }

    override fun detach() {
        super.detach()
        connectionStatusPresenter.clear()
        // Disposed before the holder is released, because a late callback would otherwise reach
        // views that are already null.
        linkCheckSubscription.disposeSafely()
        chatConnectionManager.removeConsumer()
        viewHolder.release2()
    }
}
