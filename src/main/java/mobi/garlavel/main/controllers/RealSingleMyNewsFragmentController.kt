/*
 * Drives a collapsible news panel under a toolbar bell: taps on the bell container switch between
 * OPEN and CLOSED, and each change runs an animator set that grows or shrinks the fragment
 * container's height and cross-fades the bell and cross icons. bind wires the view holder, click
 * stream, news counter stream and menu listener, and unbind tears them all down; bind must come
 * first, since every view operation goes through the nullable view holder. Opening attaches a
 * content fragment chosen by login state, replacing it when the host fragment class changes or the
 * news counter was above zero. The state field survives unbind, so a later bind restores the
 * expanded look after first layout.
 */
package mobi.garlavel.main.controllers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.profile.myactivity.MyActivityStandaloneFragment
import mobi.garlavel.profile.myactivity.MyActivityUnauthFragment
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.GarlaVelUtils

import java.util.concurrent.TimeUnit

class RealSingleMyNewsFragmentController(
    private val fragmentManager: FragmentManager,
    private val rootFragment: Fragment,
    private val notificationCounterManagerDelegate: NotificationCounterManagerDelegate,
    private val authSessionManager: AuthSessionManager,
    private val innerEventsTracker: InnerEventsTracker,
    private val menuActionsDirector: MenuActionsDirector
) : SingleMyNewsFragmentController {

    /**
     * Null until bind succeeds; every view access uses safe calls, so calls made before bind
     * change state but touch no views.
     */
    private var viewHolder: NewsContainerViewHolder? = null

    /**
     * Built on the first open or close and reused after that, so the target heights are fixed when
     * each set is first created; unbind clears both sets so the next bind measures again.
     */
    private var openAnimation: AnimatorSet? = null
    private var closeAnimation: AnimatorSet? = null

    private var contentFragment: Fragment? = null
    /**
     * Set when the counter stream reports news above zero; it makes the next attachRootFragment
     * put in a new content fragment instead of re-attaching the current one.
     */
    private var isUpdateRequired = false

    /**
     * unbind does not reset this, so a later bind sees OPEN and refresh restores the expanded
     * look.
     */
    private var state: MyNewsFragmentState = MyNewsFragmentState.CLOSED
    private val disposables = CompositeDisposable()
    /**
     * Each lazy delegate yields one instance, so createRootFragment hands back the same logged-in
     * or logged-out fragment object every time.
     */
    private val standaloneFragment by lazy { MyActivityStandaloneFragment() }
    private val unauthFragment by lazy { MyActivityUnauthFragment() }
    /**
     * Holds the simple class name of rootFragment from the last time a content fragment was set,
     * for comparison in attachRootFragment.
     */
    private var rootFragmentTag = ""

    /**
     * Collapses the panel when the menu is shown; this path calls close directly, so
     * singleFragmentStateListener is not called from here.
     */
    private val menuStateListener = object : MenuActionsDirector.MenuActionListener {
        override fun showMenu() {
            if (isExpanded()) {
                close()
            }
        }
    }

    private fun createCloseAnimation(): AnimatorSet {
        return AnimatorSet().apply {
            duration = 250
            val crossAlpha = ObjectAnimator.ofFloat(
                viewHolder?.containerView?.findViewById<ImageView>(R.id.ivNewsIconCross),
                View.ALPHA,
                0.6f,
                0f
            ).apply {
                duration = 200
            }
            val bellAlpha = ObjectAnimator.ofFloat(
                viewHolder?.containerView?.findViewById<ImageView>(R.id.ivNewsIconBell),
                View.ALPHA,
                0f,
                0.6f
            ).apply {
                startDelay = 150
                duration = 250
            }

            // Starts from the container's current full height; for example, a 1600 px parent and a
            // 160 px toolbar give 1440, which shrinks to 0 after a 60 ms delay.
            val fromHeight = viewHolder?.computeContainerHeight() ?: 0
            val closeAnim = ObjectAnimator
                .ofInt(fromHeight, 0)
                .apply {
                    addUpdateListener {
                        viewHolder?.setHeight(it.animatedValue as Int)
                    }
                    duration = 250
                    startDelay = 60
                }

            val fragmentAlpha = ObjectAnimator.ofFloat(viewHolder?.fragmentContainer, View.ALPHA, 1f, 0f)
                .apply {
                    duration = 250
                    startDelay = 60
                }
            playTogether(
                crossAlpha,
                bellAlpha,
                closeAnim,
                fragmentAlpha
            )

            // Hides the container only once the shrink has finished, so the fade and collapse stay
            // visible while they run.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils.setViewVisibility(viewHolder?.fragmentContainer, false)
                }
            })
        }
    }

    private fun createRootFragment(): Fragment {
        return if (authSessionManager.isUserLoggedIn) {
            standaloneFragment
        } else {
            unauthFragment
        }
    }

    override var singleFragmentStateListener: (MyNewsFragmentState) -> Unit = {}

    override fun bind(toolbar: View?, newsFragmentContainer: View?) {
        if (toolbar == null || newsFragmentContainer == null) {
            return
        }

        viewHolder = NewsContainerViewHolder(
            toolbar,
            fragmentManager,
            newsFragmentContainer,
            rootFragment is ExploreMainFragment)

        // throttleFirst passes the first click and drops any others in the next 400 ms, which
        // stops double taps from reversing an animation that has just started.
        viewHolder?.clickObservable?.throttleFirst(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            ?.subscribe({ toggle() }, { Assert.fail(it) })
            ?.addToDisposable(disposables)
        // Each emission both shows the count and marks whether the content must be replaced on the
        // next open.
        notificationCounterManagerDelegate.countersObservable.subscribe({ counters ->
            isUpdateRequired = counters.news > 0
            viewHolder?.setNewsCounter(counters.news)
        }, { Assert.fail(it) })
            .addToDisposable(disposables)
        menuActionsDirector.addActionListener(menuStateListener)

        // Heights come from the parent and toolbar sizes, which are only valid after layout, so
        // refresh waits for the first global layout and then removes the listener so it runs once.
        newsFragmentContainer.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    newsFragmentContainer.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    refresh()
                }
            })
    }

    private fun createOpenAnimation(): AnimatorSet {
        return AnimatorSet().apply {
            duration = 250
            val bellAlpha = ObjectAnimator.ofFloat(
                viewHolder?.containerView?.findViewById<ImageView>(R.id.ivNewsIconBell),
                View.ALPHA,
                0.6f,
                0f
            ).apply {
                duration = 200
            }
            val crossAlpha = ObjectAnimator.ofFloat(
                viewHolder?.containerView?.findViewById<ImageView>(R.id.ivNewsIconCross),
                View.ALPHA,
                0f,
                0.6f
            ).apply {
                startDelay = 150
                duration = 250
            }
            // Sets height to zero and alpha to zero when the set is built, so the first frame of
            // the first open starts from a collapsed, transparent container.
            viewHolder?.setHeight(0)
            val toHeight = viewHolder?.computeContainerHeight() ?: 0
            val openAnim = ObjectAnimator
                .ofInt(0, toHeight)
                .apply {
                    addUpdateListener {
                        viewHolder?.setHeight(it.animatedValue as Int)
                    }
                    duration = 250
                    startDelay = 60
                }

            viewHolder?.fragmentContainer?.alpha = 0f

            val fragmentAlpha = ObjectAnimator.ofFloat(viewHolder?.fragmentContainer, View.ALPHA, 0f, 1f)
                .apply {
                    duration = 250
                    startDelay = 60
                }
            playTogether(
                bellAlpha,
                crossAlpha,
                openAnim,
                fragmentAlpha
            )

            playTogether(openAnim)
            // Makes the container visible as soon as the open starts, because a previous close
            // left it hidden.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    ViewUtils.setViewVisibility(viewHolder?.fragmentContainer, true)
                }
            })
        }
    }

    /**
     * Acts only when the state is OPEN, as after a re-bind; it jumps straight to the expanded
     * layout without animating and reports the state.
     */
    private fun refresh() {
        if (isExpanded()) {
            showClosedState()
            singleFragmentStateListener(state)
        }
    }

    /**
     * Starts the close set before cancelling the open one; the close set's height and alpha run
     * from their fixed start values, not from wherever the open left off.
     */
    override fun close() {
        state = MyNewsFragmentState.CLOSED
        if (closeAnimation == null) {
            closeAnimation = createCloseAnimation()
        }
        closeAnimation?.start()
        openAnimation?.cancel()
    }

    /**
     * The content fragment is attached before the state and animation change, so the fragment is
     * in the container as it grows.
     */
    override fun open() {
        attachRootFragment()
        state = MyNewsFragmentState.OPEN
        if (openAnimation == null) {
            openAnimation = createOpenAnimation()
        }
        closeAnimation?.cancel()
        openAnimation?.start()
    }

    /**
     * Only taps opening the panel are tracked; the listener receives the new state after either
     * branch.
     */
    private fun toggle() {
        if (isExpanded()) {
            close()
        } else {
            innerEventsTracker.trackBellTapped()
            open()
        }
        singleFragmentStateListener(state)
    }

    /**
     * Cancels animations before the view holder unbinds, so no update listener writes a height to
     * a container whose fragment is being detached.
     */
    override fun unbind() {
        openAnimation?.cancel()
        openAnimation = null
        closeAnimation?.cancel()
        closeAnimation = null
        viewHolder?.unbind()
        disposables.clear()
        singleFragmentStateListener = {}
        menuActionsDirector.removeActionListener(menuStateListener)
    }

    override fun isExpanded(): Boolean {
        return state == MyNewsFragmentState.OPEN
    }

    /**
     * Applies the expanded end values of the open animation at once: full height, opaque and
     * visible container, bell hidden, cross at 0.6 alpha.
     */
    private fun showClosedState() {
        attachRootFragment()
        viewHolder?.apply {
            resetHeight()
            fragmentContainer?.alpha = 1f
            ViewUtils.setViewVisibility(fragmentContainer, true)
            containerView?.findViewById<ImageView>(R.id.ivNewsIconBell)?.alpha = 0f
            containerView?.findViewById<ImageView>(R.id.ivNewsIconCross)?.alpha = 0.6f
        }
    }

    /**
     * Re-attaches the existing fragment only when the host class name matches the last one and no
     * update is pending; otherwise it resets the news counter, picks a fragment by login state and
     * replaces the container content.
     */
    private fun attachRootFragment() {
        val rootFragmentClassName = rootFragment::class.java.simpleName
        contentFragment?.let {
            if (rootFragmentClassName == rootFragmentTag && !isUpdateRequired) {
                // root fragment is the same as before, no need to update
                viewHolder?.attachContent(it)
                return
            }
        }

        // root fragment was changed or update required, let's recreate a fragment
        notificationCounterManagerDelegate.resetNewsCounter()
        isUpdateRequired = false

        contentFragment = createRootFragment()
        rootFragmentTag = rootFragmentClassName

        contentFragment?.let {
            viewHolder?.showContentFragment(it)
        }
    }

    private class NewsContainerViewHolder(
        private val toolbar: View,
        private val fragmentManager: FragmentManager,
        val fragmentContainer: View?,
        private val isExploreScreen: Boolean
    ) : NewBaseControllerViewHolder(toolbar) {

        /**
         * The fixed tag lets unbind find the content fragment in the fragment manager without
         * holding a reference to it.
         */
        private val contentFragmentTag = "mobi.garlavel.main.controllers.ViewHolder.contentFragmentTag"

        /**
         * Makes the bell container visible as soon as a holder is created in bind.
         */
        init {
            ViewUtils.setViewVisibility(toolbar.findViewById<ConstraintLayout>(R.id.clNewsContainer), true)
        }

        /**
         * Each read builds a new click stream on the bell container; bind reads it once.
         */
        val clickObservable: Observable<Unit>
            get() = toolbar.findViewById<ConstraintLayout>(R.id.clNewsContainer).clicks()

        /**
         * The replace runs only when the container id passes the not-null assertion; the tag set
         * here is the one unbind searches for.
         */
        fun showContentFragment(fragment: Fragment) {
            val id = fragmentContainer?.id
            if (Assert.assertNotNull("fragment container id must be not null", id)) {
                fragmentManager
                    .beginTransaction()
                    .replace(id!!, fragment, contentFragmentTag)
                    .commit()
            }
        }

        /**
         * Brings back a fragment that the holder's unbind detached earlier, without building it
         * again.
         */
        fun attachContent(fragment: Fragment) {
            fragmentManager.beginTransaction().attach(fragment).commit()
        }

        /**
         * Writing the layout params back to the view makes it lay out again at the new height;
         * only changing the field would not.
         */
        fun setHeight(height: Int) {
            val layoutParams = fragmentContainer?.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = height
            fragmentContainer?.layoutParams = layoutParams
        }

        /**
         * A count of zero or less hides the counter view and leaves its text as it was.
         */
        fun setNewsCounter(count: Int) {
            val show = count > 0
            ViewUtils.setViewVisibility(toolbar.findViewById<TextView>(R.id.tvNewsCounter), show)
            if (!show) {
                return
            }
            toolbar.findViewById<TextView>(R.id.tvNewsCounter).text = GarlaVelUtils.get2DigitRoundedCounterNews(count)
        }

        /**
         * On the explore screen the panel takes the parent's whole height; elsewhere it leaves
         * room for the toolbar, for example 1600 − 160 = 1440.
         */
        fun computeContainerHeight(): Int {
            val parentViewGroup = fragmentContainer?.parent as View
            return when (isExploreScreen) {
                true -> parentViewGroup.height
                else -> parentViewGroup.height - toolbar.measuredHeight
            }
        }

        /**
         * commitAllowingStateLoss lets the detach go through even after the host's state has been
         * saved, where a plain commit would throw.
         */
        override fun unbind() {
            super.unbind()
            val fragment = fragmentManager.findFragmentByTag(contentFragmentTag)
            if (fragment != null) {
                fragmentManager.beginTransaction().detach(fragment).commitAllowingStateLoss()
            }
        }

        fun resetHeight() {
            setHeight(computeContainerHeight())
        }
    }

    companion object
}
