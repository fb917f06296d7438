/*
 * Drives a sliding-panel sheet for boosting content. Clicks on the boost button and on the empty
 * space go to lambdas that the caller assigns. A slide listener turns a panel collapse into the
 * dismiss callback. setLoadingMode sets a flag that blocks that dismiss and locks the panel.
 * unbind clears every callback and view reference.
 */
package mobi.garlavel.inapp

import android.view.View
import android.view.animation.Animation
import android.widget.Button
import com.airbnb.lottie.LottieAnimationView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.view.progress.DelayedProgressBar

class BoostContentViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * The slide listener reads this flag, and once it is true a collapse no longer fires
     * dismissCallback; nothing here sets it back to false.
     */
    var isLoadingState: Boolean = false
    var isCancellable = false

    var onBoostClick: (() -> Unit)? = null
    var onEmptySpaceClick: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    var btnBoost: Button? = view.findViewById(R.id.btnBoost)
    var slidingPanel: SlidingUpPanelLayout? = view.findViewById(R.id.sliding_layout)
    var inappLoader: DelayedProgressBar? = view.findViewById(R.id.inappLoader)
    var boostCompletedAnimationView: LottieAnimationView? = view.findViewById(R.id.boostCompletedAnimation)

    private var emptySpaceView: View? = view.findViewById(R.id.space)
    private var mainView: View? = view.findViewById(R.id.mainView)

    init {
        btnBoost?.setOnClickListener(this::onBoostButtonClicked)
        emptySpaceView?.setOnClickListener(this::onEmptySpaceClicked)
        mainView?.setOnClickListener(this::onMainViewClicked)
    }

    private fun onMainViewClicked(view: View) {
        // Prevent click handling at lower layout levels
    }

    private fun onEmptySpaceClicked(view: View) {
        onEmptySpaceClick?.invoke()
    }

    private fun onBoostButtonClicked(view: View) {
        onBoostClick?.invoke()
    }

    fun animate(animation: Animation) {
        slidingPanel?.startAnimation(animation)
    }

    fun collapsePanel() {
        slidingPanel?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    fun setLoadingMode(cancellable: Boolean = false) {
        // The flag is set before the panel collapses, so if the listener reports COLLAPSED it sees
        // the loading state and skips dismissCallback.
        this.isCancellable = cancellable
        this.isLoadingState = true
        inappLoader?.visibility = View.VISIBLE
        // Prevent dismiss during loading
        slidingPanel?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        // With touch off, the user can't drag the panel back open while loading.
        slidingPanel?.isTouchEnabled = false
    }

    override fun unbind() {
        // Callbacks are cleared as well as views, so a late click or panel event only invokes null
        // and goes nowhere.
        onBoostClick = null
        onEmptySpaceClick = null
        dismissCallback = null

        btnBoost = null
        slidingPanel = null
        inappLoader = null
        boostCompletedAnimationView = null
        mainView = null
        emptySpaceView = null

        super.unbind()
    }

    /**
     * Each call adds another listener, so calling it twice makes dismissCallback fire twice on
     * each collapse.
     */
    fun setupSlidingPanel() {
        slidingPanel?.addPanelSlideListener(object: SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {

            }

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
                // Any collapse outside loading mode counts as a dismiss, including one made by
                // collapsePanel().
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED && !isLoadingState) {
                    dismissCallback?.invoke()
                }
            }
        })
    }
}
