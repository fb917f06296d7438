/*
 * Base for profile feed grids that keeps an extra layout sized to parameters pushed in through
 * applyLayoutParams. The latest params are stored even when they cannot be applied yet, and
 * onViewCreated applies them again once the additional layout is found in the new view.
 * onDestroyView drops that view reference. Params are copied onto the layout only while the report
 * state view or the progress view is visible or pending visibility. The profile is read from the
 * injected UserProvider on every access.
 */
package mobi.garlavel.profile.fragments

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.americasbestpics.R
import feeds.FeedHolder
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.gallery.cache.MenuCacheRepository
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Feed
import mobi.garlavel.rest.content.User
import app.profile2.LayoutParamsListener
import app.profile2.UserConsumer
import app.profile2.UserProvider

abstract class ProfileFeedGridFragment<D, T : Feed<D>, FP : FeedHolder<D>?> : AbstractContentFragment<D, T, FP>(),
    UserConsumer, LayoutParamsListener {

    protected val profile: User?
        get() = mProfileProvider.user

    lateinit var mProfileProvider: UserProvider
    lateinit var mMenuCacheRepository: MenuCacheRepository
    lateinit var mNavigationControllerProxy: NavigationControllerProxy
    private var additionalParams: FrameLayout.LayoutParams? = null
    @JvmField protected var additionalLayout: View? = null

    /**
     * Copies width, height and gravity from additionalParams onto the view's existing params and
     * requests a layout only when something changed. Gravity is copied only for FrameLayout or
     * LinearLayout params, and additionalParams must be non-null. For example, with equal size but
     * a different FrameLayout gravity, only the gravity is set and one layout is requested.
     */
    private fun applyParamsTo(additionalLayout: View) {
        var requestLayout = false
        val params = additionalLayout.layoutParams
        if (params.width != additionalParams!!.width) {
            params.width = additionalParams!!.width
            requestLayout = true
        }
        if (params.height != additionalParams!!.height) {
            params.height = additionalParams!!.height
            requestLayout = true
        }
        // A gravity change always needs a layout pass, so it requests one and returns without
        // consulting the size flag.
        if (params is FrameLayout.LayoutParams && params.gravity != additionalParams!!.gravity) {
            params.gravity = additionalParams!!.gravity
            additionalLayout.requestLayout()
            return
        }
        if (params is LinearLayout.LayoutParams && params.gravity != additionalParams!!.gravity) {
            params.gravity = additionalParams!!.gravity
            additionalLayout.requestLayout()
            return
        }
        if (!requestLayout) return
        additionalLayout.requestLayout()
    }

    override fun applyLayoutParams(params: FrameLayout.LayoutParams?) {
        additionalParams = params
        // A null report layout means there is no state view, so the stored params are kept but not
        // applied.
        val stateView = mReportHelper.reportLayout
        // The additional layout is only updated while the state view or the progress is shown
        if (stateView == null || additionalParams == null || !(stateView.visibility == View.VISIBLE || progressView!!.visibility == View.VISIBLE || progressView!!.hasPendingVisibility())) return
        // additionalLayout must be non-null here; it is set in onViewCreated and cleared in
        // onDestroyView.
        applyParamsTo(additionalLayout!!)
    }

    fun isFeedEmpty(): Boolean {
        // A null feed and a feed of size zero both count as empty.
        return feed == null || feed!!.size() == 0
    }

    override fun onDestroyView() {
        // Clears the reference before the base class tears the view down, so the old layout is not
        // kept past the view's life.
        additionalLayout = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        additionalLayout = view.findViewById(R.id.additionalLayout)
        // Applies params that arrived before this view existed; when none were received, the call
        // returns early.
        applyLayoutParams(additionalParams)
    }
}
