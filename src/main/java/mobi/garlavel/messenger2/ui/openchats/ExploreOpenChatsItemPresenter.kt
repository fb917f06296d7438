/*
 * Shows an explore-screen section listing open chats, loaded off the main thread, with either the
 * list or an empty view. Chat-row, see-all and create-chat clicks become subscriptions registered
 * through addDisposable, so they live until the presenter is detached. Actions that need a
 * logged-in user first open an auth activity for a result, and an OK result for the matching
 * request code resumes the action. attach must run before anything else, since it sets both
 * lateinit fields.
 */
package mobi.garlavel.messenger2.ui.openchats

import android.app.Activity
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.SearchOpenChatsRepository
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.ui.createchat.group.CreateGroupChatFragment
import mobi.garlavel.social.auth.AuthSessionManager
import javax.inject.Inject

class ExploreOpenChatsItemPresenter @Inject constructor(
    private val openChatsSearchRepository: SearchOpenChatsRepository,
    private val authSessionManager: AuthSessionManager,
    private val rxActivityResultManager: RxActivityResultManager,
    private val messengerNavigator: NewMessengerNavigator,
    private val chatScreenNavigator: ChatScreenNavigator,
    private val rootNavigationController: RootNavigationController,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : BasePresenter() {
    /**
     * Both fields are set only in attach; reading either one earlier throws.
     */
    private lateinit var viewHolder: ExploreOpenChatsViewHolder
    private lateinit var adapter: OpenChatsAdapter

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = ExploreOpenChatsViewHolder(view)
        adapter = OpenChatsAdapter(
            context = view.context,
            maxMembersCount = appFeaturesHelper.newChats.maxMembers,
            exploreMode = true,
            isElementFromVerticalFeed = verticalFeedCriterion.isVerticalFeedEnabled
        )

        // The loading indicator stays on until the request ends; doFinally hides it after both
        // success and error.
        viewHolder.showLoading(true)
        viewHolder.setAdapter(adapter)

        // The fetch runs on the io scheduler, and results come back on the main thread, so the
        // view holder is only touched there.
        val searchOpenChatsSubscription = openChatsSearchRepository.getOpenChats()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewHolder.showLoading(false) }
            .map { it.items }
            .subscribe({ result ->
                if (result.isEmpty()) {
                    // An empty item list and a failed request both end on the empty view.
                    viewHolder.showEmptyView()
                } else {
                    viewHolder.hideEmptyView()
                    adapter.updateData(result)
                }
            }, {
                viewHolder.showEmptyView()
            })

        addDisposable(searchOpenChatsSubscription)

        addDisposable(adapter.clicks.subscribe { chat ->
            if (authSessionManager.isUserLoggedIn) {
                openChat(chat)
            } else {
                // take(1) followed by filter means only the first result for this request code
                // counts; if it is not RESULT_OK, the stream completes without opening the chat.
                // doOnSubscribe starts the auth activity only once the observer is in place.
                val openChatAuthSubscription = rxActivityResultManager
                    .observeResult(REQUEST_CODE_OPEN_CHAT_AUTH)
                    .take(1)
                    .filter { result -> result.resultCode == Activity.RESULT_OK }
                    .doOnSubscribe {
                        messengerNavigator.openAuthActivityForResult(
                            REQUEST_CODE_OPEN_CHAT_AUTH,
                            "open_chat"
                        )
                    }
                    .subscribe { openChat(chat) }

                // Each logged-out click adds one more disposable to the presenter.
                addDisposable(openChatAuthSubscription)
            }
        })

        val viewAllSubscription = viewHolder
            .seeAllClicks()
            .subscribe {
                rootNavigationController.navigateTo(
                    "OpenChatsFragment",
                    Bundle.EMPTY
                )
            }

        addDisposable(viewAllSubscription)

        val createOpenChatSubscription = viewHolder.createOpenChatClicks()
            .subscribe {
                if (authSessionManager.isUserLoggedIn) {
                    openCreateGroupChat()
                } else {
                    // This branch does not wait for the result itself; the subscription set up
                    // below handles it.
                    messengerNavigator.openAuthActivityForResult(REQUEST_CODE_CREATE_OPEN_CHAT_AUTH, "create_chat")
                }
            }

        addDisposable(createOpenChatSubscription)

        // There is no take(1) here, so every OK result for this request code opens the create
        // screen while the presenter is attached.
        val authCreateOpenChatSubscription = rxActivityResultManager.observeResult(REQUEST_CODE_CREATE_OPEN_CHAT_AUTH)
            .filter { result -> result.resultCode == Activity.RESULT_OK }
            .subscribe { openCreateGroupChat() }

        addDisposable(authCreateOpenChatSubscription)
    }

    /**
     * Separate request codes keep the auth results of the open-chat flow and the create-chat flow
     * apart.
     */
    companion object {
        const val REQUEST_CODE_OPEN_CHAT_AUTH = 1743
        const val REQUEST_CODE_CREATE_OPEN_CHAT_AUTH = 1742
    }

    /**
     * Only the chat's name is passed to the chat screen.
     */
    private fun openChat(chat: Chat) {
        chatScreenNavigator.openChatScreen(
            chatName = chat.name
        )
    }

    private fun openCreateGroupChat() {
        // The arguments mark the new chat as open and started from explore.
        rootNavigationController.navigateTo(
            "CreateGroupChatFragment",
            CreateGroupChatFragment.createArguments(isOpenChat = true, isFromExplore = true)
        )
    }
}
