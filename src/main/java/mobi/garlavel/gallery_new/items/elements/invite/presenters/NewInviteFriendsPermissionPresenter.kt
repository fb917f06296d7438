/*
 * Gates the invite flow behind the contacts permission. Tapping the invite button either loads the
 * phone contacts right away or first opens PermissionActivity. The permission result comes back
 * through RxActivityResultManager under PERMISSION_REQUEST_CODE. Both paths feed
 * contactsTransformer, which loads contacts off the main thread behind a progress dialog.
 * goToContacts then either updates the view model state or opens the contacts screen. Attach sets
 * up the view-state presenter, the dialog controller, the side-tap interceptor and the swipe hint,
 * and detach undoes them.
 */
package mobi.garlavel.gallery_new.items.elements.invite.presenters

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.bundle.createBundle
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsCriterion
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery.items.elements.invite.data.PhoneContact
import mobi.garlavel.gallery.items.elements.invite.data.PhoneContactsRepository
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPresenter
import mobi.garlavel.gallery.sideTapController.SideTapController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.permission.PermissionActivity

class NewInviteFriendsPermissionPresenter @Inject constructor(
    private val activity: Activity,
    private val inviteFriendsCriterion: InviteFriendsCriterion,
    private val rootNavigationController: RootNavigationController,
    private val viewModel: InviteFriendsViewModel,
    private val repository: PhoneContactsRepository,
    private val innerEventsTracker: InnerEventsTracker,
    private val inviteFriendsViewStatePresenter: NewInviteFriendsViewStatePresenter,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val rxActivityResultManager: RxActivityResultManager,
    private val sideTapController: SideTapController,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : SimpleViewPresenter(), InviteFriendsPresenter {
    override fun getLayoutId(): Int = R.layout.view_element_invite_friends_default

    /**
     * Visibility changes are ignored by this presenter.
     */
    override fun onAppearedChanged(appearedToUser: Boolean) {}

    /**
     * The result of this launch is matched by its request code in the second stream of
     * attachInternal, which continues the flow once access is granted.
     */
    private fun requestContactPermission() {
        activity.startActivityForResult(Intent(activity, PermissionActivity::class.java)
            .putExtra("intent.permission", Manifest.permission.READ_CONTACTS), PERMISSION_REQUEST_CODE)
        innerEventsTracker.trackContactsPermissionViewed()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        inviteFriendsViewStatePresenter.attach(view)
        contentProgressDialogController.attach()
        // Taps within 500 ms after an accepted tap are dropped, e.g. taps at 0, 200 and 600 ms let
        // through 0 and 600. Each accepted tap is tracked. Without permission it starts the
        // request and stops there, and with permission it goes on to load contacts.
        addDisposable(
            containerView?.findViewById<View>(R.id.btnInvite)!!.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .doOnNext { innerEventsTracker.trackIEInviteTapped() }
                .map { inviteFriendsCriterion.hasContactsPermissions() }
                .doOnNext { if (!it) requestContactPermission() }
                .filter { it }
                .compose(contactsTransformer)
                .subscribe {
                    goToContacts(it)
                }
        )
        // Each result is tracked as granted when resultCode is RESULT_OK and as failed otherwise.
        // Only the first granted result loads contacts, and take(1) then completes this stream, so
        // later grants in the same attach are ignored while denials before it leave it open.
        addDisposable(
            rxActivityResultManager.observeResult(PERMISSION_REQUEST_CODE)
                .map { data -> data.resultCode == Activity.RESULT_OK }
                .doOnNext { trackPermissionResult(it) }
                .filter { it }
                .take(1)
                .compose(contactsTransformer)
                .subscribe {
                    goToContacts(it)
                }
        )
        // The same button is removed from the interceptor in detachInternal.
        sideTapController.addClickInterceptor(containerView?.findViewById<View>(R.id.btnInvite)!!)
        // The swipe hint is hidden when tap-instead-swipe is enabled.
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            containerView?.findViewById<View>(R.id.tvSwipeToContinue)
        )
    }

    /**
     * Tears down in reverse of attachInternal's order.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        sideTapController.removeClickInterceptor(containerView?.findViewById<View>(R.id.btnInvite)!!)
        contentProgressDialogController.detach()
        inviteFriendsViewStatePresenter.detach()
    }

    private fun trackPermissionResult(permissionResult: Boolean) {
        if (permissionResult) {
            innerEventsTracker.trackContactsPermissionGranted()
        } else {
            innerEventsTracker.trackContactsPermissionFailed()
        }
    }

    /**
     * switchMap drops a load still running when a new trigger arrives, so only the latest load's
     * contacts reach goToContacts. Loading runs on the io scheduler and results arrive on the main
     * thread. The dialog is shown on subscribe and hidden in doFinally, which also runs when a
     * load is cancelled or fails.
     */
    private val contactsTransformer = ObservableTransformer<Any, List<PhoneContact>> { events: Observable<Any> ->
        events.switchMap { repository.getPhoneContacts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { contentProgressDialogController.show() }
            .doFinally { contentProgressDialogController.hide() }
        }
    }

    /**
     * An empty list only updates the view model state. A non-empty one is copied into an
     * ArrayList, put in a bundle and passed to the new screen.
     */
    private fun goToContacts(contacts: List<PhoneContact>) {
        if (contacts.isEmpty()) {
            viewModel.updateViewState(2)
        } else {
            val bundle = createBundle {
                set("mobi.garlavel.gallery.items.elements.invite.contacts.ChooseContactsListPresenter.CONTACTS", ArrayList(contacts))
            }
            rootNavigationController.addScreen("mobi.garlavel.gallery.items.elements.invite.contacts.InviteFriendsFragment.TAG", bundle, true)
        }
    }

    companion object {
        /**
         * This one constant is used both to launch PermissionActivity and to select its result.
         */
        const val PERMISSION_REQUEST_CODE = 18999
    }
}
