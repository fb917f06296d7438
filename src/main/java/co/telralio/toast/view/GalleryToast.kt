/*
 * Shows an in-app toast with an icon, title, message and a countdown indicator. Builder inflates
 * and configures it, then adds it to a root view. bindToast fills the texts and loads the icon
 * with Glide, and the toast becomes visible only once that load succeeds or fails. A coroutine
 * then fills the indicator and calls dismissAnimated, which lets ToastManager animate the exit
 * before hideToast hides the view and notifies the close listener. Every touch goes through a
 * GestureDetector and an inner gesture handler, and release() cancels the job and drops the view
 * references.
 */
package co.telralio.toast.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.telralio.toast.ToastIds
import co.telralio.toast.ToastLayouts
import co.telralio.toast.ToastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.progressindicator.CircularProgressIndicator

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import util.RecyclerViewUtils

import model.ToastInfo
import model.ToastPositionType
import listener.CloseToastListener
import listener.ToastClickListener
import listener.ToastDismissListener
import gesture.BaseGestureHandler
import gesture.GestureCallbacks

internal class GalleryToast(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    /**
     * Set only by Builder. While it is null, bindToast stops after looking up the child views and
     * dismissAnimated does nothing.
     */
    var toastInfo: ToastInfo? = null
        private set
    /**
     * Must be non-null for ToastManager to show or dismiss the toast, because both calls pass it
     * along with the tracking id.
     */
    var currentToastPositionType: ToastPositionType? = null
        private set
    private var progressJob: Job? = null
    private var closeListener: CloseToastListener? = null
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var closeButton: View? = null
    private var background: View? = null
    private var progressIndicator: CircularProgressIndicator? = null
    private var actionButton: ImageView? = null
    /**
     * Only decides whether bindToast makes the close button, action button and progress indicator
     * visible. The indicator is still made visible when the progress job starts.
     */
    private var closeable = true
    /**
     * Called from GestureHandler.onDismissed, so a swipe or tap dismissal ends in the same
     * animated exit as a timeout.
     */
    private var dismissCallback: ToastDismissListener = ToastDismissListener {
        dismissAnimated()
    }
    private val touchListener = TouchListener()
    /**
     * Builder.build always assigns its own value here, so this default is replaced, by null if the
     * builder had no listener.
     */
    private var clickListener: ToastClickListener? =
        object : ToastClickListener {
            override fun onCloseButtonClick(view: View) {
                dismissAnimated()
            }

            override fun onToastClick(view: View) {
                dismissAnimated()
            }
        }
    /**
     * Each callback forwards to gestureHandler. Single and double taps count as dismissals and
     * return false, so the detector does not report them as consumed.
     */
    private val gestureListener =
        object : GestureCallbacks() {
            override fun onSingleTap(): Boolean {
                gestureHandler!!.onDismissed()
                return false
            }

            override fun onDoubleTap(): Boolean {
                gestureHandler!!.onDismissed()
                return false
            }

            override fun onDown(event: MotionEvent): Boolean {
                return gestureHandler!!.onDown(event)
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float,
            ): Boolean {
                return gestureHandler!!.onScroll(e1, e2)
            }
        }
    private var gestureDetector: GestureDetector? = null
    private var gestureHandler: GestureHandler? = null
    private var toastManager: ToastManager? = null

    /**
     * Inflating with this as root attaches the layout's children directly to the toast. The
     * detector and handler are created here because TouchListener needs both before the first
     * touch arrives.
     */
    init {
        LayoutInflater.from(context).inflate(ToastLayouts.gallery, this)
        setOnClickListener { view: View -> handleClick(view) }
        gestureDetector = GestureDetector(getContext(), gestureListener)
        gestureHandler = GestureHandler(this)
        toastManager = ToastManager()
    }

    private fun handleClick(view: View) {
        clickListener?.onToastClick(view)
    }

    private fun hideToast() {
        progressJob?.cancel()
        toastManager?.clear()
        visibility = GONE
        closeListener?.onToastClosed()
    }

    private val isShowing: Boolean
        get() = visibility == VISIBLE

    /**
     * Makes the view visible, reports the view through the callback, starts the countdown and asks
     * ToastManager to show it. Without toastInfo, only the visibility changes.
     */
    private fun displayToast(
        dispatcher: CoroutineDispatcher,
        trackToastViewed: (ToastInfo) -> Unit,
    ) {
        visibility = VISIBLE
        val toast = this.toastInfo
        if (toast != null) {
            trackToastViewed.invoke(toast)
            startProgressBarJob(toast.duration, dispatcher)
            if (currentToastPositionType != null) {
                toastManager?.show(this, currentToastPositionType!!, toast.trackingId)
            }
        }
    }

    private fun startProgressBarJob(
        duration: Int,
        dispatcher: CoroutineDispatcher,
    ) {
        progressJob =
            CoroutineScope(dispatcher).launch {
                progressIndicator?.run {
                    visibility = VISIBLE
                    setProgressCompat(0, true)
                }
                // Fill the indicator in equal steps every 16 ms over the toast duration.
                val frameDelay: Long = 16
                // duration / frameDelay is Long division. For 3000 ms, 3000/16 = 187, so step ≈
                // 0.535 and the loop runs about 187 ticks, roughly 3 s. A duration under 16
                // divides by zero in float, which gives Infinity and ends the loop after one tick.
                val step: Float = (100.0f / (duration / frameDelay))
                var progress = 0.0f
                while (progress < 100.0f) {
                    delay(frameDelay)
                    progress += step
                    progressIndicator?.setProgressCompat(progress.toInt(), true)
                }
                // The summed float stops at or just past 100, so the last value is set exactly
                // before the toast dismisses itself.
                progressIndicator?.setProgressCompat(100, true)
                dismissAnimated()
            }
    }

    /**
     * super.dispatchTouchEvent is not called, so child views and the view's own onTouchEvent never
     * see these events. Taps and swipes are recognised only by the gesture detector and handler.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return touchListener.onTouch(this, ev)
    }

    /**
     * Can be called from GestureHandler.onRelease. After it runs, TouchListener returns false for
     * every event and the nulled child views are skipped by all the safe calls.
     */
    fun release() {
        progressJob?.cancel()
        progressJob = null
        toastManager?.clear()
        toastManager = null
        gestureHandler?.cancel()
        gestureHandler = null
        gestureDetector = null
        iconView = null
        titleView = null
        messageView = null
        closeButton = null
        background = null
        progressIndicator = null
        actionButton = null
    }

    /**
     * Returns at once if the toast is already visible, so a second bind cannot restart the
     * countdown. Views are looked up on each call because release() clears them.
     */
    fun bindToast(
        dispatcher: CoroutineDispatcher,
        trackToastViewed: (ToastInfo) -> Unit,
    ) {
        if (isShowing) {
            return
        }
        iconView = findViewById(ToastIds.icon)
        titleView = findViewById(ToastIds.title)
        messageView = findViewById(ToastIds.message)
        closeButton = findViewById(ToastIds.closeButton)
        background = findViewById(ToastIds.background)
        progressIndicator = findViewById(ToastIds.progressIndicator)
        actionButton = findViewById(ToastIds.actionButton)
        val toast = toastInfo ?: return
        val title = context.getString(toast.titleRes)
        val message = context.getString(toast.messageRes)
        val titleColorRes = toast.titleColorRes
        val messageColorRes = toast.messageColorRes
        val backgroundRes = toast.backgroundRes
        val imageUrl = toast.imageUrl
        background?.background = context.getDrawable(backgroundRes)
        // An empty string leaves the title view's visibility unchanged. The message below follows
        // the same rule.
        if (title.isNotEmpty()) {
            titleView?.text = title
            titleView?.setTextColor(context.getColor(titleColorRes))
            titleView?.visibility = VISIBLE
        }
        if (message.isNotEmpty()) {
            messageView?.text = message
            messageView?.setTextColor(context.getColor(messageColorRes))
            messageView?.visibility = VISIBLE
        }
        if (this.closeable) {
            closeButton?.visibility = VISIBLE
            actionButton?.visibility = VISIBLE
            progressIndicator?.visibility = VISIBLE
        }
        // Both listener paths call displayToast, so a failed image load still shows the toast.
        // Returning false lets Glide go on with its normal handling, setting the drawable or the
        // error state on iconView.
        if (iconView != null) {
            Glide.with(this).load(imageUrl)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            displayToast(dispatcher, trackToastViewed)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            iconView?.visibility = VISIBLE
                            displayToast(dispatcher, trackToastViewed)
                            return false
                        }
                    },
                )
                .into(iconView!!)
        }
    }

    /**
     * The exit animation is owned by ToastManager. hideToast runs only from onAnimationEnd, so the
     * view stays visible until the animation finishes.
     */
    fun dismissAnimated() {
        progressJob?.cancel()
        val toast = toastInfo
        if (toast != null && currentToastPositionType != null) {
            toastManager?.dismiss(this, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hideToast()
                }
            }, currentToastPositionType!!, toast.trackingId)
        }
    }

    /**
     * Feeds every event to the detector and returns its result. ACTION_CANCEL and ACTION_UP are
     * also passed to the handler so it can finish a drag that is in progress.
     */
    @SuppressLint("ClickableViewAccessibility")
    private inner class TouchListener : OnTouchListener {
        override fun onTouch(
            v: View,
            event: MotionEvent,
        ): Boolean {
            return if (gestureDetector != null) {
                val onTouchEvent = gestureDetector!!.onTouchEvent(event)
                if (event.action == MotionEvent.ACTION_CANCEL) {
                    if (gestureHandler != null) {
                        gestureHandler!!.onTouchCancelled()
                        return onTouchEvent
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    if (gestureHandler != null) {
                        gestureHandler!!.onTouchUp(event)
                    }
                }
                onTouchEvent
            } else {
                false
            }
        }
    }

    /**
     * Ties the base gesture logic to this toast. A timeout hides the toast at once without the
     * exit animation, while a dismissal goes through dismissCallback.
     */
    private inner class GestureHandler(view: View) : BaseGestureHandler(view) {
        override fun onTimeout() {
            hideToast()
        }

        override fun onRelease() {
            release()
        }

        override fun onDismissed() {
            super.onDismissed()
            dismissCallback.onDismiss()
        }

        /**
         * Chooses between the close-button and toast click callbacks with a hit test on the close
         * button. When closeButton is null, neither callback fires, but the tap still counts as
         * handled.
         */
        override fun onTap(event: MotionEvent): Boolean {
            if (closeButton != null) {
                if (RecyclerViewUtils.isTouchInside(event, closeButton!!)) {
                    clickListener?.onCloseButtonClick(closeButton!!)
                } else {
                    clickListener?.onToastClick(this@GalleryToast)
                }
            }
            return true
        }
    }

    /**
     * Collects the settings, then creates the toast in build(). The layout chosen by the position
     * type must have a GalleryToast as its root element, or the cast fails.
     */
    class Builder internal constructor(
        private val rootView: ViewGroup,
        private val activity: Activity,
        private val toastPositionType: ToastPositionType,
    ) {
        private var toast: ToastInfo? = null
        private var closeListener: CloseToastListener? = null
        private var clickListener: ToastClickListener? = null
        private var closeable = true

        fun build(): GalleryToast {
            // Inflating with attachToRoot false gives the toast layout params from rootView. The
            // explicit addView below then attaches it once all fields are set.
            val galleryToast =
                LayoutInflater.from(activity).inflate(
                    toastPositionType.layoutId(),
                    rootView,
                    false,
                ) as GalleryToast
            galleryToast.toastInfo = toast
            galleryToast.closeListener = closeListener
            galleryToast.clickListener = clickListener
            galleryToast.closeable = closeable
            galleryToast.currentToastPositionType = toastPositionType
            rootView.addView(galleryToast)
            return galleryToast
        }

        /**
         * Passed to the toast's closeable flag, which decides whether the close button, action
         * button and indicator are shown at bind time.
         */
        fun setCloseable(canCloseByButton: Boolean): Builder {
            closeable = canCloseByButton
            return this
        }

        fun setCloseListener(closeToastListener: CloseToastListener?): Builder {
            closeListener = closeToastListener
            return this
        }

        fun setClickListener(toastClickListener: ToastClickListener?): Builder {
            clickListener = toastClickListener
            return this
        }

        /**
         * Without this call, build() leaves toastInfo null, and the toast is never shown or
         * dismissed.
         */
        fun setToast(toast: ToastInfo): Builder {
            this.toast =
                toast
            return this
        }
    }

    companion object
}
