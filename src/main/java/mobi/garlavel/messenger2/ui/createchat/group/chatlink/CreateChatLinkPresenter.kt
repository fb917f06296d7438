/*
 * Drives the chat-link input screen: attach builds the view holder, registers a connection
 * consumer, attaches the connection status view, prefills the base URL and routes every edit
 * through onLinkTextChanged and validateLink. A valid link starts a backend availability check
 * whose result sets the field state and, when the name is free, stores it in
 * createChatViewModel.chatName and enables Next. At most one check is pending, since subscription
 * is disposed before each request and in detach, which also undoes attach's registrations.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink

import android.os.Bundle
import android.text.Editable
import android.view.View
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.view.MultifunctionalEditText
import javax.inject.Inject

class CreateChatLinkPresenter @Inject constructor(
    private val createChatViewModel: CreateChatViewModel,
    private val chatConnectionManager: ChatConnectionManager,
    private val chatRepository: ChatBackendFacade,
    private val rootNavigationController: RootNavigationController,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val chatLinkVerificator: ChatLinkVerificator,
    private val keyboardController: KeyboardController
) : BasePresenter() {

    /**
     * Assigned in attach; the validation and callback methods assume attach has run.
     */
    private lateinit var viewHolder: CreateChatLinkViewHolder

    /**
     * The single pending availability request, replaced on each valid edit.
     */
    private var subscription: Disposable? = null

    private fun onLinkTextChanged(viewHolder: CreateChatLinkViewHolder, text: Editable) {
        viewHolder.clearCompoundDrawables()
        // Editing into the base URL prefix restores the prefix instead of validating.
        if (!text.toString().startsWith(chatLinkVerificator.getChatBaseUrl())) {
            viewHolder.setTextToLink(chatLinkVerificator.getChatBaseUrl())
            return
        }
        validateLink(text.toString())
    }

    private fun getSymbolsHint(neededSymbols: Int): String =
        String.format(viewHolder.context.getString(R.string.messenger_new_open_chat_permalink_input_symbols), neededSymbols)

    private fun validateLink(link: String) {
        when (chatLinkVerificator.isCorrect(link)) {
            null -> {
                viewHolder.setNextAvailable(false)
                // Next stays disabled until onNameChecked reports the name as available.
                viewHolder.setDelayedTextState(MultifunctionalEditText.State.LOADING)
                val chatName = chatLinkVerificator.trimLink(link) ?: ""
                checkNameAvailability(chatName)
            }
            ChatLinkVerificator.LinkError.INCORRECT_SIZE -> {
                viewHolder.setNextAvailable(false)
                viewHolder.setTextState(MultifunctionalEditText.State.MESSAGE)
                // Example: with MIN_SIZE 4 and name "ab", neededSymbols is 4 - 2 = 2, inserted
                // into the hint text.
                val neededSymbols = ChatLinkVerificator.MIN_SIZE - (chatLinkVerificator.trimLink(link) ?: "").length
                viewHolder.setMessageText(getSymbolsHint(neededSymbols))
            }
            ChatLinkVerificator.LinkError.INCORRECT_SYMBOLS -> {
                viewHolder.setNextAvailable(false)
                viewHolder.setTextState(MultifunctionalEditText.State.ERROR)
                viewHolder.setMessageText(viewHolder.context.getString(R.string.messenger_new_open_chat_permalink_input_link_invalid))
            }
            ChatLinkVerificator.LinkError.EMPTY -> {
                viewHolder.setNextAvailable(false)
                viewHolder.setTextState(MultifunctionalEditText.State.MESSAGE)
                viewHolder.setMessageText(viewHolder.context.getString(R.string.sign_up_invalid_nickname_error))
            }
        }
    }

    private fun checkNameAvailability(name: String) {
        // Cancels the older request so a late reply for previous text cannot overwrite the state
        // for the current text.
        subscription.safeDispose()
        // The request runs on the io scheduler and results arrive on the main thread because the
        // handlers update views.
        subscription = chatRepository.checkIfChatNameValid(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ nameAvailable -> onNameChecked(name, nameAvailable) }, ::onNameCheckFailed)
    }

    private fun onNameChecked(nickname: String, available: Boolean) {
        if (available) {
            viewHolder.setNextAvailable(true)
            viewHolder.setSuccessDrawable()
            viewHolder.setTextState(MultifunctionalEditText.State.SUCCESS)
            // Only an available name reaches the view model; a taken name leaves chatName
            // unchanged, with Next already disabled by validateLink.
            createChatViewModel.chatName = nickname
        } else {
            viewHolder.setTextState(MultifunctionalEditText.State.ERROR)
            viewHolder.setMessageText(viewHolder.context.getString(R.string.messenger_new_open_chat_permalink_input_link_taken))
        }
    }

    private fun onNameCheckFailed(throwable: Throwable) {
        // Any failure of the check shows a generic network error and leaves Next disabled.
        viewHolder.setDelayedTextState(MultifunctionalEditText.State.ERROR)
        viewHolder.setMessageText(viewHolder.context.getString(R.string.error_cache_network))
    }

    override fun attach(rootView: View, args: Bundle) {
        super.attach(rootView, args)
        // This first holder supplies the connection-status view; the field is then reassigned to a
        // fresh holder over the same root view, which the text and button handlers use.
        viewHolder = CreateChatLinkViewHolder(rootView)
        // Paired with removeConnectionConsumer in detach.
        chatConnectionManager.addConnectionConsumer()
        connectionStatusPresenter.attach(viewHolder.viewConnectionStatus!!)
        viewHolder = CreateChatLinkViewHolder(rootView).apply {
            setNextAvailable(false)
            etChatLink!!.setState(MultifunctionalEditText.State.MESSAGE)
            etChatLink!!.setMessageText(getSymbolsHint(ChatLinkVerificator.MIN_SIZE))
            setTextToLink(chatLinkVerificator.getChatBaseUrl())
            // Each edit is validated against this holder.
            observeTextChanges().exSubscribe({ onLinkTextChanged(this, it) })
        }

        addDisposable(viewHolder.onActionButtonClicks().subscribe {
            keyboardController.hideKeyboard(viewHolder.etChatLink)
            // The chat name travels through createChatViewModel, while the same args are passed on
            // to the next screen.
            rootNavigationController.addScreen("ChatUserManagementFragment", args, true)
        })
    }

    override fun detach() {
        super.detach()
        connectionStatusPresenter.detach()
        chatConnectionManager.removeConnectionConsumer()
        // Cancelling the pending check keeps a late reply from touching the view holder after
        // unbind.
        subscription.safeDispose()
        subscription = null
        viewHolder.unbind()
    }

}
