/*
 * Drives a screen for picking a nickname color and buying a weekly or monthly option or renewing
 * one. All views are looked up once in init. A controller then subscribes to the click Observables
 * and pushes state back through the setters. Color swatches are ColorView children added at
 * runtime to colorsList, and their isColorSelected flags are kept to at most one by
 * selectColorView. unbind removes the animation listeners, destroys the animator and nulls every
 * view field; after that the setters silently do nothing and the click getters return null.
 */
package mobi.garlavel.inapp.nicks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.SimpleLottieViewAnimator

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.rx.widget.observeClick

class UserColorViewHolder(view: View) : NewBaseControllerViewHolder(view) {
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
    private var purchaseCompletedAnimation: LottieAnimationView? = null
    private var retryImage: ImageView? = null
    private var mainAvatar: ImageView? = null
    private var commentAvatar: ImageView? = null
    private var searchAvatar: ImageView? = null

    private var weekButton: Button? = null
    private var monthButton: Button? = null
    private var renewButton: Button? = null

    private var errorLayout: FrameLayout? = null
    private var loadingLayout: FrameLayout? = null
    private var reportLayout: LinearLayout? = null

    private var colorsList: LinearLayout? = null
    private var tosLayout: LinearLayout? = null

    /**
     * Built once and handed to the animator on every startPurchaseCompletedAnimation call.
     */
    private val thankYouAnimation = LottieAnimation(R.raw.thankyoutick)
    /**
     * Stays null when the layout has no purchaseCompletedAnimation view, and then
     * startPurchaseCompletedAnimation starts nothing.
     */
    private var animator: SimpleLottieViewAnimator? = null

    init {
        commentText = view.findViewById(R.id.tvCommentText)
        tosText = view.findViewById(R.id.tvClickableTos)
        policyText = view.findViewById(R.id.tvClickablePolicy)
        explanationText = view.findViewById(R.id.tvExplanation)
        commentNick = view.findViewById(R.id.tvCommentNick)
        searchNick = view.findViewById(R.id.tvSearchNick)
        mainNick = view.findViewById(R.id.tvMainNick)
        termsText = view.findViewById(R.id.tvTerms)
        worksCountText = view.findViewById(R.id.tvWorksCount)
        reportText = view.findViewById(R.id.reportText)

        purchaseCompletedAnimation = view.findViewById(R.id.purchaseCompletedAnimation)

        retryImage = view.findViewById(R.id.tryAgain)

        mainAvatar = view.findViewById(R.id.ivMainAvatar)
        commentAvatar = view.findViewById(R.id.ivCommentAvatar)
        searchAvatar = view.findViewById(R.id.ivSearchAvatar)

        weekButton = view.findViewById(R.id.btnBuyWeek)
        monthButton = view.findViewById(R.id.btnBuyMonth)
        renewButton = view.findViewById(R.id.btnRenew)

        errorLayout = view.findViewById(R.id.layoutError)
        loadingLayout = view.findViewById(R.id.layoutLoading)
        reportLayout = view.findViewById(R.id.reportLayout)

        colorsList = view.findViewById(R.id.colorsList)
        tosLayout = view.findViewById(R.id.llTos)

        purchaseCompletedAnimation?.let {
            animator = SimpleLottieViewAnimator(it)
        }

        // Appends a space and an escaped character pair to the text that the layout already set;
        // this runs once per holder because it lives in init.
        commentText?.text = ("${commentText?.text} \uD83E\uDD18")
    }

    /**
     * Appends a swatch to the end of colorsList. When isSelected is true, it routes through
     * selectColorView so every earlier swatch is deselected. The returned stream emits this swatch
     * on each click but selects nothing itself, so the subscriber must call selectColorView. If
     * colorsList is null, the swatch is never shown but the stream is still returned.
     */
    fun addColorView(
        color: String,
        isSelected: Boolean = false
    ): Observable<ColorView> {
        val context = view.context
        val colorView = ColorView(context)
        colorView.color = color
        colorView.isColorSelected = isSelected
        colorsList?.addView(colorView)
        if (isSelected) selectColorView(colorView)
        return colorView.observeClick().map { colorView }
    }

    /**
     * Returns null when the button was not found or unbind has run, so callers must handle a null
     * stream.
     */
    fun buyMonth(): Observable<Unit>? {
        return monthButton?.clicks()
    }

    fun buyWeek(): Observable<Unit>? {
        return weekButton?.clicks()
    }

    fun clearColors() {
        colorsList?.removeAllViews()
    }

    /**
     * Linear scan that returns the first flagged child, or null when none is flagged or the list
     * is empty. The cast requires every child of colorsList to be a ColorView, and any other child
     * makes it throw.
     */
    fun getSelectedColorView(): ColorView? {
        val childCount = colorsList?.childCount ?: 0
        for (i in 0 until childCount) {
            val colorView = colorsList?.getChildAt(i) as ColorView
            if (colorView.isColorSelected) return colorView
        }
        return null
    }

