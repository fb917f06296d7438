/*
 * Drives the promote-account bottom sheet: attach wires its promote and close buttons and labels
 * the promote button with the price from InAppManager, and a promote click starts a purchase. The
 * purchase result flows into purchaseStatusObserver, which updates the shared
 * ElementTopUserViewModel on success, resets the button and status dialog, and dismisses the
 * sheet. Observation is tied to a PresenterLifecycle that attach and detach toggle, so attach must
 * run before any click or detach.
 */
package mobi.garlavel.inapp.promote.account.popup

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import co.`milavia`.bricks.extras.activity.BaseActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel
import mobi.garlavel.inapp.InAppAnalyticsManager
import mobi.garlavel.inapp.InAppDialogs
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.PurchaseFlowObserver
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus

class PromoteAccountBottomSheetPresenter @Inject constructor(
        private val activity: BaseActivity,
        private val viewModel: ElementTopUserViewModel,
        private val inAppAnalyticsManager: InAppAnalyticsManager,
        private val promoteAccountStatusDialogController: PromoteAccountStatusDialogController,
        private val baseBottomSheetInteractions: BaseBottomSheetInteractions,
        private val manager: InAppManager
) : Presenter {

    /**
     * Held only between attach and detach; startPurchase and the observer callbacks dereference it
     * with !!, so they expect an attached presenter.
     */
    private var promoteButton: Button? = null
    private var closeButton: ImageView? = null
    private val lifecycle = PresenterLifecycle()
    private val purchaseStatusObserver = object : PurchaseFlowObserver() {
        override fun onCompleted() {
            // On success the view model gets a new status and is told to insert, rather than
            // remove, the current user.
            viewModel.promotionStatus = PromoteAccountStatus(Long.MAX_VALUE, false)
            viewModel.shouldRemoveCurrentUser = false
            viewModel.shouldInsertCurrentUser = true
            promoteButton!!.isEnabled = true
            promoteAccountStatusDialogController.setSuccess()
            // Unlike the failure paths, the hide call here passes 1000 after the success state has
            // been shown.
            promoteAccountStatusDialogController.setDialogVisibility(false, 1000)
            baseBottomSheetInteractions.dismiss()
        }

        override fun onFailedOnStore() {
            promoteButton!!.isEnabled = true
            promoteAccountStatusDialogController.setDialogVisibility(false)
            baseBottomSheetInteractions.dismiss()
        }

        override fun onFailedOnBackend(errorCode: Int?) {
            promoteButton!!.isEnabled = true
            promoteAccountStatusDialogController.setDialogVisibility(false)
            // The sheet is dismissed only from the error dialog's callback, not right away as on a
            // store failure.
            InAppDialogs.showBackendPurchaseError(activity) { baseBottomSheetInteractions.dismiss() }
        }
    }
    private lateinit var viewHolder: ViewHolder

    private fun onPromoteClick(v: View) {
        startPurchase()
    }

    private fun onCloseClick(v: View) {
        baseBottomSheetInteractions.dismiss()
    }

    private fun startPurchase() {
        val promoteAccountPrice = manager.promoteAccountPrice
        inAppAnalyticsManager.trackBuyPromoteClick(promoteAccountPrice.priceAmount, promoteAccountPrice.currencyCode)
        // Stays disabled until one of the observer callbacks runs, which blocks a second purchase
        // click while this one is in flight.
        promoteButton!!.isEnabled = false
        promoteAccountStatusDialogController.setProgress()
        promoteAccountStatusDialogController.setDialogVisibility(true)
        manager.buyPromoteAccount(activity)
                .observe(lifecycle, purchaseStatusObserver)
    }

    override fun attach(view: View, args: Bundle) {
        val viewHolder = NewBaseControllerViewHolder(view)
        promoteButton = view.findViewById(R.id.btnPromoteAccountPopupPromote) as Button
        closeButton = view.findViewById(R.id.btnPromoteAccountPopupClose) as ImageView

        promoteButton!!.setOnClickListener(this::onPromoteClick)
        closeButton!!.setOnClickListener(this::onCloseClick)

        promoteButton!!.text = activity.getString(R.string.iap_buy_for, manager.promoteAccountPrice.price)

        this.viewHolder = viewHolder
        lifecycle.attach()
    }

    override fun detach() {
        // The lifecycle is detached before the button is nulled; detach also needs a prior attach,
        // since viewHolder is lateinit.
        lifecycle.detach()
        viewHolder.unbind()
        closeButton?.setOnClickListener(null)
        promoteButton?.setOnClickListener(null)
        closeButton = null
        promoteButton = null
    }

}
