/*
 * Drives the purchases screen: attach binds to the root view, wires restore and retry clicks, then
 * loads the user's active purchases off the main thread. A result becomes a list of rows, with
 * server purchases first as active with their expiry date, then the billing manager's subscribed
 * product ids as not active, shown through a new BillingAdapter; a failure shows the error view.
 * Context and viewHolder are set in attach, so attach must run before any load. Release dismisses
 * the dialog and disposes every subscription.
 */
package app.billing2

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.util6.DateFormats
import billing.BillingManager
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.inapps.ActivePurchasesResponse
import mobi.garlavel.rest.retrofit.RestResponse
import norlevio.GarviVoRepository
import rx.ext.addTo
import rx.ext.disposeSafely
import ui.view.ViewLifecycle
import java.util.concurrent.TimeUnit

class BillingPurchasesPresenter(
    private val userColorRepository: GarviVoRepository,
    private val billingManager: BillingManager
) : ViewLifecycle {

    private val disposables = CompositeDisposable()

    private var dialog: AlertDialog? = null

    private lateinit var viewHolder: PurchasesViewHolder

    private lateinit var context: Context

    /**
     * Guards against overlapping requests: it is set before subscribing and cleared in both the
     * success and error paths, so a retry tap during a load is ignored.
     */
    private var loading = false

    private fun showNoPurchasesDialog() {
        // Built once and reused on later restore taps until release clears it.
        if (dialog == null) {
            dialog = AlertDialog.Builder(context).setMessage(context.getString(R.string.iap_no_active_purchases))
                .setPositiveButton(
                    R.string.general_ok
                ) { dialogInterface, i ->
                    dismissDialog(
                        dialogInterface,
                        i
                    )
                }.create()
        }
        dialog?.show()
    }

    private fun dismissDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    private fun loadPurchases() {
        if (loading) return

        loading = true

        viewHolder.setLoading(true)

        val disposable: Disposable = userColorRepository.getActivePurchases()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleResponse(it)
            }) {
                handleError(it)
            }

        disposable.addTo(disposables)
    }

    private fun handleResponse(response: RestResponse<ActivePurchasesResponse>) {
        val items = ArrayList<BillingAdapterItem>()

        val activePurchases = response.data?.items
        // A null data or items field adds no active rows; expireTimestamp is in seconds, so 90
        // becomes 90000 ms before formatting.
        activePurchases?.map {
            BillingAdapterItem(
                sku = it.purchaseType,
                isActive = true,
                text = DateFormats.formatSlash(TimeUnit.SECONDS.toMillis(it.expireTimestamp))
            )
        }?.let {
            items.addAll(it)
        }

        // These rows keep the default empty text, which hides the row's detail text.
        billingManager.subscribedProductIds.forEach {
            items.add(
                BillingAdapterItem(
                    sku = it,
                    isActive = false
                )
            )
        }

        viewHolder.showItems(BillingAdapter(items, context))

        viewHolder.hideError()

        loading = false
    }

    private fun handleError(throwable: Throwable) {
        viewHolder.showError()

        loading = false
    }

    private fun onRestoreClicked(v: Unit) {
        // Restore only shows the no-active-purchases dialog; it starts no request.
        showNoPurchasesDialog()
    }

    private fun onRetryClicked(v: Unit) {
        loadPurchases()
    }

    override fun release() {
        dialog?.dismiss()
        dialog = null

        disposables.disposeSafely()
    }

    override fun attach(rootView: View, args: Bundle) {
        context = rootView.context

        viewHolder = PurchasesViewHolder(rootView)

        // A missing restore or retry view gives null, so that subscription is skipped.
        viewHolder.restoreClicks()?.subscribe {
            onRestoreClicked(it)
        }?.addTo(disposables)
        viewHolder.tryAgainClicks()?.subscribe {
            onRetryClicked(it)
        }?.addTo(disposables)

        loadPurchases()
    }
}
