/*
 * Runs a screen for picking a nickname color and paying for it. attach reads the profile and any
 * saved color from the Bundle, wires the view holder's click streams and starts loadProfileData.
 * That load fetches active purchases first, records any nick_color purchase and its expiry, then
 * fetches the color list and builds one selectable view per color on the main thread. Each pick
 * updates the preview and lets NickStateController choose which controls to show. A successful
 * save or purchase plays an animation, writes the color into the profile, navigates back and posts
 * the profile as a result under REQUEST_UPDATE_COLOR_KEY.
 */
package norlevio

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.profile2.AvatarUrlResolver
import billing.BillingManager
import app.util5.ColorParser
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.coroutines.DispatcherProvider
import app.util6.DateFormats
import androidx.core.content.ContextCompat
import app.flow.j_2
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import app.links.ExternalLinks
import app.mainthread.MainThread
import mobi.garlavel.billing.PurchaseFlowStatus
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate
import mobi.garlavel.rest.inapps.ActivePurchasesResponse
import mobi.garlavel.rest.inapps.NickColorsResponse
import mobi.garlavel.rest.retrofit.RestResponse
import app.monetization.PurchaseAnalytics
import navigation.commands.MainCoordinator
import app.network2.NetworkMonitor
import rx.ext.addTo
import rx.ext.disposeSafely
import app.util2.VersionUtils
import ui.view.ViewLifecycle
import java.util.concurrent.TimeUnit

