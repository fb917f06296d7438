/*
 * Queues chat invites from the provider and shows them one at a time as dialogs, freezing every
 * registered gallery controller while an invite is up. attach wires the invite stream plus four
 * subjects (skip, accept, reject, open chat) that the dialog creator receives as button handlers.
 * Every path ends in showNextInvite, which pops the queue head and either shows it, skips it or
 * closes the dialog. Accept and reject put up a progress dialog, call the backend on the IO
 * scheduler and come back to the main thread before moving on. attach must run before any invite
 * can appear, and detach tears all of this down.
 */
package mobi.garlavel.messenger2.notifications.inapp

import androidx.appcompat.app.AlertDialog
import androidx.collection.ArraySet
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.notifications.InnerNotificationController
import mobi.garlavel.social.auth.AuthSessionManager

@ActivityScope
class RealInAppInviteNotificationsController @Inject constructor(
    private val invitesProvider: InAppInvitesNotificationsProvider,
    private val innerNotificationController: InnerNotificationController,
    private val chatBackendFacade: ChatBackendFacade,
    private val progressDialogController: ProgressDialogController,
    private val chatUpdatesProvider: ChatUpdatesProvider,
    private val chatScreenNavigator: ChatScreenNavigator,
    private val authSessionManager: AuthSessionManager,
    private val openChatCriterion: OpenChatEnabledCriterion,
    private val chatInviteDialogCreator: ChatInviteDialogCreator
) : InAppInviteNotificationsController {

    /**
     * Pairs the visible dialog with the invite it shows, so button handlers and addActiveChat know
     * which chat the dialog belongs to.
     */
    private class CurrentInviteDialog(
        val dialog: AlertDialog,
        val notification: InAppInviteNotification
    ) {
        val isDialogShowing: Boolean
            get() = dialog.isShowing
    }

    /**
     * Null when no dialog is tracked; set by showNextInvite, cleared by dismissCurrentDialog or
     * when the tracked dialog is found no longer showing.
     */
    private var currentDialog: CurrentInviteDialog? = null
    /**
     * Accept and reject store the invite before the network call, because their result handlers
     * run later, when currentDialog may already hold another invite.
     */
    private var acceptedNotification: InAppInviteNotification? = null
    private var rejectedNotification: InAppInviteNotification? = null
    /**
     * Makes freeze and unfreeze alternate, so repeated showNextInvite calls freeze each gallery
     * controller only once.
     */
    private var isFrozen = false
    private val galleryControllers = ArrayList<GalleryUXStateController>()
    /**
     * Invites not yet shown, with the head at index 0; new batches are inserted at the front.
     */
    private val pendingInvites = ArrayList<InAppInviteNotification>()
    private val skipSubject = PublishSubject.create<Unit>()
    private val acceptSubject = PublishSubject.create<Unit>()
    private val rejectSubject = PublishSubject.create<Unit>()
    private val openChatSubject = PublishSubject.create<Unit>()
    private val disposables = CompositeDisposable()
    /**
     * Chats currently open; invites for these are skipped instead of shown.
     */
    private val activeChats = ArraySet<String>()

    /**
     * Closing the dialog here does not advance the queue; the next invite waits for a new batch or
     * a button press.
     */
    override fun addActiveChat(chatName: String) {
        activeChats.add(chatName)

        currentDialog?.also {
            if (activeChats.contains(it.notification.chatName)) {
                invitesProvider.skipInvite(it.notification.chatName)
                dismissCurrentDialog()
            }
        }
    }

    override fun attach() {
        invitesProvider
            .subscribeToInvites()
            .observeOn(AndroidSchedulers.mainThread())
            .map { notifications ->
                if (!openChatCriterion.isOpenChatEnabled()) {
                    notifications.filter { ChatType.toChatType(it.chatType) != ChatType.OPEN }
                } else {
                    notifications
                }
            }
            .subscribe {
                if (authSessionManager.authSession.isBlockedInMessenger) return@subscribe
                // Example: pending [C], dialog shows A, batch [B] arrives: pending becomes [B, C],
                // B is popped, A is put back giving [A, C], and B replaces A on screen.
                pendingInvites.addAll(0, it)
                showNextInvite(true)
            }
            .addToDisposable(disposables)

        skipSubject
            .subscribe {
                // The provider is told about the skip first; false means the closed invite is not
                // put back into the queue.
                invitesProvider.skipInvite(currentDialog!!.notification.chatName)
                showNextInvite(false)
            }
            .addToDisposable(disposables)

        // Because of switchMap, a new tap disposes the previous backend call, so only the latest
        // accept reaches the handlers.
        val acceptObservable = acceptSubject
            .doOnNext { progressDialogController.showDialog() }
            .switchMap {
                acceptedNotification = currentDialog!!.notification
                // The banner has already slid out; closing it marks the invite as handled.
                currentDialog!!.dialog.dismiss()
                chatBackendFacade
                    .acceptInvite(currentDialog!!.notification.chatName, true)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
        // Success refreshes invite state and opens the accepted chat; failure only hides the
        // progress dialog and advances the queue.
        acceptObservable
            .safeResponseSubscribe(
                onSuccess = {
                    val notification = acceptedNotification
                    chatUpdatesProvider.notifyInvitesUpdated(notification?.chatName)

                    openChatScreen(notification?.chatName, notification?.chatTitle)
                    onInviteFinished()
                },
                onError = {
                    onInviteFinished()
                }
            )
            .addToDisposable(disposables)

        val rejectObservable = rejectSubject
            .doOnNext { progressDialogController.showDialog() }
            .switchMap {
                rejectedNotification = currentDialog!!.notification
                currentDialog!!.dialog.dismiss()
                chatBackendFacade
                    .rejectInvite(currentDialog!!.notification.chatName, true)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
        // Same flow as accept, but success only refreshes invite state without navigating.
        rejectObservable
            .safeResponseSubscribe(
                onSuccess = {
                    chatUpdatesProvider.notifyInvitesUpdated(rejectedNotification?.chatName)
                    onInviteFinished()
                },
                onError = {
                    onInviteFinished()
                }
            )
            .addToDisposable(disposables)

        // The invite is skipped at the provider before navigating, then the next pending invite is
        // shown.
        openChatSubject
            .subscribe {
                invitesProvider.skipInvite(currentDialog!!.notification.chatName)
                openChatScreen(currentDialog?.notification?.chatName, currentDialog?.notification?.chatTitle)
                showNextInvite(false)
            }
            .addToDisposable(disposables)
    }

    override fun attachToGalleryFragment(galleryUXStateController: GalleryUXStateController) {
        galleryControllers.add(galleryUXStateController)
    }

    override fun detach() {
        // clear keeps the CompositeDisposable usable, so attach can subscribe again later;
        // dismissCurrentDialog also unfreezes the galleries.
        disposables.clear()
        dismissCurrentDialog()
    }

    override fun detachFromGalleryFragment(galleryUXStateController: GalleryUXStateController) {
        galleryControllers.remove(galleryUXStateController)
    }

    override fun removeActiveChat(chatName: String) {
        activeChats.remove(chatName)
    }

    /**
     * Dismisses only a dialog that is still showing, but always drops the reference and unfreezes.
     */
    private fun dismissCurrentDialog() {
        currentDialog?.takeIf { it.isDialogShowing }?.also {
            it.dialog.dismiss()
        }
        currentDialog = null
        unfreezeGalleries()
    }

    private fun freezeGalleries() {
        if (isFrozen) return

        isFrozen = true
        galleryControllers.forEach { controller ->
            controller.freeze()
        }
    }

    private fun openChatScreen(chatName: String?, chatTitle: String?) {
        // Without a chat name, for example when no invite was stored, nothing is opened.
        chatName ?: return
        chatScreenNavigator.openChatScreen(
            chatName = chatName,
            chatTitle = chatTitle.orEmpty()
        )
    }

    private fun onInviteFinished() {
        progressDialogController.hideDialog()
        showNextInvite(false)
    }

    /**
     * saveUnshown is true only for a fresh batch, where the invite on screen must be put back
     * rather than lost.
     */
    private fun showNextInvite(saveUnshown: Boolean) {
        // An empty queue closes whatever dialog is showing.
        if (pendingInvites.isEmpty()) {
            dismissCurrentDialog()
            return
        }

        val nextNotification = pendingInvites.removeAt(0)
        val currentNotification = currentDialog

        if (saveUnshown) {
            // put the currently shown invite back at the head of the queue
            currentNotification?.takeIf { it.isDialogShowing && it.notification.chatName != nextNotification.chatName }?.also {
                pendingInvites.add(0, it.notification)
            }
        }

        // invites for chats that are already open are skipped
        if (activeChats.contains(nextNotification.chatName)) {
            // Recursing with false drops this invite and tries the next one, using one stack frame
            // per skipped invite.
            showNextInvite(false);
            return
        }

        if (currentNotification != null) {
            // A dialog closed elsewhere is simply forgotten; if the equal invite is already
            // showing it stays up, and the popped copy is discarded.
            if (!currentNotification.isDialogShowing) {
                currentDialog = null
            } else if (currentNotification.notification == nextNotification) {
                return
            } else {
                currentNotification.dialog.dismiss()
            }
        }

        val dialog = chatInviteDialogCreator.createDialog(
            title = nextNotification.chatTitle,
            inviterNick = nextNotification.inviterNick,
            closeSubject = skipSubject,
            acceptSubject = acceptSubject,
            rejectSubject = rejectSubject,
            openChatSubject = openChatSubject
        )

        currentDialog = CurrentInviteDialog(
            dialog,
            nextNotification
        )

        // The window's decor view is animated in before show when the dialog has a window.
        dialog.window?.decorView?.also {
            innerNotificationController.animateIn(it)
        }

        dialog.show()
        // Has no effect when the galleries are already frozen from an earlier invite.
        freezeGalleries()
    }

    /**
     * Counterpart of freezeGalleries, called only from dismissCurrentDialog.
     */
    private fun unfreezeGalleries() {
        if (!isFrozen) return
        isFrozen = false
        galleryControllers.forEach { controller ->
            controller.unfreeze()
        }
    }
}
