/*
 * Runs a sliding panel that lets the user pay to boost one piece of content. attach reads the
 * content id, price and currency from the arguments bundle. A boost tap first rechecks the content
 * over the REST client on an IO thread. Only a 200 response with canBeBoosted hands off to the
 * billing manager, whose purchase-status flow then switches the panel between a loader, the
 * thank-you animation, an error dialog or closing. Every exit path ends in finish, which only
 * calls the onFinished callback set by the owner. attach must run before onBackPressed or release,
 * since both read the lateinit view holder.
 */
package app.boost.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.coroutines.DispatcherProvider
import app.monetization.PurchaseAnalytics
import app.network2.NetworkMonitor
import billing.BillingManager
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import rx.ext.disposeSafely
import ui.lottie.LottieAnimation
import ui.lottie.LottieViewBinder
import ui.view.ViewLifecycle

class BoostContentDialogPresenter(
        private var activity: AppCompatActivity,
        private var inAppAnalyticsManager: PurchaseAnalytics,
        private val connectivityMonitor: NetworkMonitor,
        private val billingManager: BillingManager,
        private val coroutinesDispatchersProvider: DispatcherProvider
) : ViewLifecycle {

    /**
     * Filled from the arguments in attach; reading any of these lateinit fields before attach
     * throws.
     */
    private lateinit var contentId: String
    private lateinit var price: String
    private var isFree:Boolean = false
    private var priceAmount: Long = 0L
    private lateinit var currencyCode: String
    private var animationWrapper: LottieViewBinder? = null
    private var slideUpAnimation: Animation? = null
    private lateinit var viewHolder: BoostViewHolder
    private var purchaseJob: Job? = null

    private val content = GarlaVelRestRequestRx.Content
    private val thankYouAnimation: LottieAnimation = LottieAnimation(R.raw.thankyoutick)
    private var onFinished: (() -> Unit)? = null

    /**
     * Holds the latest content-check request started by a boost tap, so release can dispose it.
     */
    private var boostSubscription: Disposable? = null

    /**
     * Fires when the Lottie view's animation ends. After showResult, that means the thank-you tick
     * has played, so the dialog closes.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            finish()
        }
    }

    override fun attach(view: View, args: Bundle) {
        // A missing id, price or currency makes attach throw IllegalStateException, while the free
        // flag defaults to false.
        contentId = args.getString("ARG_CONTENT_ID") ?: throw IllegalStateException("boosted contentId is null")
        price = args.getString("ARG_PRICE") ?: throw IllegalStateException("boosted meme price is null")
        isFree = args.getBoolean("ARG_IS_FREE", false)
        currencyCode = args.getString("ARG_CURRENCY_CODE") ?: throw IllegalStateException("currency code is null")
        // Free boosts report an amount of 0 to analytics whatever ARG_PRICE_AMOUNT holds, and a
        // missing amount also reads as 0L.
        priceAmount = if (isFree) 0 else args.getLong("ARG_PRICE_AMOUNT")

        viewHolder = BoostViewHolder(view)

        // On a boost tap: log the attempt, show a cancellable loader so back can still close, then
        // re-fetch the content to confirm it is still boostable before billing is called.
        viewHolder.setOnBoost {
            inAppAnalyticsManager.trackContentBoost(priceAmount, currencyCode, contentId)
            viewHolder.showProgress(cancellable = true)

            boostSubscription = content.getContentRx(contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // For example, status 200 with canBeBoosted false, or any other
                                // status, falls through to the generic not-available error.
                                if (it.status == 200 && it.data.canBeBoosted) {
                                    boost()
                                    return@subscribe
                                }
                                showError()
                            },
                            {
                                // A failed request shows the no-internet text only when the
                                // monitor reports offline; otherwise it shows the generic error.
                                showError(!connectivityMonitor.isConnected)
                            })
        }
        // Tapping the empty space collapses the panel unless a loader is showing, and that
        // collapse then reaches onPanelCollapsed and closes the dialog.
        viewHolder.setOnCancel {
            if (!viewHolder.isLoading)
                viewHolder.collapsePanel()
        }
        viewHolder.onPanelCollapsed = {
            finish()
        }

        viewHolder.bindPanelListener()

        startSlideUpAnimation()

        viewHolder.boostButton?.text = activity.getString(R.string.iap_buy_for, price)

        setupAnimation()

        // distinctUntilChanged drops repeated equal statuses, so each handler runs once per
        // change; statuses other than 0, 1, 4, 6, 8 and 9 are ignored. The scope is created here,
        // so purchaseJob is the only handle that stops it.
        purchaseJob = billingManager.purchaseStatus.distinctUntilChanged().onEach {
            when (it.status) {
                0 -> showResult()
                1 -> dismissDialog()
                4 -> showLoadingNotCancellable()
                6 -> showLoading()
                8, 9 -> showValidationError()
            }
        }.launchIn(CoroutineScope(coroutinesDispatchersProvider.mainDispatcher))
    }

    private fun showLoading() {
        viewHolder.showProgress(cancellable = false)
    }

    private fun showLoadingNotCancellable() {
        viewHolder.showProgress(cancellable = false)
    }

    private fun dismissDialog() {
        finish()
    }

    /**
     * Only notifies the owner; tearing down views and subscriptions is left to release.
     */
    fun finish() {
        onFinished?.invoke()
    }

    /**
     * Back closes at once while a cancellable loader shows, collapses the panel (and so closes)
     * when idle, and does nothing during a non-cancellable loader.
     */
    fun onBackPressed() {
        if (viewHolder.isLoading && viewHolder.isCancellable) {
            finish()
            return
        }
        if (!viewHolder.isLoading) {
            viewHolder.collapsePanel()
        }
    }

    fun setOnFinished(action: (() -> Unit)?) {
        onFinished = action
    }

    /**
     * Swaps the loader for the Lottie view and starts the tick; animatorListener closes the dialog
     * when the tick ends.
     */
    private fun showResult() {
        viewHolder.progressBar?.visibility = View.GONE
        viewHolder.animationView?.visibility = View.VISIBLE
        animationWrapper?.setAnimation(thankYouAnimation)
    }

    private fun showError(networkError: Boolean = false) {
        val errorMessage = if (networkError) {
            activity.getString(R.string.feed_no_internet_error)
        } else {
            activity.getString(R.string.iap_purchase_content_boost_not_available)
        }
        showDialog(text = errorMessage)
    }

    private fun showValidationError() {
        showDialog(
                activity.getString(R.string.iap_purchase_validation_error_dialog_title),
                activity.getString(R.string.iap_purchase_validation_error_dialog_text)
        )
    }

    /**
     * The title defaults to empty for plain errors. Both OK and cancelling the dialog end in
     * finish, so the panel never outlives an error.
     */
    private fun showDialog(title: String = "", text: String) {
        AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setOnCancelListener { finish() }
                .setPositiveButton(R.string.general_ok) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }.show()
    }

    private fun setupAnimation() {
        // The !! throws if the layout lacks the animation view.
        val animationView = viewHolder.animationView!!
        animationWrapper = LottieViewBinder(animationView)
        viewHolder.animationView?.addAnimatorListener(animatorListener)
    }

    private fun startSlideUpAnimation() {
        slideUpAnimation = AnimationUtils.loadAnimation(activity, com.americasbestpics.R.anim.slide_up)
        viewHolder.startSlideAnimation(slideUpAnimation!!)
    }

    private fun boost() {
        // The loader turns non-cancellable before billing starts, so back can no longer close
        // mid-purchase; the outcome arrives through purchaseStatus, not here.
        viewHolder.showProgress(cancellable = false)
        billingManager.unlockContent(activity, contentId, isFree)
    }


    override fun release() {
        boostSubscription.disposeSafely()

        slideUpAnimation?.cancel()
        slideUpAnimation = null

        // This must come before release2, which nulls animationView and would turn this removal
        // into a no-op.
        viewHolder.animationView?.removeAnimatorListener(animatorListener)
        animationWrapper?.cancelAnimation()

        viewHolder.release2()
        purchaseJob?.cancel()
    }
}
