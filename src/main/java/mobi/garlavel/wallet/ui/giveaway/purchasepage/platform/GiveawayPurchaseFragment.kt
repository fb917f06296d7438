/*
 * Hosts the giveaway purchase screen. onCreate reads a Placement from the fragment arguments and
 * passes it, with the dependencies and this fragment, to a Dagger component that injects the
 * controller. onViewCreated wraps the view in GiveawayPurchaseViewImpl along with the activity's
 * fragment manager and two lambdas for writing and reading savedResults, then hands it to the
 * controller with the view's Essenty lifecycle. savedResults belongs to the fragment, so its
 * entries outlive view recreation until onDestroy clears them.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.platform

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.core.navigation.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.purchasepage.controller.GiveawayPurchaseController
import mobi.garlavel.wallet.ui.giveaway.purchasepage.di.DaggerGiveawayPurchaseComponent
import mobi.garlavel.wallet.ui.giveaway.purchasepage.di.GiveawayPurchaseDependencies
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseViewImpl
import mobi.garlavel.wallet.R
import fragmentcomponent.FragmentComponent

class GiveawayPurchaseFragment(private val dependencies: GiveawayPurchaseDependencies):Fragment(R.layout.fragment_giveaway) {

    @Inject
    lateinit var controller: GiveawayPurchaseController

    /**
     * In-memory map from an (Int, CharSequence) key to a nullable Parcelable. It is not written to
     * a Bundle, so it does not survive process death. A stored null and a missing key both read
     * back as null.
     */
    private val savedResults = HashMap<Pair<Int, CharSequence>, Parcelable?>()

    private val inflaterHolder by lazy { FragmentComponent(this, R.style.Wallet_Theme) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments() throws IllegalStateException if the fragment has no arguments. If the
        // "PLACEMENT_TYPE" entry is absent or null, the placement falls back to
        // GIVEAWAY_PLACEMENT.
        DaggerGiveawayPurchaseComponent.factory().create(dependencies, this, requireArguments().getParcelable<Placement>("PLACEMENT_TYPE") ?: Placement.GIVEAWAY_PLACEMENT).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, not when just its view is, so results
        // stored by one view instance stay readable by the next.
        savedResults.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return inflaterHolder.createInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(
            GiveawayPurchaseViewImpl(
                view,
                requireActivity().supportFragmentManager,
                {key, result ->
                    savedResults.put(key, result)
                },
                {key ->
                    savedResults[key]
                }
            ),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {

        fun fragmentBuilder(dependencies: GiveawayPurchaseDependencies) = object : FragmentBuilder<GiveawayPurchaseFragment>(
            GiveawayPurchaseFragment::class
        ) {
            // Each build() call makes a new fragment that receives the same captured dependencies.
            override fun build() = GiveawayPurchaseFragment(dependencies)
        }
    }

}
