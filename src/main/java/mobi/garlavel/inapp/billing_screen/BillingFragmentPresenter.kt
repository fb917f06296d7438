/*
 * Runs the billing screen. Attach wires the restore and retry clicks and starts a load that
 * fetches active purchases on an IO thread. On the main thread it appends unvalidated in-app
 * purchases and hands the combined list to the view holder. A loading flag lets only one load run
 * at a time. Detach dismisses the dialog and disposes every subscription.
 */
package mobi.garlavel.inapp.billing_screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.inapp.InAppPurchaseRepository
import mobi.garlavel.inapp.nicks.UserColorRepository

@FragmentScope
class BillingFragmentPresenter @Inject constructor(
    private val inAppRepository: InAppPurchaseRepository,
    private val userColorRepository: UserColorRepository,
) : Presenter {
        /**
         * Set in attach; any use before attach throws because these are lateinit.
         */
        private lateinit var context: Context
        private lateinit var viewHolder: BillingViewHolder
        /**
         * Holds both click subscriptions and the load subscription, so one dispose in detach ends
         * them all.
         */
        private val disposables: CompositeDisposable = CompositeDisposable()
        /**
         * Built on first use and reused, so repeated restore taps show one dialog instead of
         * stacking new ones.
         */
        private var dialog: AlertDialog? = null
        private var isLoading: Boolean = false

        override fun attach(view: View, args: Bundle) {
            context = view.context
            viewHolder = BillingViewHolder(view)
            // If the holder returns no subject, that click is simply not handled. Restore only
            // tells the user there are no active purchases.
            viewHolder.restoreClick()?.let { publishSubject ->
                publishSubject.subscribe {
                    showNoPurchasesDialog()
                }.also {
                    it.addToDisposable(disposables)
                }
            }
            viewHolder.retryClick()?.let { publishSubject ->
                publishSubject.subscribe {
                    loadPurchases()
                }.also { it.addToDisposable(disposables) }
            }
            // Runs after the clicks are wired, so a retry tap during this first load is ignored by
            // the loading guard.
            loadPurchases()
        }

        override fun detach() {
            dialog?.dismiss()
            dialog = null
            // Disposing also stops a pending load from touching the view after the screen is gone.
            disposables.safeDispose()
        }

        private fun showNoPurchasesDialog() {
            if (dialog == null) {
                dialog = AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.iap_no_active_purchases))
                    .setPositiveButton(R.string.general_ok) { dialog, which -> dialog.dismiss() }
                    .create()
            }
            dialog?.show()
        }

        private fun loadPurchases() {
            // Both the success and the error callback clear the flag; otherwise later retries
            // would never run.
            if(isLoading) return else isLoading = true
            viewHolder.showLoading(true)
            userColorRepository.getActivePurchases()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activePurchasesDataEnvelope ->
                    val list: MutableList<BillingAdapterItem> = mutableListOf()
                    // A null item list adds no server rows instead of failing the load.
                    list.addAll(activePurchasesDataEnvelope.data.items?.map {
                        BillingItemMapper.map(it)
                    } ?: emptyList())
                    // Runs on the main thread inside the success callback. Unvalidated purchases
                    // are listed after the server ones and show as processing until validated.
                    list.addAll(inAppRepository.fetchUnvalidated().map {
                        BillingItemMapper.map(it)
                    })
                    // Each load builds a new adapter, replacing the previous list rather than
                    // merging into it.
                    viewHolder.setAdapter(BillingAdapter(list, context))
                    viewHolder.onInitialLoadSuccess()
                    isLoading = false
                }, { throwable -> viewHolder.onInitialLoadError()
                    isLoading = false})
                .addToDisposable(disposables)
        }
}
