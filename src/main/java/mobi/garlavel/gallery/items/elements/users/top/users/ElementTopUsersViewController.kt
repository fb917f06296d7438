/*
 * Shows a numbered list of users from the "top_promoted_accounts" payload, above a description
 * that may hold a clickable pay link. On attach the controller binds its views and observes the
 * payload LiveData through presenterLifecycle. It also merges three view-model change streams, and
 * each of these, like each new payload, rebuilds the list through updateListUI. Buying runs from
 * the pay link to buyPromote: an unauthenticated user is sent to AuthActivity first, and a
 * successful auth result re-enters buyPromote. Since viewHolder is only assigned in attach,
 * updateListUI must not run before attach, and detach saves view state and clears every
 * subscription.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import co.`milavia`.bricks.extras.utils.StringUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_element_branolin_list.*
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import mobi.garlavel.profile.wizard.utils.UserInfoUtils
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * View-controller that shows top users with some rating.
 * It can also display current user and his promotion status
 */
class ElementTopUsersViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    adapterFactory: TopUsersAdapter.Factory,
    private val innerEventsTracker: InnerEventsTracker,
    private val rxActivityResultManager: RxActivityResultManager,
    private val bottomSheetDisplayer: PromoteAccountBottomSheetDisplayer,
    private val viewStateHolder: FragmentViewStateHolder,
    private val inAppManager: InAppManager,
    private val viewModel: ElementTopUserViewModel,
    private val authSessionManager: AuthSessionManager,
    private val payloadViewModel: PayloadViewModel,
    private val statusDialogController: PromoteAccountStatusDialogController,
    private val elementItemDecorator: ElementItemDecorator,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * The two state tags key the header and list state kept in FragmentViewStateHolder, and
     * AUTH_REQUEST_CODE pairs startActivityForResult with the observeResult subscription made in
     * attach.
     */
    private companion object {
        const val HEADER_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController.HEADER_STATE_TAG"
        const val LIST_STATE_TAG =
            "mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController.LIST_STATE_TAG"
        const val AUTH_REQUEST_CODE = 5835
    }

    /**
     * Read by updateListUI, so a rebuild before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ViewHolder
    private val adapter: TopUsersAdapter = adapterFactory.create()
    /**
     * clear() is used in detach rather than dispose(), so the same container accepts new
     * subscriptions on the next attach.
     */
    private val disposables = CompositeDisposable()
    private val presenterLifecycle = PresenterLifecycle()
    /**
     * Kept so the view-model streams can rebuild the list without waiting for a new payload.
     */
    private var payload: TopUsersElementPayload? = null

    /**
     * Only RESULT_OK retries the purchase, and a cancelled login is ignored.
     */
    private fun onAuthResult(data: ActivityResult.Data) {
        if (data.resultCode == Activity.RESULT_OK) {
            buyPromote()
        }
    }

    /**
     * Logged-in users get the progress dialog and then the bottom sheet. Other users are sent to
     * auth and the method returns, so onAuthResult calls it again after a successful login.
     */
    private fun buyPromote() {
        if (!authSessionManager.isUserLoggedIn) {
            val authIntent = AuthActivity.createIntent(context, "ie")
            activity.startActivityForResult(authIntent, AUTH_REQUEST_CODE)
            return
        }

        // The dialog is switched to progress and made visible before the bottom sheet is
        // requested, so it is showing while show() is pending.
        statusDialogController.setProgress()
        statusDialogController.setDialogVisibility(true)
        bottomSheetDisplayer
            .show()
            .subscribe(
                { t: Unit -> onBottomSheetShown(t) },
                { error: Throwable -> showConnectionError(error) }
            )
            .addToDisposable(disposables)
    }

    private fun showConnectionError(e: Throwable) {
        NoteController.snacks().showNotification(activity, R.string.error_connection_general)
    }

    /**
     * When canBuy is true, the pay-button string is built with the price, made clickable to call
     * onBuyClicked, and spliced into the description. Otherwise the plain no-buy text is returned
     * and no link exists.
     */
    private fun buildDescription(price: String, canBuy: Boolean): CharSequence {
        return if (canBuy) {
            val payButtonText = SpannableUtils.makeTextClickable(
                context.getString(R.string.element_top_users_pay_btn, price), false
            ) {
                onBuyClicked()
            }
            StringUtils.formatSpannable(context.getString(R.string.element_top_users_description), payButtonText)
        } else {
            context.getString(R.string.element_top_users_description_no_buy)
        }
    }

    private fun onBuyClicked() {
        buyPromote()
    }

    /**
     * A null resource or null data returns early, leaving the previous payload and list on screen.
     */
    private fun onPayloadReceived(listResource: Resource<TopUsersElementPayload>?) {
        val payload = listResource?.data ?: return
        this.payload = payload
        updateListUI()
    }

    private fun updateListUI() {
        // The list is copied into a mutable list, so the reordering below changes only this copy.
        val users = payload?.users?.toMutableList()
        if (users.isNullOrEmpty()) {
            adapter.setUsers(emptyList())
            return
        }
        // The insert branch takes priority, so when both flags are set the current user is never
        // removed. For example, with users [A, B, C] and session uid B the list becomes [B, A, C],
        // ranked 1, 2, 3. If the uid is absent, the session's user info is converted and
        // prepended, giving four ranked entries.
        if (viewModel.shouldInsertCurrentUser) {
            val index = users.indexOfFirst { it.id == authSessionManager.authSession.uid }
            if (index == -1) {
                val userInfo = authSessionManager.authSession.userInfo
                users.add(0, UserInfoUtils.covertTo(userInfo))
            } else {
                users.add(0, users.removeAt(index))
            }
        } else if (viewModel.shouldRemoveCurrentUser) {
            // Drops every entry whose id matches the session uid, duplicates included.
            users.removeAll { it.id == authSessionManager.authSession.uid }
        }
        adapter.setUsers(users.mapIndexed { index, user -> TopUser(index + 1, user) })

        // The pay link is shown unless the user is logged in and a promotion status is already
        // known.
        val showElement = !(authSessionManager.isUserLoggedIn && viewModel.promotionStatus != null)
        viewHolder.branolinListDescription.text =
            buildDescription(inAppManager.promoteAccountPrice.price, showElement)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_element_branolin_list
    }

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = NewBaseControllerViewHolder(view).apply {
            branolinListSwipeToContinue.visibility = View.GONE
            branolinListTitle.setText(R.string.element_top_users_title)
            branolinListDescription.setLinkTextColor(context.getColor(R.color.blue))
            branolinListDescription.movementMethod = LinkMovementMethod.getInstance()
            branolinList.adapter = this@ElementTopUsersViewController.adapter
        }

        presenterLifecycle.attach()
        // The cached payload's status seeds promotionStatus before the LiveData observation
        // starts.
        val payload: TopUsersElementPayload? = payloadViewModel.getPayload("top_promoted_accounts")
        payload?.also { viewModel.promotionStatus = it.status }
        payloadViewModel.getPayloadData<TopUsersElementPayload>("top_promoted_accounts")
            .observe(presenterLifecycle, payloadObserver)

        // Any emission from these three streams rebuilds the list from the stored payload. With no
        // payload yet, the list is emptied and the description is left unchanged.
        Observable.merge(
            viewModel.shouldInsertCurrentUserChanges,
            viewModel.shouldRemoveCurrentUserChanges,
            viewModel.promotionStatusChanges
        ).subscribe {
            updateListUI()
        }.addToDisposable(disposables)

        // Decorates the root view after it is bound.
        elementItemDecorator.decorate(view)

        rxActivityResultManager
            .observeResult(AUTH_REQUEST_CODE)
            .subscribe { onAuthResult(it) }
            .addToDisposable(disposables)

        // Saved state is restored after the adapter is attached, so the list has content to apply
        // it to.
        viewStateHolder.restoreState(HEADER_STATE_TAG, viewHolder.branolinCoordinator)
        viewStateHolder.restoreState(LIST_STATE_TAG, viewHolder.branolinList)

        // This overrides the GONE set above, and the swipe hint shows only when
        // tap-instead-of-swipe is disabled.
        ViewUtils.setViewsVisibility(
            !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled,
            viewHolder.branolinListSwipeToContinue
        )
    }

    override fun detach() {
        // State is saved before unbind while the views are still reachable.
        viewStateHolder.saveState(LIST_STATE_TAG, viewHolder.branolinList)
        viewStateHolder.saveState(HEADER_STATE_TAG, viewHolder.branolinCoordinator)
        disposables.clear()
        presenterLifecycle.detach()
        viewHolder.unbind()
        super.detach()
    }

    /**
     * Only becoming visible is tracked, and disappearing sends no event.
     */
    override fun onAppearedChanged(appeared: Boolean) {
        if (appeared) {
            innerEventsTracker.trackIEPromotedAccountViewed()
        }
    }

    /**
     * As a property initializer it runs during construction, so it exists before attach registers
     * it.
     */
    private val payloadObserver = Observer<Resource<TopUsersElementPayload>> {
        onPayloadReceived(it)
    }

    private fun onBottomSheetShown(unit: Unit) {
    }
}
