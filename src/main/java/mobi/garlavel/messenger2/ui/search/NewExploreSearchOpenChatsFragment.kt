/*
 * Shows open-chat search results inside SearchAdapterFragment, which this class feeds with a chat
 * adapter and an injected OpenChatsFeed repository. Injection comes from the parent fragment's
 * component, so it must be nested under another fragment. Scroll state is saved to and restored
 * from a lazily fetched SearchViewModel instead of the saved-state bundle. Tapping a chat opens it
 * at once when the user is signed in. Otherwise it starts sign-in and opens the chat only after a
 * successful result; the pending wait is cancelled when the view is destroyed.
 */
package mobi.garlavel.messenger2.ui.search

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.results.ActivityResultDispatcher
import app.chat.ChatNavigator
import app.chat.ChatRouter
import com.americasbestpics.R
import app.experiments3.Experiments2
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.gallery.FeedAdapter
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.search.SearchAdapterFragment
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.MainCoordinator
import mobi.garlavel.search.data.SearchRepository
import mobi.garlavel.search.data.SearchViewModel
import mobi.garlavel.messenger2.ui.search.di.DaggerNewExploreSearchOpenChatsComponent
import app.ui.ViewUtils
import dagger.Lazy

class NewExploreSearchOpenChatsFragment : SearchAdapterFragment<Chat, OpenChatsFeed>() {

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    @Inject
    lateinit var chatScreenNavigator: ChatRouter

    @Inject
    lateinit var rxActivityResultManager: ActivityResultDispatcher

    @Inject
    lateinit var messengerNavigator: ChatNavigator

    @Inject
    lateinit var authSessionManager: AuthSessionManager

    @Inject
    lateinit var repo: SearchRepository<OpenChatsFeed>

    /**
     * Wrapped in Lazy so the view model is resolved only on the first save or restore of list
     * state, through searchUserModel.
     */
    @Inject
    lateinit var searchUserViewModel: Lazy<SearchViewModel>

    @Inject
    lateinit var appExperimentsHelper: Experiments2

    /**
     * Created on the first getAdapter call, because createAdapter needs requireContext and the
     * injected experiments helper.
     */
    private val chatAdapter: NewExploreSearchChatsAdapter by lazy { createAdapter() }

    /**
     * Holds pending sign-in waits from goToChat. clear() in onDestroyView cancels them and leaves
     * the container usable for the next view.
     */
    private val disposables = CompositeDisposable()
    private val searchUserModel: SearchViewModel
        get() = searchUserViewModel.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireParentFragment throws when this fragment is not nested. Injection precedes
        // super.onCreate so repo and the adapter's dependencies are ready for the base class.
        DaggerNewExploreSearchOpenChatsComponent.factory()
            .create(
                Injector.requireFragmentComponent(requireParentFragment()),
                this,
                requireActivity() as AppCompatActivity
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getAdapter(): FeedAdapter<Chat, OpenChatsFeed> = chatAdapter

    override fun getRepository(): SearchRepository<OpenChatsFeed> = repo

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout without R.id.contentView fail here instead of silently skipping
        // the padding change.
        ViewUtils.updateBottomPadding(view.findViewById<RecyclerView>(R.id.contentView)!!, false, 0, 0)
        setEmptyText(requireActivity().resources.getString(R.string.messenger_open_chat_explore_no_chats))
    }

    override fun restoreListState() {
        // Reads from the view model rather than savedInstanceState, so the position survives view
        // recreation for as long as that model is kept.
        getRecyclerView()?.layoutManager?.onRestoreInstanceState(searchUserModel.savedRecyclerState)
    }

    override fun saveListState() {
        searchUserModel.savedRecyclerState = getRecyclerView()?.layoutManager?.onSaveInstanceState()
    }

    /**
     * The member limit comes from the experiments config, and ::goToChat is passed as the tap
     * callback.
     */
    private fun createAdapter() = NewExploreSearchChatsAdapter(
        requireContext(),
        appExperimentsHelper.newChats.maxMembers,
        ::goToChat
    )

    private fun goToChat(chat: Chat) {
        // Signed-in users go straight to the chat with no result wait.
        if (authSessionManager.isAuthorized()) {
            chatScreenNavigator.openChat(chat)
        } else {
            // Asks the user to sign in and opens the chat once the sign-in succeeds
            val disposable = rxActivityResultManager.observeResultData(1666)
                .take(1L)
                .filter { result -> result.resultCode == Activity.RESULT_OK }
                .doOnSubscribe {
                    // Runs in doOnSubscribe, so the listener for request code 1666 is in place
                    // before the sign-in screen opens. The same code must be used here and in
                    // observeResultData.
                    messengerNavigator.openAuth(
                        1666,
                        "open_chat"
                    )
                }
                .subscribe {
                    // take(1) comes before filter, so only the first result for code 1666 counts.
                    // A cancelled sign-in ends the wait, and a later success will not open this
                    // chat.
                    chatScreenNavigator.openChat(chat)
                }
            // Tracked so that onDestroyView cancels the wait and the chat is not opened after the
            // view is gone.
            disposables.add(disposable)
        }
    }

    companion object
}
