/*
 * Pager adapter that builds the login and registration pages in normal or reversed order. It hands
 * each newly built page the navigator set through attachNavigator. detachNavigator clears the
 * navigator from the adapter and from the pages the base adapter holds.
 */
package mobi.garlavel.social.auth.home.ab

import androidx.fragment.app.Fragment
import co.`milavia`.bricks.views.pager.FragmentStatePagerAdapterLimited
import mobi.garlavel.social.auth.home.AuthNavigator
import mobi.garlavel.social.auth.login.ab.NewFragmentLoginView
import mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView

class AuthAdapter(fragment: Fragment, private val needReverseScreens: Boolean = false) :
        FragmentStatePagerAdapterLimited(fragment.childFragmentManager) {

    private var navigator: AuthNavigator? = null

    private fun positionOf(item: AdapterItems): Int {
        // With reversal and two items, LOG_IN (ordinal 0) maps to position 1 (2 - 1 - 0) and
        // SIGN_UP maps to 0.
        return if (needReverseScreens) {
            item.reverseOrdinal()
        } else {
            item.ordinal
        }
    }

    /**
     * Maps a page instance back to its current position; any other type throws.
     */
    override fun getItemIndex(item: Any?): Int {
        return when (item) {
            is NewFragmentLoginView -> positionOf(AdapterItems.LOG_IN)
            is NewFragmentRegisterView -> positionOf(AdapterItems.SIGN_UP)

            else -> throw IllegalArgumentException("Unsupported item")
        }
    }

    fun attachNavigator(authNavigator: AuthNavigator) {
        navigator = authNavigator
    }

    fun detachNavigator() {
        navigator = null
        // Only pages that implement IAuthNavigatorContainer are cleared.
        fragments.forEach { (it as? IAuthNavigatorContainer)?.setAuthNavigator(null) }
    }

    override fun getCount(): Int {
        return AdapterItems.values().size
    }

    override fun getItem(position: Int): Fragment {
        val (item, container) = when (position) {
            positionOf(AdapterItems.LOG_IN) -> NewFragmentLoginView().let { it to it }
            positionOf(AdapterItems.SIGN_UP) -> NewFragmentRegisterView().let { it to it }
            else -> throw IllegalArgumentException("Unsupported adapter position=$position")
        }
        // Pages built while no navigator is attached get none, and none is pushed to them later.
        navigator?.let { container.setAuthNavigator(it) }
        return item
    }
}
