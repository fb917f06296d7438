/*
 * Binds the boost panel's views and forwards button and background taps to callbacks the presenter
 * installs. showProgress puts the holder into a loading state, collapses the panel and locks
 * touch. The panel listener reports a collapse only while not loading, so the collapse forced by
 * showProgress never closes the dialog.
 */
package app.boost.presenter

import android.view.View
import android.view.animation.Animation
import android.widget.Button
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import mobi.garlavel.view.progress.DelayedProgressBar
import ui.view.ViewHolderBase

class BoostViewHolder(view: View) : ViewHolderBase(view) {

    var isLoading: Boolean = false
        private set // needed to check that boost button is clicked (loader is shown)
    /**
     * Set on each showProgress call; the presenter lets back close the dialog only when this is
     * true.
     */
    var isCancellable = false
        private set
    private var onBoost: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    var onPanelCollapsed: (() -> Unit)? = null

    //ui
    var boostButton: Button? = null
        private set
    private var slidingPanel: SlidingUpPanelLayout? = null
    var progressBar: DelayedProgressBar? = null
        private set
    var animationView: LottieAnimationView? = null
        private set
    private var spaceView: View? = null
    private var mainView: View? = null

    /**
     * Views are looked up once, and a missing id leaves its field null so the safe calls skip it.
     */
    init {
        boostButton = view.findViewById(R.id.btnBoost)
        slidingPanel = view.findViewById(R.id.sliding_layout)
        progressBar = view.findViewById(R.id.inappLoader)
        animationView = view.findViewById(R.id.boostCompletedAnimation)
        spaceView = view.findViewById(R.id.space)
        mainView = view.findViewById(R.id.mainView)

        // setup actions
        boostButton?.setOnClickListener { onBoost?.invoke() }
        spaceView?.setOnClickListener { onCancel?.invoke() }
        // The empty listener makes the panel body clickable, so taps on it are consumed instead of
        // passing to views beneath.
        mainView?.setOnClickListener { }
    }

    fun setOnBoost(action: (() -> Unit)?) {
        onBoost = action
    }

    fun setOnCancel(action: (() -> Unit)?) {
        onCancel = action
    }

    fun startSlideAnimation(animation: Animation) {
        slidingPanel?.startAnimation(animation)
    }

    fun collapsePanel() {
        slidingPanel?.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
    }

    fun showProgress(cancellable: Boolean = false) {
        // isLoading is set before the collapse so the listener skips onPanelCollapsed; nothing
        // here resets it to false.
        isCancellable = cancellable
        //show progress
        isLoading = true
        progressBar?.visibility = View.VISIBLE
        slidingPanel?.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        slidingPanel?.setTouchEnabled(false)
    }

    fun bindPanelListener() {
        // Each call adds another listener, so binding twice would fire onPanelCollapsed twice per
        // collapse.
        slidingPanel?.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {

            override fun onPanelSlide(panel: View, slideOffset: Float) {

            }

            override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED && !isLoading)
                    onPanelCollapsed?.invoke()
            }
        })
    }

    /**
     * After this, member calls do nothing through the nulled fields.
     */
    override fun release2() {
        onBoost = null
        onCancel = null
        onPanelCollapsed = null

        boostButton = null
        slidingPanel = null
        progressBar = null
        animationView = null
        mainView = null
        spaceView = null

        super.release2()
    }
}