    /**
     * Hides loading before showing the error. onInitialLoadSuccess hides only errorLayout, so
     * reportLayout stays visible after a later success.
     */
    fun onInitialLoadError() {
        showLoading(false)
        errorLayout?.visibility = View.VISIBLE
        reportLayout?.visibility = View.VISIBLE
        reportText?.text = view.context.getString(R.string.error_webapps_general)
    }

    fun onInitialLoadSuccess() {
        errorLayout?.visibility = View.GONE
    }

    fun privacyClick(): Observable<Unit>? {
        return policyText?.clicks()
    }

    fun renew(): Observable<Unit>? {
        return renewButton?.clicks()
    }

    fun retryClick(): Observable<Unit>? {
        return retryImage?.clicks()
    }

    /**
     * The View comparison is by identity. For example, with three swatches and the second passed
     * in, the flags become false, true, false. A view that is not in the list clears every flag.
     */
    fun selectColorView(selectedColorView: ColorView) {
        val childCount = colorsList?.childCount ?: 0
        for (i in 0 until childCount) {
            (colorsList?.getChildAt(i) as ColorView).isColorSelected =
                colorsList?.getChildAt(i) == selectedColorView
        }
    }

    /**
     * A single drawable instance is set on all three image views.
     */
    fun setAvatars(roundAvatar: Drawable?) {
        mainAvatar?.setImageDrawable(roundAvatar)
        commentAvatar?.setImageDrawable(roundAvatar)
        searchAvatar?.setImageDrawable(roundAvatar)
    }

    /**
     * Takes a View visibility constant such as View.GONE and forwards it to ViewUtils, which also
     * receives a null view after unbind.
     */
    fun setExplainTextVisibility(visibility: Int) {
        ViewUtils.setViewVisibility(explanationText, visibility)
    }

    fun setMonthPrice(price: String) {
        monthButton?.text = price
    }

    fun setNicksText(nick: String) {
        commentNick?.text = nick
        searchNick?.text = nick
        mainNick?.text = nick
    }

    fun setPaymentInfoTextVisibility(visibility: Int) {
        ViewUtils.setViewVisibility(termsText, visibility)
    }

    fun setPriceButtonsVisibility(visibility: Int) {
        ViewUtils.setViewsVisibility(visibility, monthButton, weekButton)
    }

    fun setRenewVisibility(visibility: Int) {
        ViewUtils.setViewVisibility(renewButton, visibility)
    }

    fun setTosTextVisibility(visibility: Int) {
        ViewUtils.setViewVisibility(tosLayout, visibility)
    }

    fun setWeekPrice(price: String) {
        weekButton?.text = price
    }

    /**
     * count is the plural quantity, and its shortened form from positiveNumberShortyConvert is the
     * format argument. pluralsOrEmptyString decides whether the plural or the none string is used.
     */
    fun setWorksCount(count: Int) {
        worksCountText?.text =
            GarlaVelUtils.pluralsOrEmptyString(
                view.resources,
                R.plurals.users_list_works_count,
                R.string.users_list_works_none,
                count,
                GarlaVelUtils.positiveNumberShortyConvert(count)
            )
    }

    /**
     * Boolean overload of ViewUtils, unlike the Int visibility setters above.
     */
    fun showLoading(show: Boolean) {
        ViewUtils.setViewVisibility(loadingLayout, show)
    }

    /**
     * Clearing listeners first means a repeated call fires only the newest callback, not every
     * earlier one. The listener is attached before the animation starts so that the end event
     * cannot be missed.
     */
    fun startPurchaseCompletedAnimation(onAnimComplete: () -> Unit) {
        purchaseCompletedAnimation?.removeAllAnimatorListeners()
        purchaseCompletedAnimation?.visibility = View.VISIBLE
        purchaseCompletedAnimation?.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimComplete()
                }
            }
        )
        animator?.startAnimation(thankYouAnimation)
    }

    fun tosClick(): Observable<Unit>? {
        return tosText?.clicks()
    }

    /**
     * Listeners are removed and the animator destroyed while the view references still exist. The
     * fields are nulled next, and super.unbind runs last.
     */
    override fun unbind() {
        purchaseCompletedAnimation?.removeAllAnimatorListeners()
        animator?.destroy()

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

        purchaseCompletedAnimation = null
        retryImage = null
        mainAvatar = null
        commentAvatar = null
        searchAvatar = null

        weekButton = null
        monthButton = null
        renewButton = null

        errorLayout = null
        loadingLayout = null
        reportLayout = null

        colorsList = null
        tosLayout = null

        super.unbind()
    }

    /**
     * Calling with no argument clears the explanation text.
     */
    fun updateExplanationText(text: String = "") {
        explanationText?.text = text
    }

    /**
     * The packed color int is applied to all three nick previews so they stay in sync.
     */
    fun updateNicksColor(color: Int) {
        commentNick?.setTextColor(color)
        searchNick?.setTextColor(color)
        mainNick?.setTextColor(color)
    }
}
