/*
 * Drives a gallery element that shows a ranked list of promoted users under a description that can
 * carry a clickable pay link. On attach it builds the view holder, observes the
 * "top_promoted_accounts" payload LiveData and merges three view-model Rx streams, and each of
 * those paths ends in bindUsers, which reorders users around the session user and redraws list and
 * description. The pay link runs promoteAccount, which either opens the auth screen and retries
 * after a RESULT_OK result, or shows the promotion bottom sheet. attach and detach must pair up:
 * detach saves view state, clears subscriptions and unbinds the holder that attach created.
 */
package mobi.garlavel.gallery_new.items.elements.users.top.users

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.StringUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.ElementListVerticalFeedMarginDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel
import mobi.garlavel.gallery.items.elements.users.top.users.TopUser
import mobi.garlavel.gallery.items.elements.users.top.users.TopUsersAdapter
import mobi.garlavel.gallery.items.elements.users.top.users.TopUsersElementPayload
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import mobi.garlavel.profile.wizard.utils.UserInfoUtils
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

class NewElementTopUsersViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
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
    private val verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * One observer instance, registered again on each attach against presenterLifecycle.
     */
    private val dataObserver = Observer(this::onPayloadLoaded)
    private val adapter = adapterFactory.create()
    /**
     * Holds the subscriptions made in attach and promoteAccount; detach calls clear rather than
     * dispose, so the same container keeps working after a later attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Serves as the lifecycle owner for the payload LiveData and is moved by attach and detach.
     */
    private val presenterLifecycle = PresenterLifecycle()
    private val verticalFeedMarginDecorator = ElementListVerticalFeedMarginDecorator()

    /**
     * Assigned in attach; any access before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: BranolinListViewHolder

    /**
     * Last non-null payload data, kept so view-model change events can rebind without a new
     * payload.
     */
    private var payload: TopUsersElementPayload? = null

    override fun attach(view: View) {
        super.attach(view)
        // The view holder must exist before any payload or change event arrives, because bindUsers
        // reads branolinListDescription through it.
        viewHolder = BranolinListViewHolder(view).apply {
            hideHeaderView(this)
            branolinListTitle!!.setText(R.string.element_top_users_title)
            branolinListDescription!!.setLinkTextColor(context.getColor(R.color.blue))
            branolinListDescription!!.movementMethod = LinkMovementMethod.getInstance()
            recyclerView!!.adapter = adapter
            if (verticalFeedCriterion.isVerticalFeedEnabled) {
                recyclerView!!.addItemDecoration(verticalFeedMarginDecorator)
            }
        }
        presenterLifecycle.attach()
        // Seeds promotionStatus from a payload that already exists, before observing, so the first
        // bindUsers sees that status.
        payloadViewModel.getPayload<TopUsersElementPayload>("top_promoted_accounts")?.apply {
            viewModel.promotionStatus = status
        }
        payloadViewModel.getPayloadData<TopUsersElementPayload>("top_promoted_accounts")
            .observe(presenterLifecycle, dataObserver)
        // An emission from any of the three streams rebinds the cached payload; the emitted value
        // itself is not used.
        Observable.merge(
            viewModel.shouldInsertCurrentUserChanges,
            viewModel.shouldRemoveCurrentUserChanges,
            viewModel.promotionStatusChanges
        ).subscribe(::onUsersChanged)
            .addToDisposable(disposables)
        elementItemDecorator.decorate(view)
        // Completes the logged-out path of promoteAccount: only a RESULT_OK result for
        // AUTH_REQUEST_CODE retries the promotion, and other results are ignored.
        rxActivityResultManager
            .observeResult(AUTH_REQUEST_CODE)
            .subscribe {
                if (it.resultCode == Activity.RESULT_OK) {
                    promoteAccount()
                }
            }
            .addToDisposable(disposables)
        // Runs after the holder is built, because it reads coordinatorView and recyclerView
        // through it with !!.
        restoreViewState()
    }

    override fun detach() {
        // Must come before unbind, which nulls the views that saveViewState reads with !!.
        saveViewState()
        disposables.clear()
        presenterLifecycle.detach()
        // Done before unbind because the holder's recyclerView is null afterwards.
        viewHolder.recyclerView?.removeItemDecoration(verticalFeedMarginDecorator)
        viewHolder.unbind()
        super.detach()
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        // Chosen by the same flag that decides the margin decoration, header hiding and header
        // state saving.
        return if (verticalFeedCriterion.isVerticalFeedEnabled) {
            R.layout.fragment_element_branolin_list_vertical
        } else {
            R.layout.fragment_element_branolin_list
        }
    }

    /**
     * Tracks a view only on the change to visible, not when the element is hidden.
     */
    override fun onAppearedChanged(visible: Boolean) {
        if (visible) {
            innerEventsTracker.trackIEPromotedAccountViewed()
        }
    }

    private fun onUsersChanged(ignored: Any) {
        bindUsers(payload)
    }

    /**
     * A logged-out user is sent to AuthActivity, and the result observer in attach calls this
     * method again on success. A logged-in user gets the progress dialog and then the bottom
     * sheet, and an error from the sheet becomes a connection-error notification.
     */
    private fun promoteAccount() {
        if (!authSessionManager.isUserLoggedIn()) {
            activity.startActivityForResult(
                AuthActivity.createIntent(context2, "ie"),
                AUTH_REQUEST_CODE
            )
        } else {
            statusDialogController.setProgress()
            statusDialogController.setDialogVisibility(true)
            bottomSheetDisplayer
                .show()
                .subscribe(
                    { },
                    { NoteController.snacks().showNotification(activity, R.string.error_connection_general, 0) }).addToDisposable(disposables)
        }
    }

    /**
     * With the buy button, the pay string is formatted with the price, made clickable and inserted
     * into the description template; the link responds because attach set LinkMovementMethod.
     * Without it, the plain no-buy text is used.
     */
    private fun buildDescription(price: String, shouldShowBuyButton: Boolean): CharSequence {
        return if (shouldShowBuyButton) {
            val currencyText = context2.getString(R.string.element_top_users_pay_btn, price)
            val currencySpan = SpannableUtils.makeTextClickable(currencyText, false) { onPromoteClicked() }
            StringUtils.formatSpannable(context2.getString(R.string.element_top_users_description), currencySpan)
        } else {
            context2.getString(R.string.element_top_users_description_no_buy)
        }
    }

    private fun onPromoteClicked() = promoteAccount()

    private fun hideHeaderView(holder: BranolinListViewHolder) {
        // In the vertical feed the swipe hint is left as it is.
        if (verticalFeedCriterion.isVerticalFeedEnabled) return

        holder.swipeToContinueView?.visibility = View.GONE
    }

    /**
     * A null resource or null data is ignored, so the previous payload and list stay on screen.
     */
    private fun onPayloadLoaded(resource: Resource<TopUsersElementPayload>?) {
        resource?.data?.apply {
            payload = this
            bindUsers(payload)
        }
    }

    /**
     * Header state is handled only outside the vertical feed, matching saveViewState with the same
     * tags.
     */
    private fun restoreViewState() {
        if (!verticalFeedCriterion.isVerticalFeedEnabled) {
            viewStateHolder.restoreState(HEADER_STATE_TAG, viewHolder.coordinatorView!!)
        }
        viewStateHolder.restoreState(LIST_STATE_TAG, viewHolder.recyclerView!!)
    }

    private fun saveViewState() {
        if (!verticalFeedCriterion.isVerticalFeedEnabled) {
            viewStateHolder.saveState(HEADER_STATE_TAG, viewHolder.coordinatorView!!)
        }
        viewStateHolder.saveState(LIST_STATE_TAG, viewHolder.recyclerView!!)
    }

    /**
     * A null payload, null users or an empty list clears the adapter and returns early, leaving
     * the description as it was.
     */
    private fun bindUsers(payload: TopUsersElementPayload?) {
        val users = payload
            ?.users
            ?.toMutableList()
            ?.takeIf { it.isNotEmpty() }
            ?: run {
                adapter.setUsers(emptyList())
                return
            }

        // The current user is moved (or added) to the top of the list
        if (viewModel.shouldInsertCurrentUser) {
            // Example: users [A, B, C] with session uid C gives index 2 and the list [C, A, B]; if
            // the uid is absent, the session user info is converted and prepended, giving [Me, A,
            // B, C].
            val userIndex = users.indexOfFirst { it.id == authSessionManager.authSession.uid }
            if (userIndex == -1) {
                users.add(0, UserInfoUtils.covertTo(authSessionManager.authSession.userInfo))
            } else {
                val user = users.removeAt(userIndex)
                users.add(0, user)
            }
        } else if (viewModel.shouldRemoveCurrentUser) {
            // Reached only when insertion is off; removes every entry with the session uid,
            // duplicates included.
            users.removeAll { it.id == authSessionManager.authSession.uid }
        }

        // Ranks are 1-based positions after reordering, so [C, A, B] becomes ranks 1, 2 and 3.
        adapter.setUsers(users.mapIndexed { index, user -> TopUser(index + 1, user) })

        // The buy link shows when logged out or when promotionStatus is null, so a logged-in user
        // with a status gets the no-buy text.
        viewHolder.branolinListDescription!!.text = buildDescription(
            shouldShowBuyButton = !authSessionManager.isUserLoggedIn() || viewModel.promotionStatus == null,
            price = inAppManager.promoteAccountPrice.price
        )
    }

    /**
     * Fields are nulled on unbind so no view references are held after detach; the controller's !!
     * reads are valid only between attach and detach.
     */
    private class BranolinListViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        var recyclerView: RecyclerView? = view.findViewById(R.id.branolinList)
            private set
        var branolinListTitle: TextView? = view.findViewById(R.id.branolinListTitle)
            private set
        var branolinListDescription: TextView? = view.findViewById(R.id.branolinListDescription)
            private set
        var swipeToContinueView: View? = view.findViewById(R.id.branolinListSwipeToContinue)
            private set
        var coordinatorView: View? = view.findViewById(R.id.branolinCoordinator)
            private set

        override fun unbind() {
            super.unbind()
            branolinListTitle = null
            branolinListDescription = null
            recyclerView = null
            swipeToContinueView = null
            coordinatorView = null
        }
    }

    private companion object {
        /**
         * Keys for the view state holder; save and restore must use the same tag for each view.
         */
        const val HEADER_STATE_TAG = "mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController.HEADER_STATE_TAG"
        const val LIST_STATE_TAG = "mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController.LIST_STATE_TAG"

        /**
         * Shared by startActivityForResult and the result observer in attach, so both must use
         * this same value.
         */
        const val AUTH_REQUEST_CODE = 5835
    }
}
