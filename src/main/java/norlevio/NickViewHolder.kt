/*
 * Binds the nick-color purchase screen. It looks up each child view once at construction, then
 * offers setters that push the same nick, color and avatar to the main, comment and search
 * previews. It also gives click streams for the buttons and links, and a row of GarviVoView
 * swatches kept to a single selection. All view references are nullable and used through safe
 * calls, so after release2 nulls them the setters do nothing and the click methods return null.
 */
package norlevio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import app.mainthread.QuantityFormatter
import app.ui.ViewUtils
import io.reactivex.Observable
import ui.lottie.LottieAnimation
import ui.lottie.LottieViewBinder
import app.util6.FormatUtils
import com.jakewharton.rxbinding3.view.clicks
import view.clicks.observeClicks
import ui.view.ViewHolderBase

internal class NickViewHolder(view: View) : ViewHolderBase(view) {

    /**
     * Lottie config for the purchase-completed tick, played by playPurchaseAnimation through
     * animationHelper.
     */
    private val thankYouTickConfig = LottieAnimation(R.raw.thankyoutick)
    /**
     * Views are held in nullable vars so release2 can drop them; a missing id also leaves a field
     * null rather than failing.
     */
    private var commentText: TextView? = null
    private var tosText: TextView? = null
    private var policyText: TextView? = null
    private var explanationText: TextView? = null
    private var commentNick: TextView? = null
    private var searchNick: TextView? = null
    private var mainNick: TextView? = null
    private var termsText: TextView? = null
    private var worksCountText: TextView? = null
    private var reportText: TextView? = null
    private var purchaseAnimation: LottieAnimationView? = null
    private var tryAgainButton: ImageView? = null
    private var mainAvatar: ImageView? = null
    private var commentAvatar: ImageView? = null
    private var searchAvatar: ImageView? = null
    private var buyWeekButton: Button? = null
    private var buyMonthButton: Button? = null
    private var renewButton: Button? = null
    private var errorLayout: FrameLayout? = null
    private var loadingLayout: FrameLayout? = null
    private var reportLayout: LinearLayout? = null
    private var colorsList: LinearLayout? = null
    private var tosLayout: LinearLayout? = null
    private var animationHelper: LottieViewBinder? = null

    init {
        commentText = view.findViewById<TextView>(R.id.tvCommentText)
        tosText = view.findViewById<TextView>(R.id.tvClickableTos)
        policyText = view.findViewById<TextView>(R.id.tvClickablePolicy)
        explanationText =
            view.findViewById<TextView>(R.id.tvExplanation)
        commentNick = view.findViewById<TextView>(R.id.tvCommentNick)
        searchNick = view.findViewById<TextView>(R.id.tvSearchNick)
        mainNick = view.findViewById<TextView>(R.id.tvMainNick)
        termsText = view.findViewById<TextView>(R.id.tvTerms)
        worksCountText = view.findViewById<TextView>(R.id.tvWorksCount)
        reportText = view.findViewById<TextView>(R.id.reportText)
        purchaseAnimation =
            view.findViewById(R.id.purchaseCompletedAnimation)
        tryAgainButton = view.findViewById<ImageView>(R.id.tryAgain)
        mainAvatar = view.findViewById<ImageView>(R.id.ivMainAvatar)
        commentAvatar =
            view.findViewById<ImageView>(R.id.ivCommentAvatar)
        searchAvatar = view.findViewById<ImageView>(R.id.ivSearchAvatar)
        buyWeekButton = view.findViewById<Button>(R.id.btnBuyWeek)
        buyMonthButton = view.findViewById<Button>(R.id.btnBuyMonth)
        renewButton = view.findViewById<Button>(R.id.btnRenew)
        errorLayout = view.findViewById<FrameLayout>(R.id.layoutError)
        loadingLayout = view.findViewById<FrameLayout>(R.id.layoutLoading)
        reportLayout = view.findViewById<LinearLayout>(R.id.reportLayout)
        colorsList = view.findViewById<LinearLayout>(R.id.colorsList)
        tosLayout = view.findViewById<LinearLayout>(R.id.llTos)
        // The binder exists only if the animation view was found; otherwise animationHelper stays
        // null and its calls are skipped.
        purchaseAnimation?.let { animationHelper = LottieViewBinder(it) }

        // Appends a space and a fixed escaped character to whatever text the layout gave
        // tvCommentText, once per holder.
        commentText?.let {
            it.text = "${it.text} \uD83E\uDD18"
        }
    }

    /**
     * Each of these three setters writes the same value to the main, comment and search previews
     * so they stay consistent.
     */
    fun setNickTextColor(color: Int) {
        commentNick?.setTextColor(color)
        searchNick?.setTextColor(color)
        mainNick?.setTextColor(color)
    }

    fun setAvatars(avatar: Drawable?) {
        mainAvatar?.setImageDrawable(avatar)
        commentAvatar?.setImageDrawable(avatar)
        searchAvatar?.setImageDrawable(avatar)
    }

    fun setNick(nick: String) {
        commentNick?.text = nick
        searchNick?.text = nick
        mainNick?.text = nick
    }

