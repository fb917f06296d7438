/*
 * Hosts a child fragment stack navigated through a Cicerone router. The navigator is attached only
 * while the fragment is resumed. A system back press exits the router only when the child back
 * stack is non-empty and back navigation is allowed.
 */
package mobi.garlavel.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import mobi.garlavel.R

abstract class NavigationFragment : Fragment() {

    abstract val router: Router

    protected abstract val navigatorHolder: NavigatorHolder

    protected abstract val fragmentFactory: FragmentFactory

    private val navigator by lazy {
        GarlaVelAppNavigator(R.id.container, childFragmentManager, this)
    }

    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            router.exit()
        }
    }

    open fun isBackNavigationAllowed(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that child fragments restored from saved state are created
        // by this factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener { updateBackPressedCallback() }
        // Registered with this fragment as lifecycle owner, so it only receives back presses while
        // the fragment is started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        updateBackPressedCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentContainerView(inflater.context).apply {
        id = R.id.container
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before pausing so that no navigation runs on this fragment's child manager
        // while it is not resumed.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    private fun updateBackPressedCallback() {
        backPressedCallback.isEnabled =
            isBackNavigationAllowed() && childFragmentManager.backStackEntryCount > 0
    }
}
