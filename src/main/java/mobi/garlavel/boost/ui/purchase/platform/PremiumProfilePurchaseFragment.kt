package mobi.garlavel.boost.ui.purchase.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import cx.ControllerHolder
import ex.FragmentFactory
import i5.scopeOf
import k5.storeOf
import mobi.garlavel.arch.commons.Controller
import ru.DaggerPurchaseComponent
import ru.PurchaseDependencies
import uu.PurchaseView
import uu.PurchaseViewImpl
import vt.LayoutIds
import vt.LaunchState

/**
 * The fragment takes its dependencies in the constructor and has no no-argument constructor, so
 * instances are made through the factory below.
 */
class PremiumProfilePurchaseFragment(
    private val dependencies: PurchaseDependencies
) : Fragment(LayoutIds.premiumProfilePurchase) {
    companion object {
        fun create(dependencies: PurchaseDependencies): FragmentFactory<PremiumProfilePurchaseFragment> =
            object : FragmentFactory<PremiumProfilePurchaseFragment>(PremiumProfilePurchaseFragment::class) {
                override fun createFragment(): Fragment = PremiumProfilePurchaseFragment(dependencies)
            }
    }

    private val controllerHolder: ControllerHolder by lazy {
        ControllerHolder(
            this,
            LaunchState.NotLaunched
        )
    }

    /**
     * Set by inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: Controller<PurchaseView>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the controller exists before any later lifecycle
        // callback uses it.
        DaggerPurchaseComponent
            .factory()
            .create(
                dependencies,
                scopeOf(),
                storeOf(),
                requireActivity()
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The inflater for this fragment's views comes from controllerHolder, which is created lazily
     * on first use here.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        controllerHolder.createInflater(savedInstanceState)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, not the fragment's, so the view is detached when it is
        // destroyed.
        controller.attach(
            PurchaseViewImpl(view),
            viewLifecycleOwner.essentyLifecycle()
        )
    }
}