    fun setWorksCount(count: Int) {
        worksCountText?.run {
            // Picks text from the works-count plurals or the none string through
            // QuantityFormatter, passing both the raw count and its formatted form.
            text = QuantityFormatter.getPluralOrEmptyString(view.resources,
                R.plurals.users_list_works_count,
                R.string.users_list_works_none,
                count,
                FormatUtils.formatCountOrNull(count))
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        ViewUtils.setViewVisible(loadingLayout, visible)
    }

    /**
     * Click streams are built on each call from the current view; after release2 these methods
     * return null instead of an Observable.
     */
    fun policyClicks(): Observable<Unit>? = policyText?.run { this.clicks() }

    fun tosClicks(): Observable<Unit>? = tosText?.run { this.clicks() }

    fun tryAgainClicks(): Observable<Unit>? = tryAgainButton?.run { this.clicks() }

    fun showError() {
        // Loading is hidden before the error layouts are shown, so the two states are not visible
        // together; the report text is set to the general error string.
        setLoadingVisible(false)
        errorLayout?.setVisibility(View.VISIBLE)
        reportLayout?.setVisibility(View.VISIBLE)
        reportText?.setText(view.context.getString(R.string.error_webapps_general))
    }

    fun hideError() {
        // Only the error frame is hidden; reportLayout keeps the visibility showError gave it.
        errorLayout?.setVisibility(View.GONE)
    }

    fun setExplanationText(text: String) {
        explanationText?.setText(text)
    }

    fun buyWeekClicks(): Observable<Unit>? = buyWeekButton?.run { this.clicks() }

    fun setBuyWeekPrice(price: String) {
        buyWeekButton?.setText(price)
    }

    fun buyMonthClicks(): Observable<Unit>? = buyMonthButton?.run { this.clicks() }

    fun setBuyMonthPrice(price: String) {
        buyMonthButton?.setText(price)
    }

    fun renewClicks(): Observable<Unit>? = renewButton?.run { this.clicks() }

    fun clearColors() {
        colorsList?.removeAllViews()
    }

    /**
     * Returns the first child marked selected, or null when none is, or after release. Every child
     * of colorsList must be a GarviVoView, or the cast throws.
     */
    val selectedColor: GarviVoView?
        get() {
            // When colorsList has been released the count is zero, so the loop is skipped and null
            // is returned.
            val count = if (colorsList != null) colorsList!!.getChildCount() else 0
            for (i in 0 until count) {
                val colorView: GarviVoView = colorsList?.getChildAt(i) as GarviVoView
                if (colorView.isColorSelected()) return colorView
            }
            return null
        }

    /**
     * Applies the swatch's color before adding it, so a color string that ColorParser rejects
     * throws before anything joins the list.
     */
    fun addColorView(color: String, isSelected: Boolean): Observable<GarviVoView> {
        val context = view.context
        val colorView = GarviVoView(context)
        colorView.color = color
        colorView.setColorSelected(isSelected)
        colorsList?.addView(colorView)
        // Marking a new swatch selected also deselects every existing one, keeping at most one
        // selected; for example adding A selected, then B selected, leaves only B selected.
        if (isSelected) selectColor(colorView)
        // The returned stream is this swatch's click stream cast to Observable<GarviVoView>;
        // changing the selection on click is left to the subscriber.
        return colorView.observeClicks() as Observable<GarviVoView>
    }

    fun selectColor(colorView: GarviVoView) {
        // Walks all swatches and selects only the one equal to colorView; passing a view that is
        // not in the list deselects all. Every child must be a GarviVoView or the cast throws.
        val count = colorsList?.childCount ?: 0
        for (i in 0 until count) {
            val currentColorView: GarviVoView = colorsList?.getChildAt(i) as GarviVoView
            currentColorView.setColorSelected(colorsList?.getChildAt(i) == colorView)
        }
    }

    fun playPurchaseAnimation(onAnimComplete: () -> Unit) {
        // Cancels any running animation and makes the view visible before attaching the completion
        // listener and loading the tick animation through the binder.
        purchaseAnimation?.cancelAnimation()
        purchaseAnimation?.visibility = View.VISIBLE
        purchaseAnimation?.addAnimatorListener(OnAnimEndListener(onAnimComplete))
        animationHelper?.setAnimation(thankYouTickConfig)
    }

    /**
     * These visibility setters take View constants and delegate to ViewUtils;
     * setBuyButtonsVisibility applies one value to both purchase buttons.
     */
    fun setTermsVisibility(visibility: Int) {
        ViewUtils.setViewVisibility(termsText, visibility)
    }

    fun setExplanationVisibility(visibility: Int) {
        ViewUtils.setViewVisibility(explanationText, visibility)
    }

    fun setBuyButtonsVisibility(visibility: Int) {
        ViewUtils.setViewsVisibility(visibility, buyMonthButton, buyWeekButton)
    }

    fun setRenewVisibility(visibility: Int) {
        ViewUtils.setViewVisibility(renewButton, visibility)
    }

    fun setTosVisibility(visibility: Int) {
        ViewUtils.setViewVisibility(tosLayout, visibility)
    }

    override fun release2() {
        // Animations are cancelled while the references still exist; the views are then dropped
        // and the base release runs last.
        purchaseAnimation?.cancelAnimation()
        animationHelper?.cancelAnimation()

        commentText = null
        tosText = null
        policyText = null
        explanationText = null
        commentNick = null
        searchNick = null
        mainNick = null
        termsText = null
        worksCountText = null
        reportText = null
        purchaseAnimation = null
        tryAgainButton = null
        mainAvatar = null
        commentAvatar = null
        searchAvatar = null
        buyWeekButton = null
        buyMonthButton = null
        renewButton = null
        errorLayout = null
        loadingLayout = null
        reportLayout = null
        colorsList = null
        tosLayout = null
        super.release2()
    }

    /**
     * Forwards only the animation-end event to the supplied callback, ignoring start, repeat and
     * cancel callbacks.
     */
    class OnAnimEndListener(private val onAnimComplete: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onAnimComplete()
        }
    }
}