class UserColorPresenter(
    private val userColorRepository: GarviVoRepository,
    private val fragment: Fragment,
    private val activity: AppCompatActivity,
    private var inAppAnalyticsManager: PurchaseAnalytics,
    private val connectivityMonitor: NetworkMonitor,
    private var navigationController: MainCoordinator,
    private val legalInfoInteractor: ExternalLinks,
    private val avatarUrlProvider: AvatarUrlResolver,
    private val billingManager: BillingManager,
    private val coroutinesDispatchersProvider: DispatcherProvider
) : ViewLifecycle {
    /**
     * Set in attach. Because it is lateinit, any method that reads it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profile: User
    private lateinit var viewHolder: NickViewHolder
    /**
     * Rebuilt on each successful color load, after the color views are added. applySelectedColor
     * needs it to be set.
     */
    private lateinit var controlsStateHelper: NickStateController
    /**
     * Holds the chosen color's string. It comes from saved state or the profile, changes on every
     * pick, and is written back by saveState. Several paths use it with !!, so a null here throws.
     */
    private var selectedColor: String? = null
    /**
     * Set only by onActivePurchasesLoaded. Together with subscribed, it decides which controls
     * applySelectedColor shows.
     */
    private var hasGarviVoPurchase = false
    /**
     * A value of 0 means no known expiry, and formatExpireDescription then returns an empty
     * description.
     */
    private var expireInMs: Long = 0
    /**
     * Comes from billingManager.hasPendingPurchase() in attach. It counts like an owned purchase
     * in applySelectedColor, and when true, saveColor refuses to run offline.
     */
    private var subscribed = false
    /**
     * Comes from billingManager.isAvailable. When false, startPurchase shows an alert instead of
     * launching billing.
     */
    private var purchasesAvailable = true
    /**
     * Keeps loadProfileData from starting a second request while one is running. It is cleared on
     * success, on error and when billing is not ready, so try-again can run the load again.
     */
    private var loading = false

    /**
     * Fallback avatar for an empty URL. The !! throws during construction if the resource cannot
     * be loaded.
     */
    private val profileDrawable: Drawable = ContextCompat.getDrawable(activity, R.drawable.profile)!!

    private val disposables = CompositeDisposable()

    /**
     * One reusable Glide target kept as a field so detach can clear the same target. Each callback
     * passes its drawable to setAvatars, and the placeholder or error drawable may be null.
     */
    private val avatarTarget: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
            viewHolder.setAvatars(drawable)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            viewHolder.setAvatars(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            viewHolder.setAvatars(errorDrawable)
        }
    }

    /**
     * The expiry is converted from seconds to milliseconds, so an expireTimestamp of 120 gives an
     * expireInMs of 120000.
     */
    private fun onActivePurchasesLoaded(restResponse: RestResponse<ActivePurchasesResponse>) {
        val purchases = restResponse.data.items
        // Only the first item typed "nick_color" counts. A null or empty list leaves
        // hasGarviVoPurchase false and expireInMs 0.
        val nickPurchase = purchases?.firstOrNull { it.purchaseType == "nick_color" }
        if (nickPurchase != null) {
            hasGarviVoPurchase = true
            expireInMs = TimeUnit.SECONDS.toMillis(nickPurchase.expireTimestamp.toLong())
        }
    }

    /**
     * The purchases argument is unused. Chaining after active purchases makes hasGarviVoPurchase
     * and expireInMs set before onNickColorsLoaded calls applySelectedColor, which reads both.
     */
    private fun loadNickColors(purchasesResponse: RestResponse<ActivePurchasesResponse>): ObservableSource<RestResponse<NickColorsResponse>> {
        return userColorRepository.availableColors
    }

    /**
     * The list is cleared first so a retry does not add duplicate views, and a null color list
     * leaves it empty. If no view is selected, applySelectedColor returns early and the controls
     * are not updated.
     */
    private fun onNickColorsLoaded(restResponse: RestResponse<NickColorsResponse>) {
        viewHolder.clearColors()
        val colors = restResponse.data.colors
        colors?.forEach { addColorItem(it.color) }
        controlsStateHelper = NickStateController(viewHolder)
        applySelectedColor(viewHolder.selectedColor)
        viewHolder.setLoadingVisible(false)
        viewHolder.hideError()
        loading = false
    }

    /**
     * Shows the error state and resets loading so the try-again button can start the load again.
     */
    private fun onNickColorsError(throwable: Throwable) {
        viewHolder.showError()
        loading = false
    }

    /**
     * Fills each resource format string with a price string from billingManager and hands the
     * results to the two buy buttons.
     */
    private fun showPrices() {
        val weekPrice = String.format(
            activity.getString(R.string.iap_price_week),
            billingManager.monthPrice.price
        )
        val monthPrice = String.format(
            activity.getString(R.string.iap_price_month),
            billingManager.yearPrice.price
        )
        viewHolder.setBuyMonthPrice(monthPrice)
        viewHolder.setBuyWeekPrice(weekPrice)
    }

    /**
     * Writes the color into the same profile object that is later passed back through setResult.
     */
    private fun applyNicknameColor() {
        profile.nicknameColor = selectedColor
    }

    /**
     * Both the handler given to l and the OK button navigate back, so dismissing any alert also
     * closes this screen.
     */
    private fun showAlert(title: String, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .l { dialog -> onAlertCancel(dialog) }
            .setPositiveButton(R.string.general_ok) { dialog, which -> onAlertConfirm(dialog, which) }
            .s()
    }

    private fun onAlertCancel(dialog: DialogInterface) {
        navigationController.navigateBack()
    }

    private fun onAlertConfirm(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        navigationController.navigateBack()
    }

    /**
     * When the user is subscribed and offline, an alert is shown and nothing is sent. Otherwise
     * the request runs on the io scheduler and its result is handled on the main thread. In that
     * case an offline failure reaches onSaveError.
     */
    private fun saveColor() {
        if (subscribed && !connectivityMonitor.isConnected) {
            val message = activity.getString(R.string.profile_username_colors_unavailable_alert_message)
            showAlert("", message)
            return
        }
        viewHolder.setLoadingVisible(true)
        val subscription = userColorRepository.changeGarviVo(selectedColor!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { restResponse -> onColorSaved(restResponse) },
                { throwable -> onSaveError(throwable) }
            )
        subscription.addTo(disposables)
    }

    /**
     * The response body is ignored. finishColorUpdate runs only once the animation calls back.
     */
    private fun onColorSaved(restResponse: RestResponse<*>) {
        viewHolder.setLoadingVisible(false)
        viewHolder.playPurchaseAnimation { finishColorUpdate() }
    }

    /**
     * The profile is updated before navigating back. setResult is handed to
     * MainThread.postToMainThread rather than called inline.
     */
    private fun finishColorUpdate() {
        applyNicknameColor()
        navigationController.navigateBack()
        MainThread.postToMainThread { requestUpdateColorFragment() }
    }

    private fun requestUpdateColorFragment() {
        navigationController.setResult(REQUEST_UPDATE_COLOR_KEY, profile)
    }

    /**
     * The alert is shown first and the spinner is hidden afterwards. Dismissing the alert then
     * navigates back.
     */
    private fun onSaveError(throwable: Throwable) {
        val message = activity.getString(R.string.profile_username_colors_unavailable_alert_message)
        showAlert("", message)
        viewHolder.setLoadingVisible(false)
    }

    /**
     * The color is matched case-insensitively, so a selectedColor of "#FF00AA" preselects a view
     * for "#ff00aa". Each view's click stream goes into disposables.
     */
    private fun addColorItem(color: String) {
        val isSelected = selectedColor.equals(color, ignoreCase = true)
        val subscription = viewHolder.addColorView(color, isSelected)
            .subscribe { garviVoView -> onColorSelected(garviVoView) }
        subscription.addTo(disposables)
    }

    private fun onColorSelected(garviVoView: GarviVoView) {
        applySelectedColor(garviVoView)
    }

    /**
     * On Tiramisu and later it uses the typed getParcelable, and the older call otherwise. A
     * missing profile throws because of the !!. A color saved by saveState takes priority over the
     * profile's current color.
     */
    override fun attach(view: View, args: Bundle) {
        profile = if (VersionUtils.isTiramisuOrLater()) {
            args.getParcelable(ARG_PROFILE, User::class.java)!!
        } else {
            args.getParcelable<User>(ARG_PROFILE)!!
        }
        selectedColor = if (args.get(ARG_SELECTED_COLOR) != null) {
            args.get(ARG_SELECTED_COLOR) as String
        } else {
            UserDelegate.getNicknameColorHex(profile)
        }

        viewHolder = NickViewHolder(view)

        // Each ?. skips a click stream that is null, and every subscription goes into disposables
        // so detach can release it.
        viewHolder.tosClicks()?.subscribe { unit -> onLegalInfoRequested(unit) }?.addTo(disposables)
        viewHolder.policyClicks()?.subscribe { unit -> onBillingRefresh(unit) }?.addTo(disposables)
        viewHolder.buyWeekClicks()?.subscribe { unit -> onWeekPurchaseClick(unit) }?.addTo(disposables)
        viewHolder.buyMonthClicks()?.subscribe { unit -> onMonthPurchaseClick(unit) }?.addTo(disposables)
        viewHolder.renewClicks()?.subscribe { unit -> onSaveClick(unit) }?.addTo(disposables)
        viewHolder.tryAgainClicks()?.subscribe { unit -> onRetryRequested(unit) }?.addTo(disposables)

        // Both flags are read before loadProfileData, so later calls to applySelectedColor see
        // them.
        purchasesAvailable = billingManager.isAvailable
        subscribed = billingManager.hasPendingPurchase()
        loadProfileData()
    }

    private fun onLegalInfoRequested(unit: Unit) {
        legalInfoInteractor.openAbout()
    }

    private fun onRetryRequested(unit: Unit) {
        loadProfileData()
    }

    private fun onBillingRefresh(unit: Unit) {
        legalInfoInteractor.openPrivacyPolicy()
    }

    /**
     * If billing is not ready, the screen shows the error state without any request. Otherwise the
     * avatar, nick, post count, prices and preview text color are set immediately. Purchases are
     * requested on io, each response goes through onActivePurchasesLoaded before loadNickColors,
     * and the final result or error is delivered on the main thread. The !! on parseColor throws
     * if selectedColor cannot be parsed.
     */
    private fun loadProfileData() {
        if (loading) return
        loading = true
        viewHolder.setLoadingVisible(true)
        if (!billingManager.isReady()) {
            viewHolder.showError()
            loading = false
            return
        }
        loadAvatar(avatarUrlProvider.getAvatarUrl(profile))
        viewHolder.setMainNick(profile.nick)
        viewHolder.setWorksCount(profile.totalPostsCount)
        val subscription = userColorRepository.activePurchases
            .doOnNext { restResponse -> onActivePurchasesLoaded(restResponse) }
            .F { purchases -> loadNickColors(purchases) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { restResponse -> onNickColorsLoaded(restResponse) },
                { throwable -> onNickColorsError(throwable) }
            )
        subscription.addTo(disposables)
        showPrices()
        viewHolder.setNickTextColor(ColorParser.parseColor(selectedColor)!!)
    }

    /**
     * Records the price amount, currency and selected color for analytics before starting the
     * purchase.
     */
    private fun onWeekPurchaseClick(unit: Unit) {
        val monthPrice = billingManager.monthPrice
        inAppAnalyticsManager.trackGarviVoOneWeek(
            monthPrice.priceAmount,
            monthPrice.currencyCode,
            selectedColor!!
        )
        startPurchase("week")
    }

    /**
     * Does the same as the week handler with the other price, and passes "month" so startPurchase
     * takes the subscription call.
     */
    private fun onMonthPurchaseClick(unit: Unit) {
        val yearPrice = billingManager.yearPrice
        inAppAnalyticsManager.trackGarviVoFourWeeks(
            yearPrice.priceAmount,
            yearPrice.currencyCode,
            selectedColor!!
        )
        startPurchase("month")
    }

    private fun onSaveClick(unit: Unit) {
        saveColor()
    }

    /**
     * For a nonzero value, the template receives the date text from DateFormats.formatSlash.
     */
    private fun formatExpireDescription(expireInMs: Long): String {
        if (expireInMs == 0L) return ""
        return String.format(
            activity.getString(R.string.profile_username_color_description_duration_formatted),
            DateFormats.formatSlash(expireInMs)
        )
    }

    /**
     * The period "week" calls purchaseColorNick, and any other value calls
     * purchaseColorNickSubscription. Status updates from billingManager.purchaseStatus go to the
     * lambda below, in a CoroutineScope built on the computation dispatcher. The when has no else
     * branch, so any other status code does nothing.
     */
    private fun startPurchase(period: String) {
        if (!purchasesAvailable) {
            val message = activity.getString(R.string.profile_username_colors_unavailable_alert_message)
            showAlert("", message)
            return
        }
        viewHolder.setLoadingVisible(true)
        if (period == "week") {
            billingManager.purchaseColorNick(activity, selectedColor!!)
        } else {
            billingManager.purchaseColorNickSubscription(activity, selectedColor!!)
        }
        j_2.I(
            j_2.N(
                j_2.x(j_2.q(billingManager.purchaseStatus)),
                { purchaseStatus: PurchaseFlowStatus ->
                    // 0 finishes the purchase, 1 stops loading, 8 reports a validation error
                    when (purchaseStatus.status) {
                        0 -> showPurchaseSuccess()
                        1 -> hideLoading()
                        8 -> showValidationError()
                    }
                }
            ),
            CoroutineScope(coroutinesDispatchersProvider.computationDispatcher)
        )
    }

    /**
     * TextUtils.isEmpty is true for both null and "", and either case uses profileDrawable.
     * Otherwise Glide loads the URL tied to the fragment, with a dark gray placeholder and
     * ARGB_8888 decoding.
     */
    private fun loadAvatar(avatarUrl: String?) {
        if (TextUtils.isEmpty(avatarUrl)) {
            viewHolder.setAvatars(profileDrawable)
        } else {
            val placeholderDrawable = ColorDrawable(Color.DKGRAY)
            Glide.with(fragment)
                .load(avatarUrl)
                .apply(
                    RequestOptions()
                        .placeholder(placeholderDrawable)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                )
                .into(avatarTarget)
        }
    }

    /**
     * Exactly one of four branches runs, based on whether there is a purchase or subscription and
     * whether the pick equals the profile's current color. For example, with no purchase and a
     * profile color of "#00FF00", tapping "#00ff00" calls hideContent, while tapping any other
     * color calls showTextWithLinks.
     */
    private fun applySelectedColor(garviVoView: GarviVoView?) {
        if (garviVoView == null) return

        selectedColor = garviVoView.color
        viewHolder.selectColor(garviVoView)
        viewHolder.setNickTextColor(ColorParser.parseColor(selectedColor)!!)
        if (hasGarviVoPurchase || subscribed) {
            if (UserDelegate.getNicknameColorHex(profile).equals(garviVoView.color, ignoreCase = true)) {
                controlsStateHelper.showMessageOnly(formatExpireDescription(expireInMs))
            } else {
                controlsStateHelper.showExplanation(formatExpireDescription(expireInMs))
            }
        }
        if (!hasGarviVoPurchase && !subscribed) {
            if (UserDelegate.getNicknameColorHex(profile).equals(garviVoView.color, ignoreCase = true)) {
                controlsStateHelper.hideContent()
            } else {
                controlsStateHelper.showTextWithLinks(formatExpireDescription(expireInMs))
            }
        }
    }

    /**
     * Follows the same end path as a saved color. The spinner is hidden, and finishPurchase waits
     * for the animation.
     */
    private fun showPurchaseSuccess() {
        viewHolder.setLoadingVisible(false)
        viewHolder.playPurchaseAnimation { finishPurchase() }
    }

    /**
     * Updates the profile, navigates back and defers setResult, in the same order as
     * finishColorUpdate.
     */
    private fun finishPurchase() {
        applyNicknameColor()
        navigationController.navigateBack()
        MainThread.postToMainThread { requestUpdateFromPurchase() }
    }

    private fun requestUpdateFromPurchase() {
        navigationController.setResult(REQUEST_UPDATE_COLOR_KEY, profile)
    }

    /**
     * Both strings come from resources, and dismissing the alert closes the screen.
     */
    private fun showValidationError() {
        val title = activity.getString(R.string.iap_purchase_validation_error_dialog_title)
        val message = activity.getString(R.string.iap_purchase_validation_error_dialog_text)
        showAlert(title, message)
    }

    private fun hideLoading() {
        viewHolder.setLoadingVisible(false)
    }

    /**
     * Stores the color only when it is non-null. attach reads it back under ARG_SELECTED_COLOR.
     */
    fun saveState(outState: Bundle) {
        selectedColor?.let { outState.putString(ARG_SELECTED_COLOR, it) }
    }

    /**
     * Clears the avatar target so a pending load stops reporting to it, then disposes every Rx
     * subscription.
     */
    override fun detach() {
        Glide.with(fragment).clear(avatarTarget)
        disposeSafely(disposables)
        viewHolder.release2()
    }

    /**
     * ARG_PROFILE and ARG_SELECTED_COLOR are the Bundle keys read in attach, and
     * REQUEST_UPDATE_COLOR_KEY is the result key passed to setResult.
     */
    companion object {
        const val REQUEST_UPDATE_COLOR_KEY: String = "UserColorFragment.REQUEST_UPDATE_COLOR_KEY"
        const val ARG_PROFILE: String = "ARG_PROFILE"
        const val ARG_SELECTED_COLOR: String = "ARG_SELECTED_COLOR"
    }
}
