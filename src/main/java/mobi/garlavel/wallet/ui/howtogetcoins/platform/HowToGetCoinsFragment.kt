/*
 * Hosts the how-to-get-coins screen as a fragment whose collaborators come from a Dagger component
 * built from the constructor-supplied dependencies plus Essenty instance and state keepers. In
 * onCreate, injection runs first. The layout is then inflated through the themed inflater of the
 * lazily built FragmentComponent, and onViewCreated wraps the view and hands it to the injected
 * controller with the view lifecycle. The screen-viewed analytics event fires only on a fresh
 * creation.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import fragmentcomponent.FragmentComponent
import mobi.garlavel.core.navigation.FragmentBuilder
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.wallet.ui.howtogetcoins.controller.HowToGetCoinsController
import mobi.garlavel.wallet.ui.howtogetcoins.di.DaggerHowToGetCoinsComponent
import mobi.garlavel.wallet.ui.howtogetcoins.di.HowToGetCoinsDependencies
import mobi.garlavel.wallet.ui.howtogetcoins.view.HowToGetCoinsViewImpl
import javax.inject.Inject
import mobi.garlavel.wallet.analytics.WalletAnalytics
import walletresources.FragmentIds
import walletresources.FragmentLayouts

class HowToGetCoinsFragment(
    private val dependencies: HowToGetCoinsDependencies
) : Fragment(FragmentLayouts.howToGetCoins) {

    @Inject
    lateinit var controller: HowToGetCoinsController

    @Inject
    lateinit var walletAnalytics: WalletAnalytics

    @Inject
    lateinit var coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    /**
     * Built on the first onGetLayoutInflater call and reused afterwards, so every inflation for
     * this fragment instance goes through the same themed component.
     */
    private val lazyComponent = lazy {
        FragmentComponent(this, FragmentIds.theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before the fragment restores its state
        DaggerHowToGetCoinsComponent.factory()
            .create(dependencies, instanceKeeper(), stateKeeper())
            .inject(this)
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, for example after a
        // configuration change, so skipping here keeps the viewed event to one per fresh creation
        // of the screen.
        if (savedInstanceState == null) {
            walletAnalytics.trackHowToGetCoinsViewed()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return lazyComponent.value.createInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view wrapper is made for each created view, and it is paired with the view
        // lifecycle rather than the fragment's, so the controller sees this wrapper only for as
        // long as that view exists.
        controller.onViewCreated(
            HowToGetCoinsViewImpl(view, coroutinesDispatchersProvider),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object Factory {
        fun fragmentBuilder(
            dependencies: HowToGetCoinsDependencies
        ): FragmentBuilder<HowToGetCoinsFragment> = FragmentBuilder {
            HowToGetCoinsFragment(dependencies)
        }
    }
}
