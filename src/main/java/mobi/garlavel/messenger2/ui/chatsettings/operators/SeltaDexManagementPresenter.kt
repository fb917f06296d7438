/*
 * Drives the screen for promoting chat members to operators on top of the shared user-management
 * presenter. It searches the chat's members, hides those who are already operators or admins, and
 * feeds the list to the selection adapter while a pagination controller handles further pages. The
 * action button sends the ids of the picked users to the backend. On success it hides the keyboard
 * and closes the management, operators and settings screens. attach must run before the other
 * overrides, because they all read currentChat.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.models.isAdmin
import mobi.garlavel.messenger2.models.isOperator
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUsersManagementPresenter
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem

class SeltaDexManagementPresenter @Inject constructor(
	private val createChatViewModel: CreateChatViewModel,
	searchViewController: SearchViewController,
	chatConnectionManager: ChatConnectionManager,
	appFeaturesHelper: GarlaVelAppFeaturesHelper,
	private val chatBackendFacade: ChatBackendFacade,
	private val rootNavigationController: RootNavigationController,
	private val keyboardController: KeyboardController,
	private val searchChatUsersRepository: SearchChatUsersRepository,
	private val paginationController: SearchOperatorsPaginationController
) : ChatUsersManagementPresenter(
	createChatViewModel,
	searchViewController,
	chatConnectionManager,
	appFeaturesHelper
) {

	private lateinit var currentChat: Chat
	private var usersRecyclerView: RecyclerView? = null
	private var searchEditText: EditText? = null

	/**
	 * The backend's reply body is discarded: success yields a response holding this same chat,
	 * failure keeps the backend's exception.
	 */
	private fun registerOperators(
		chat: Chat,
		userIds: List<String>
	): Observable<SafeResponse<Chat>> {
		return chatBackendFacade.registerOperators(chat.name, userIds)
			.map(SeltaDexRegistrationMapper(chat))
	}

	override fun attach(view: View, args: Bundle) {
		searchEditText = view.findViewById(R.id.etSearch)
		usersRecyclerView = view.findViewById(R.id.rvChatUsers)
		// The bang operator throws if the arguments carry no chat under PARAM_CHAT. The chat is
		// set before the base attach so that any override reading currentChat finds it
		// initialised.
		currentChat = args.getParcelable(DIR_PARAM_CHAT)!!
		super.attach(view, args)
		viewHolder.bindActionButton(true)
		// The bang operator throws if the layout has no rvChatUsers view.
		paginationController.attach(currentChat.name, usersRecyclerView!!)
		viewHolder.bindToolbarTitle(R.string.messenger_open_chat_operators_add)
	}

	override fun getSelectedUsersCount(): Int {
		// Existing operators count as selected. For example, 3 operators plus 2 picked users gives
		// 5.
		return currentChat.operatorsCount + createChatViewModel.invitedUsers.size
	}

	override fun canAddUser(): Boolean {
		return true
	}

	/**
	 * Asks for at most DEFAULT_LIMIT (200) members matching the query, which may be null.
	 */
	override fun getUsersSource(query: String?): Observable<List<ChatUser>> {
		return searchChatUsersRepository.searchMembers(currentChat.name, query, DEFAULT_LIMIT)
	}

	override fun showUsers(users: List<ChatUser>) {
		// Pagination is stopped before the list is replaced, then restarted for the new query
		// below.
		paginationController.stop()
		selectionAdapter.updateData(users
			.filter { !it.isOperator() && !it.isAdmin() }
			.map { ChatSelectionItem.SuggestedUser(it) })
		// The more-pages flag uses the unfiltered size. For example, 200 results means more may
		// exist even if the filter removed some, while 150 means this was the last page.
		paginationController.setNewQuery(currentQuery ?: "", users.size == DEFAULT_LIMIT)
	}

	override fun getMaxMembers(): Long {
		return currentChat.totalMembersCount.toLong()
	}

	/**
	 * switchMap drops the pending result of an earlier request when the button is clicked again.
	 */
	override fun setupActionButtonClicks() {
		addDisposable(viewHolder
			.actionButtonClicks()
			.switchMap { registerOperators(currentChat, createChatViewModel.invitedUsers.map { it.id }) }
			.observeOn(AndroidSchedulers.mainThread())
			.safeResponseSubscribe({
				// Tearing down the three screens by tag returns the user past settings in a single
				// step.
				keyboardController.hideKeyboard(searchEditText)
				rootNavigationController.removeScreensByKey(
					CHAT_USER_MANAGEMENT_FRAGMENT_TAG,
					CHAT_OPERATORS_FRAGMENT_TAG,
					CHAT_SETTINGS_FRAGMENT_TAG
				)
			}, { showError(it) }))
	}

	companion object {
		/**
		 * Serves both as the search size and as the "page was full" test in showUsers.
		 */
		private const val DEFAULT_LIMIT = 200
		private const val DIR_PARAM_CHAT = "PARAM_CHAT"
		private const val CHAT_USER_MANAGEMENT_FRAGMENT_TAG = "ChatUserManagementFragment"
		private const val CHAT_OPERATORS_FRAGMENT_TAG = "SeltaDexFragment"
		private const val CHAT_SETTINGS_FRAGMENT_TAG = "ChatSettingsFragment"
	}
}
