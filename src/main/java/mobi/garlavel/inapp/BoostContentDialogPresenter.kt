/*
 * Drives a slide-up sheet for boosting one piece of content, from reading its arguments through
 * the purchase to the closing animation. attach reads the content id, price and currency, wires
 * the view holder's callbacks, slides the panel in and prepares the completion animation. A boost
 * tap re-fetches the content on an IO thread and starts the store purchase only if the server
 * confirms it can be boosted; otherwise an error dialog appears. Purchase progress then reaches
 * the inner observer, which toggles loading, plays the thank-you animation or reports failure.
 * detach assumes attach has run, since it releases the request, animations, view holder and
 * observer.
 */
package mobi.garlavel.inapp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject
import mobi.garlavel.util.animation.lottie.LottieAnimation
import lottie.SimpleLottieViewAnimator
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

@Suppress("LongParameterList")
@FragmentScope
class BoostContentDialogPresenter(
    private val inAppManager: InAppManager,
    private val activity: AppCompatActivity,
    private val inAppAnalyticsManager: InAppAnalyticsManager,
    private val contentApi: GarlaVelRestRequestRx.Content,
    internal val connectivityMonitor: ConnectivityMonitor
) : Presenter {

    /**
     * Injection entry point, which passes the shared GarlaVelRestRequestRx.Content object as the
     * content API.
     */
    @Inject
    constructor(
        inAppManager: InAppManager,
        activity: AppCompatActivity,
        inAppAnalyticsManager: InAppAnalyticsManager,
        connectivityMonitor: ConnectivityMonitor
    ) : this(inAppManager, activity, inAppAnalyticsManager, GarlaVelRestRequestRx.Content, connectivityMonitor)

    private lateinit var contentId: String
    private lateinit var price: String
    private var isFree: Boolean = false
    private var priceAmount: Long = 0
    private lateinit var currencyCode: String

    private var boostCompletedAnimator: SimpleLottieViewAnimator? = null
    private val thankYouAnimation = LottieAnimation(R.raw.thankyoutick)

    private val memeInAppObserver = BoostMemeInAppObserver()

    private var slideUpAnimation: Animation? = null
    private lateinit var viewHolder: BoostContentViewHolder
    /**
     * Set by the host; bare dismiss() calls resolve to the member function below, which invokes
     * this callback and does nothing while it is null.
     */
    var dismiss: (() -> Unit)? = null
    private var subscription: Disposable? = null

    /**
     * Closes the sheet only once the thank-you animation has finished playing.
     */
    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            dismiss()
        }
    }

    /**
     * Chooses the no-internet message when networkError is true, otherwise the boost-not-available
     * message.
     */
    private fun showBoostError(networkError: Boolean = false) {
        val message = if (networkError) activity.getString(R.string.feed_no_internet_error) else
            activity.getString(R.string.iap_purchase_content_boost_not_available)
        showDialog(text = message)
    }

    private fun setupCompletionAnimation() {
        // Requires the completion view to exist; the !! throws if the layout lacks it.
        boostCompletedAnimator = SimpleLottieViewAnimator(viewHolder.boostCompletedAnimationView!!)
        viewHolder.boostCompletedAnimationView?.addAnimatorListener(animationListener)
    }

    /**
     * Both cancelling and confirming the dialog close the whole sheet, not only the dialog.
     */
    private fun showDialog(title: String = "", text: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
                .setMessage(text)
                .setOnCancelListener { dismiss() }
                .setPositiveButton(R.string.general_ok) { dialog, _ ->
                        dialog.dismiss()
                    dismiss()
                }
            .show()
    }

    override fun attach(view: View, args: Bundle) {
        // A missing id, price or currency fails fast with IllegalStateException, while a missing
        // free flag counts as not free.
        contentId = args.getString("ARG_CONTENT_ID") ?: throw IllegalStateException("boosted contentId is null")
        price = args.getString("ARG_PRICE") ?: throw IllegalStateException("boosted meme price is null")
        isFree = args.getBoolean("ARG_IS_FREE", false)
        currencyCode = args.getString("ARG_CURRENCY_CODE") ?: throw IllegalStateException("currency code is null")
        // Free boosts always track 0, so isFree true with a stored amount of 199 still reports 0.
        priceAmount = if (isFree) 0 else args.getLong("ARG_PRICE_AMOUNT")


        viewHolder = BoostContentViewHolder(view).apply {
            setOnBoostClick {
                inAppAnalyticsManager.trackByBoostMemeClick(priceAmount, currencyCode, contentId)
                // Loading mode is set before the request, so empty-space taps cannot collapse the
                // panel while it is pending.
                viewHolder.setLoadingMode(true)
                subscription = contentApi.getContentRx(contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Both checks must pass: a 200 response whose data has canBeBoosted false
                        // still shows the not-available error.
                        if (it.status == HttpURLConnection.HTTP_OK && it.data.canBeBoosted) {
                            startBoostPurchase()
                        } else {
                            showBoostError()
                        }
                    }, {
                        // A failed request shows the no-internet text only when the connectivity
                        // monitor reports inactive.
                        showBoostError(!connectivityMonitor.isActive)
                    })
            }
            setOnEmptySpaceClick {
                if (!viewHolder.isLoadingState) {
                    viewHolder.collapsePanel()
                }
            }
            setDismissCallback { dismiss() }
        }
        viewHolder.setupSlidingPanel()
        startSlideUpAnimation()
        viewHolder.btnBoost?.text = activity.getString(R.string.iap_buy_for, price)
        setupCompletionAnimation()
    }

    private fun startSlideUpAnimation() {
        slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
        viewHolder.animate(slideUpAnimation!!)
    }

    private fun startBoostPurchase() {
        // Clears loading before handing off to the store; onBackendValidationStarted turns it back
        // on later.
        viewHolder.setLoadingMode(false)
        // Observed against the activity lifecycle and also removed explicitly in detach.
        inAppManager.buyContentBoost(activity, contentId, isFree).observe(activity, memeInAppObserver)
    }

    override fun detach() {
        // Disposing stops a late response from touching the unbound view holder.
        subscription.safeDispose()
        slideUpAnimation?.cancel()
        slideUpAnimation = null
        // Listeners are removed before destroy so a finishing animation cannot call dismiss after
        // detach.
        viewHolder.boostCompletedAnimationView?.removeAllAnimatorListeners()
        boostCompletedAnimator?.destroy()
        viewHolder.unbind()
        inAppManager.removeFlowObserver(memeInAppObserver)
    }

    fun dismiss() {
        dismiss?.invoke()
    }

    fun onBackPressed() {
        // While loading, back closes the sheet only if the holder allows cancelling and is
        // otherwise ignored; when idle it collapses the panel.
        if (viewHolder.isLoadingState && viewHolder.isCancellable) {
            dismiss()
        } else if (!viewHolder.isLoadingState) {
            viewHolder.collapsePanel()
        }
    }

    inner class BoostMemeInAppObserver : PurchaseFlowObserver() {
        override fun onStorePurchaseStarted() {}

        override fun onBackendValidationStarted() {
            viewHolder.setLoadingMode()
        }

        /**
         * Swaps the loader for the tick animation, whose end triggers dismiss through
         * animationListener.
         */
        override fun onCompleted() {
            viewHolder.inappLoader?.visibility = View.GONE
            viewHolder.boostCompletedAnimationView?.visibility = View.VISIBLE
            boostCompletedAnimator?.startAnimation(thankYouAnimation)
        }

        /**
         * Shows the same validation-error title and text for every error code, and closing that
         * dialog closes the sheet.
         */
        override fun onFailedOnBackend(errorCode: Int?) {
            showDialog(
                activity.getString(R.string.iap_purchase_validation_error_dialog_title),
                activity.getString(R.string.iap_purchase_validation_error_dialog_text)
            )
        }

        /**
         * A store-side failure closes the sheet without showing any message.
         */
        override fun onFailedOnStore() {
            dismiss()
        }

        override fun onCompletedInStore() {}
    }
}
