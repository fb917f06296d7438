/*
 * Runs a screen where the user picks a nickname color and buys or renews it for a week or a month.
 * attach must run first: it fills the lateinit profile and view holder, wires every click stream
 * into one CompositeDisposable, reads the transaction flags, then calls loadProfileData. That load
 * fetches active purchases and then the available colors, working on the io scheduler and
 * returning results on the main thread. It builds one color view per color and creates the
 * NickStateController that applyColorSelection uses. A purchase or renewal that succeeds plays an
 * animation, writes the color into the profile, exits, and sends the profile back with result code
 * 102.
 */
package mobi.garlavel.inapp.nicks

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.inapp.InAppAnalyticsManager
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.inapp.InAppsPrefsCache
import mobi.garlavel.inapp.PurchaseFlowObserver
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate
import mobi.garlavel.rest.inapps.ActivePurchase
import mobi.garlavel.rest.inapps.ActivePurchasesResponse
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.util.DateUtils
import mobi.garlavel.util.ImageRounder
import mobi.garlavel.view.drawable.CircleDrawable

import norlevio.NickStateController

/**
 * Presenter for the nickname-color screen; nothing works until attach has set profile and
 * viewHolder.
 */
class UserColorPresenter @Inject constructor(
    private val userColorRepository: UserColorRepository,
    private val fragment: Fragment,
    private val activity: AppCompatActivity,
    private val inAppManager: InAppManager,
    private val inAppsPrefsCache: InAppsPrefsCache,
    private val inAppAnalyticsManager: InAppAnalyticsManager,
    private val connectivityMonitor: ConnectivityMonitor,
    internal val navigationController: RootNavigationController,
    private val legalInfoInteractor: LegalInfoInteractor,
    private val avatarUrlProvider: AvatarUrlProvider
) : Presenter {
    internal lateinit var profile: User
    private lateinit var viewHolder: UserColorViewHolder
    private lateinit var controlsStateHelper: NickStateController
    /**
     * Hex string of the color being previewed; it starts from the saved state or the profile's
     * current color.
     */
    private var selectedColor: String? = null

    /**
     * Only loadProfileData sets this, and only to true, when it finds a "nick_color" purchase.
     */
    private var hasActivePurchase = false
    /**
     * Expiry in milliseconds; 0 means no active purchase was found, and describeExpiry then
     * returns an empty string.
     */
    private var purchaseExpireMs: Long = 0
    private var hasUnvalidatedPurchase = false
    /**
     * Keeps a retry tap from starting a second load while one is running.
     */
    private var isLoading = false

    private val defaultAvatarDrawable: Drawable = AppCompatResources.getDrawable(activity, R.drawable.profile)!!

    private val disposables = CompositeDisposable()

    private val boostMemeInAppObserver: PurchaseFlowObserver = BoostMemeInAppObserver()

    /**
     * Kept in a field so that detach can pass this same target to Glide.clear.
     */
    private val glideTarget: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
            // Each ready avatar is cut into a circle before it is shown.
            val rounder: ImageRounder = ImageRounder(viewHolder.context).circular()
            viewHolder.setAvatars(rounder.process(drawable))
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            viewHolder.setAvatars(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            viewHolder.setAvatars(errorDrawable)
        }
    }

    private var isTransactionsEnabled = true

    /**
     * A null view (no color selected yet) does nothing. Otherwise it previews the color and picks
     * one of four control states.
     */
    private fun applyColorSelection(colorView: ColorView?) {
        colorView?.let {
            selectedColor = colorView.color
            viewHolder.selectColorView(colorView)
            viewHolder.updateNicksColor(ColorUtils.parseColor(selectedColor)!!)

            // Controls depend on whether a purchase exists and whether the current nick color is selected
            if (hasActivePurchase || hasUnvalidatedPurchase) {
                // Matching against the profile's current color ignores case, so "#FF0000" matches
                // "#ff0000". With a purchase, the current color shows only the expiry message, and
                // any other color shows the explanation.
                if (UserDelegate.getNicknameColorHex(profile).equals(colorView.color, true)) {
                    controlsStateHelper.showMessageOnly(describeExpiry(purchaseExpireMs))
                } else {
                    controlsStateHelper.showExplanation(describeExpiry(purchaseExpireMs))
                }
            }

            // Without any purchase, purchaseExpireMs is still 0, so showTextWithLinks gets an
            // empty string. Choosing the color the nick already has hides the controls.
            if (!hasActivePurchase && !hasUnvalidatedPurchase) {
                if (UserDelegate.getNicknameColorHex(profile).equals(colorView.color, true)) {
                    controlsStateHelper.hideContent()
                } else {
                    controlsStateHelper.showTextWithLinks(describeExpiry(purchaseExpireMs))
                }
            }
        }
    }


    /**
     * Fills the header at once, then loads purchases and colors one after the other; retryClick
     * calls this again after an error.
     */
    private fun loadProfileData() {
        if (isLoading) {
            return
        }
        isLoading = true
        viewHolder.showLoading(true)
        // If the in-app manager is not ready, the load stops before any request is made and
        // isLoading is reset so retry can run.
        if (!inAppManager.isReady()) {
            viewHolder.onInitialLoadError()
            isLoading = false
            return
        }
        loadAvatar(avatarUrlProvider.getAvatarUrl(profile))
        viewHolder.setNicksText(profile.nick)
        viewHolder.setWorksCount(profile.getTotalPostsCount())
        // concatMap asks for the colors only after the active-purchase response has been handled
        // in doOnNext.
        userColorRepository.getActivePurchases().doOnNext { response: RestResponse<ActivePurchasesResponse> ->
            val purchaseList: ActivePurchasesResponse = response.data
            var activePurchase: ActivePurchase? = null
            val items: List<ActivePurchase>? = purchaseList.items
            if (items != null) {
                for (purchase: ActivePurchase in items) {
                    // The first item with type "nick_color" wins; other purchase types are
                    // skipped.
                    if (purchase.purchaseType == "nick_color") {
                        activePurchase = purchase
                        break
                    }
                }
            }
            if (activePurchase != null) {
                hasActivePurchase = true
                // The server timestamp is in seconds; for example, 86400 becomes 86400000 ms.
                purchaseExpireMs = TimeUnit.SECONDS.toMillis(
                        java.lang.Long.valueOf(
                                activePurchase.expireTimestamp
                        )
                )
            }
        }.concatMap {
            userColorRepository.getAvailableColors()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ colorsResponse ->
                    viewHolder.clearColors()

                    // clearColors has already run, so a retry does not add the same color views
                    // twice.
                    val colorList = colorsResponse.data
                    val symbolsList = colorList.colors
                    if (symbolsList != null) {
                        for (colorSymbol in symbolsList) {
                            addColorOption(colorSymbol.color)
                        }
                    }
                    // A new controller is made on each successful load, before the first call to
                    // applyColorSelection needs it.
                    controlsStateHelper = NickStateController(viewHolder)
                    applyColorSelection(viewHolder.getSelectedColorView())
                    viewHolder.showLoading(false)
                    viewHolder.onInitialLoadSuccess()
                    isLoading = false
                }) { throwable ->
                    viewHolder.onInitialLoadError()
                    isLoading = false
                }.addToDisposable(disposables)
        // Prices and the nick color are set right away from local state, without waiting for the
        // requests above.
        updatePrices()
        viewHolder.updateNicksColor(ColorUtils.parseColor(selectedColor)!!)
    }

    private fun updatePrices() {
        // Each price string from the in-app manager is placed into its localized week or month
        // template.
        val weekPrice = String.format(activity.getString(R.string.iap_price_week), inAppManager.getColoredNickPriceWeek().price)
        val monthPrice =
            String.format(activity.getString(R.string.iap_price_month), inAppManager.getColoredNickPriceMonth().price)
        viewHolder.setMonthPrice(monthPrice)
        viewHolder.setWeekPrice(weekPrice)
    }

    /**
     * Only changes the in-memory profile, which is then sent back with result 102.
     */
    internal fun saveSelectedColor() {
        profile.nicknameColor = selectedColor
    }

    /**
     * Cancelling the dialog and pressing OK both close the whole screen, so every alert ends the
     * flow.
     */
    private fun showAlert(title: String = "", text: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(text)
            .setOnCancelListener {
                navigationController.exit()
            }.setPositiveButton(R.string.general_ok) { di, _ ->
                di.dismiss()
                navigationController.exit()
            }.show()
    }

    /**
     * Renews the color on the existing purchase; with an unvalidated purchase and no connection it
     * shows the alert instead.
     */
    private fun renewGarviVo() {
        if (hasUnvalidatedPurchase && !connectivityMonitor.isActive) {
            showAlert(
                text = activity.getString(R.string.profile_username_colors_unavailable_alert_message)
            )
            return
        }
        viewHolder.showLoading(true)
        // The chosen color is stored in prefs before the request, whatever its result.
        inAppsPrefsCache.saveLastChoosenGarviVo(selectedColor!!)
        userColorRepository.updateGarviVo(selectedColor!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewHolder.showLoading(false)
                // The profile is updated and the screen exits only after the completion animation
                // ends.
                viewHolder.startPurchaseCompletedAnimation {
                    saveSelectedColor()
                    navigationController.exit()
                    navigationController.sendResult(102, profile)
                }
            }, {
                showAlert(
                    text = activity.getString(R.string.profile_username_colors_unavailable_alert_message)
                )
                viewHolder.showLoading(false)
            }).addToDisposable(disposables)
    }


    /**
     * A new view starts out selected when its color matches selectedColor, ignoring case; tapping
     * it goes to applyColorSelection.
     */
    private fun addColorOption(color: String) {
        viewHolder.addColorView(color, selectedColor.equals(color, true)).subscribe {
            applyColorSelection(it)
        }.addToDisposable(disposables)
    }


    /**
     * Returns "" for 0; any other value is shown as a date with slashes inside the localized
     * duration text.
     */
    private fun describeExpiry(expireInMs: Long): String {
        if (expireInMs == 0L) {
            return ""
        }
        val formattedString: String =
            activity.getString(R.string.profile_username_color_description_duration_formatted)
        return String.format(formattedString, DateUtils.formatDateOnlyWithSlashes(expireInMs))
    }

    /**
     * Any period other than "week", null included, buys the month product; the result comes
     * through boostMemeInAppObserver.
     */
    private fun buyColor(period: String?) {
        // Reads the flag that attach set; when it is false the user gets the alert, which closes
        // the screen.
        if (!isTransactionsEnabled) {
            showAlert(text = activity.getString(R.string.profile_username_colors_unavailable_alert_message))
            return
        }
        inAppsPrefsCache.saveLastChoosenGarviVo(selectedColor!!)
        viewHolder.showLoading(true)
        if ("week" == period) {
            inAppManager.buyColoredNickWeek(activity).observe(activity, boostMemeInAppObserver)
        } else {
            inAppManager.buyColoredNickMonth(activity).observe(activity, boostMemeInAppObserver)
        }
    }

    /**
     * A null or empty URL shows the default avatar and skips Glide.
     */
    private fun loadAvatar(avatarUrl: String?) {
        if (TextUtils.isEmpty(avatarUrl)) {
            viewHolder.setAvatars(defaultAvatarDrawable)
            return
        }
        // A dark gray circle is shown while the image loads; the result goes to glideTarget.
        val placeholder: CircleDrawable = CircleDrawable(Color.DKGRAY, 1)
        Glide.with(fragment)
            .asDrawable()
            .apply(RequestOptions().placeholder(placeholder)
                .format(DecodeFormat.PREFER_ARGB_8888))
            .load(avatarUrl)
            .into(glideTarget)
    }

    override fun attach(view: View, args: Bundle) {
        // The profile argument is required; selectedColor uses the saved-state key that
        // onSaveInstanceState writes.
        profile = args.getParcelable("ARG_PROFILE")!!
        selectedColor = if (args["ARG_SELECTED_COLOR"] != null)
            args["ARG_SELECTED_COLOR"] as String
        else
            UserDelegate.getNicknameColorHex(profile)
        viewHolder = UserColorViewHolder(view)
        // Each click stream may be null; the ones that exist are put into disposables so detach
        // can dispose them.
        viewHolder.tosClick()?.subscribe {
            legalInfoInteractor.showTos()
        }?.addToDisposable(disposables)
        viewHolder.privacyClick()?.subscribe {
            legalInfoInteractor.showPrivacy()
        }?.addToDisposable(disposables)
        // The click is tracked with the week price amount and currency before the purchase starts.
        viewHolder.buyWeek()?.subscribe {
            val price: InAppManager.PriceInfo = inAppManager.getColoredNickPriceWeek()
            inAppAnalyticsManager.trackByColorNickWeekClick(price.priceAmount, price.currencyCode, selectedColor!!)
            buyColor("week")
        }?.addToDisposable(disposables)

        viewHolder.buyMonth()?.subscribe {
            val price: InAppManager.PriceInfo = inAppManager.getColoredNickPriceMonth()
            inAppAnalyticsManager.trackByColorNickMonthClick(price.priceAmount, price.currencyCode, selectedColor!!)
            buyColor("month")
        }?.addToDisposable(disposables)
        viewHolder.renew()?.subscribe {
            renewGarviVo()
        }?.addToDisposable(disposables)
        viewHolder.retryClick()?.subscribe {
            loadProfileData()
        }?.addToDisposable(disposables)
        // Both flags must be read before loadProfileData, because applyColorSelection and
        // renewGarviVo depend on them.
        isTransactionsEnabled = inAppManager.isTransactionsEnabled()
        hasUnvalidatedPurchase = inAppManager.isUnvalidatedColoredNickTransactionPresent()
        loadProfileData()
    }

    /**
     * Clears the pending avatar load, disposes every subscription, then unbinds the views.
     */
    override fun detach() {
        Glide.with(fragment).clear(glideTarget)
        disposables.safeDispose()
        viewHolder.unbind()
    }

    /**
     * Saves the previewed color under the key attach reads, so the choice survives recreation.
     */
    fun onSaveInstanceState(outBundle: Bundle) {
        if (selectedColor != null) {
            outBundle.putString("ARG_SELECTED_COLOR", selectedColor)
        }
    }


    /**
     * observes the purchase flow of a colored nick
     */
    inner class BoostMemeInAppObserver : PurchaseFlowObserver() {
        /**
         * A store-side failure only hides the spinner and leaves the user on the screen.
         */
        override fun onFailedOnStore() {
            viewHolder.showLoading(false)
        }

        /**
         * A backend validation failure shows the validation alert, and closing it exits the
         * screen.
         */
        override fun onFailedOnBackend(errorCode: Int?) {
            showAlert(
                activity.getString(R.string.iap_purchase_validation_error_dialog_title),
                activity.getString(R.string.iap_purchase_validation_error_dialog_text)
            )
        }

        /**
         * Ends the same way as a successful renewal: animation, then save, exit and result 102.
         */
        override fun onCompleted() {
            viewHolder.showLoading(false)
            viewHolder.startPurchaseCompletedAnimation {
                saveSelectedColor()
                navigationController.exit()
                navigationController.sendResult(102, profile)
            }
        }
    }

    companion object

}
