/*
 * Runs the invite-friends element, where taps on the invite button either open the contacts screen
 * or first ask for the READ_CONTACTS permission. Button taps are throttled and tracked, then
 * checked against the permission. Without permission, PermissionActivity is started and the tap
 * ends there. With permission, contacts are loaded. A second stream waits for the activity result
 * with the same request code and loads contacts once after the first grant. Both streams share one
 * loader that shows a progress dialog while it works, and they end in navigation, or in view state
 * 2 when no contacts come back.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.bundle.createBundle
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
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
import mobi.garlavel.gallery.sideTapController.SideTapController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.permission.PermissionActivity

class InviteFriendsPermissionPresenter @Inject constructor(
    private val activity: Activity,
    private val inviteFriendsCriterion: InviteFriendsCriterion,
    private val rootNavigationController: RootNavigationController,
    private val viewModel: InviteFriendsViewModel,
    private val repository: PhoneContactsRepository,
    private val innerEventsTracker: InnerEventsTracker,
    private val inviteFriendsViewStatePresenter: InviteFriendsViewStatePresenter,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val rxActivityResultManager: RxActivityResultManager,
    private val sideTapController: SideTapController,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : SimpleViewPresenter(), InviteFriendsPresenter {

    companion object {
        /**
         * Used both to start PermissionActivity and to select results in observeResult, so the two
         * uses must match.
         */
        const val PERMISSION_REQUEST_CODE = 18999
    }

    /**
     * Both streams compose through this one transformer, so each event triggers its own contacts
     * load.
     */
    private val contactsTransformer = ObservableTransformer<Any, List<PhoneContact>> { events -> events.loadContacts() }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        inviteFriendsViewStatePresenter.attach(view)
        contentProgressDialogController.attach()
        val btnInvite = containerView!!.findViewById<View>(R.id.btnInvite)
        // throttleFirst keeps the first tap and drops the rest for 500 ms: taps at 0, 300 and 600
        // ms emit at 0 and 600.
        btnInvite.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext {
                innerEventsTracker.trackIEInviteTapped()
            }
            .map {
                inviteFriendsCriterion.hasContactsPermissions()
            }
            .doOnNext {
                // Without permission, the request is launched here and the false is filtered out
                // just below. Contacts then arrive through the result stream instead.
                if (!it) {
                    requestContactPermission()
                }
            }
            .filter(::isTrue)
            .compose(contactsTransformer)
            .subscribe(::goToContacts)
            .addTo()

        // Denied results are still tracked, then filtered out without completing the stream.
        // take(1) stops it after the first granted result, so later grants load nothing.
        rxActivityResultManager.observeResult(PERMISSION_REQUEST_CODE)
            .map(::isResultOk)
            .doOnNext {
                trackPermissionResult(it)
            }
            .filter(::passIfTrue)
            .take(1)
            .compose(contactsTransformer)
            .subscribe(::goToContactsAfterPermission)
            .addTo()

        // Registered here and removed in detachInternal through the same view lookup.
        sideTapController.addClickInterceptor(btnInvite)
        // The swipe hint is hidden whenever tap-instead-swipe is enabled.
        ViewUtils.setViewsVisibility(!tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            containerView?.findViewById<View>(R.id.tvSwipeToContinue))
    }

    private fun isTrue(value: Boolean) = value

    private fun isResultOk(data: ActivityResult.Data) = data.resultCode == Activity.RESULT_OK

    private fun goToContacts(contacts: List<PhoneContact>) {
        goToContactsAfterPermission(contacts)
    }

    private fun goToContactsAfterPermission(phoneContacts: List<PhoneContact>) {
        // A null or empty list skips navigation entirely and only updates the view model.
        if (phoneContacts.isNullOrEmpty()) {
            viewModel.updateViewState(2)
            return
        }

        // The list is copied into an ArrayList before it goes into the bundle.
        val answersBundle = createBundle {
            set("mobi.garlavel.gallery.items.elements.invite.contacts.ChooseContactsListPresenter.CONTACTS", ArrayList(phoneContacts))
        }

        rootNavigationController.addScreen(
            "mobi.garlavel.gallery.items.elements.invite.contacts.InviteFriendsFragment.TAG",
            answersBundle,
            true
        )
    }

    private fun trackPermissionResult(result: Boolean) {
        if (result) {
            innerEventsTracker.trackContactsPermissionGranted()
        } else {
            innerEventsTracker.trackContactsPermissionFailed()
        }
    }

    private fun passIfTrue(value: Boolean) = value

    private fun requestContactPermission() {
        val intent = Intent(activity, PermissionActivity::class.java)
        intent.putExtra("intent.permission", Manifest.permission.READ_CONTACTS)
        // The reply is picked up by the observeResult stream subscribed in attachInternal, matched
        // by PERMISSION_REQUEST_CODE.
        activity.startActivityForResult(intent, PERMISSION_REQUEST_CODE)
        innerEventsTracker.trackContactsPermissionViewed()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // containerView is asserted non-null, so this must run while the view from attach is still
        // present.
        val btnInvite = containerView!!.findViewById<View>(R.id.btnInvite)
        sideTapController.removeClickInterceptor(btnInvite)
        contentProgressDialogController.detach()
        inviteFriendsViewStatePresenter.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {}

    override fun getLayoutId() = R.layout.view_element_invite_friends_default

    private fun Observable<Any>.loadContacts(): Observable<List<PhoneContact>> {
        // switchMap disposes a load still in flight when a new event arrives. The load runs on io
        // and is observed on the main thread, so navigation happens there. doFinally hides the
        // progress on success, on error and on dispose.
        return switchMap { repository.getPhoneContacts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::showProgress)
            .doFinally(::hideProgress)}
    }

    private fun showProgress(disposable: Disposable) {
        contentProgressDialogController.show()
    }

    private fun hideProgress() {
        contentProgressDialogController.hide()
    }
}
