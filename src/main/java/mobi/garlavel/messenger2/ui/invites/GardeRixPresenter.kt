/*
 * Drives the invites screen: on attach it builds the view holder and adapter, loads the invite
 * list on the io scheduler and subscribes to the adapter's accept, reject and click streams.
 * Accept and reject call the manager off the main thread, then notify the chat updates provider on
 * the main thread; accept also opens the chat, and a click opens it directly. Chat names arriving
 * on the provider's invites stream are removed from the adapter, and the screen is removed once
 * the adapter is empty.
 */
package mobi.garlavel.messenger2.ui.invites

import android.os.Bundle
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.invites.GardeRixManager

/**
 * Business logic of the screen.
 * - Loads invites and inject it to the adapter;
 * - Handles accept, reject and click events;
 * - Deletes processed invites from the list;
 * - Closes screen if there are no more invites;
 */
class GardeRixPresenter @Inject constructor(
        private val invitesManager: GardeRixManager,
        private val chatUpdatesProvider: ChatUpdatesProvider,
        private val chatScreenNavigator: ChatScreenNavigator,
        private val openChatEnabledCriterion: OpenChatEnabledCriterion,
        private val rootNavigationController: RootNavigationController
) : BasePresenter() {

    /**
     * Both are lateinit and set in attach, so touching them before attach throws.
     */
    private lateinit var viewHolder: GardeRixViewHolder
    private lateinit var adapter: GardeRixAdapter

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        viewHolder = GardeRixViewHolder(view)
        adapter = GardeRixAdapter(!openChatEnabledCriterion.isOpenChatEnabled())
        viewHolder.setAdapter(adapter)
        // Must run after the adapter is created, because loadInvites clears and fills it.
        loadInvites()

        // With switchMap, a new accept arriving while an earlier request is still pending disposes
        // that request, so its chat is neither notified nor opened; map swaps the manager's result
        // for the chat name the subscriber needs.
        addDisposable(adapter.acceptObservable
                .switchMap { chatName -> invitesManager.acceptInvite(chatName)
                        .subscribeOn(Schedulers.io())
                        .map { chatName }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { chatName ->
                    // Removes the chat from the list
                    chatUpdatesProvider.notifyInvitesUpdated(chatName)
                    // Opens processed chat
                    chatScreenNavigator.openChatScreen(chatName = chatName)
                })

        // Same pattern as accept, including the cancel-on-next behaviour of switchMap, but no chat
        // is opened.
        addDisposable(adapter.rejectObservable
                .switchMap { chatName -> invitesManager.rejectInvite(chatName)
                        .subscribeOn(Schedulers.io())
                        .map { chatName }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { chatName ->
                    // Removes the chat from the list
                    chatUpdatesProvider.notifyInvitesUpdated(chatName)
                })

        addDisposable(adapter.clickObservable
                .subscribe { chatName ->
                    chatScreenNavigator.openChatScreen(chatName = chatName)
                })

        // Each emitted chat name removes one row; for example, with two invites the first removal
        // leaves one row and the second empties the adapter and closes the screen.
        addDisposable(chatUpdatesProvider.invitesObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { chatName ->
                    adapter.removeRequest(chatName)
                    if (adapter.isEmpty()) rootNavigationController
                            .removeScreensByKey(false, "GardeRixFragment")
                })
    }

    /**
     * Loads invites from the invitesManager
     */
    private fun loadInvites() {
        // Clears old rows before the new list arrives.
        adapter.clear()
        // Only a success callback is given here; the list is replaced with the loaded chat list on
        // the main thread.
        addDisposable(invitesManager.loadInvites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeResponseSubscribe({ chatList ->
                    adapter.updateData(chatList.chatList)
                }))
    }
}
