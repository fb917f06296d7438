/*
 * Ad-loader fragment whose dependencies arrive through its constructor, so it is created through
 * createBuilder and a fragment factory. onCreate builds a component from those dependencies, an
 * instance keeper and a state keeper bound to the saved-state registry, then injects the fields.
 * onViewCreated wraps the view, the hosting activity and the injected collaborators into one view
 * object and hands it, with the view lifecycle, to the controller.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ads.onstart.AdOnStartLoader
import ad.container.AdDisplayController
import com.americasbestpics.R
import mobi.garlavel.core.navigation.FragmentBuilder
import app.statekeeper.StateKeeperBinder
import viewmodel.keeper.instanceKeeper
import interstitial.di.InterstitialLoaderComponents
import interstitial.di.InterstitialLoaderDependencies
import javax.inject.Inject
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import interstitial.controller.ViewLifecycleListener
import app.ads.display.AdDisplayController as InterstitialLoaderView
import selverel.BannerAdDisplay
import app.visibility.VisibilityState
import app.gallery2.FeaturedFeedSource

/**
 * There is no no-argument constructor, so the default fragment factory cannot recreate this
 * fragment and the host must install a factory that supplies the dependencies.
 */
class InterstitialLoaderFragment internal constructor(
    private val dependencies: InterstitialLoaderDependencies
) : Fragment(R.layout.ad_loader_with_new_progressbar) {

    @Inject
    lateinit var controller: ViewLifecycleListener

    @Inject
    lateinit var interstitialOnStartManager: VisibilityState

    @Inject
    lateinit var bannerAdController: AdDisplayController

    @Inject
    lateinit var mAdOnStartLoader: AdOnStartLoader

    @Inject
    lateinit var needShowAdOnStartManager: BannerAdDisplay

    @Inject
    lateinit var rootMenuItemProvider: FeaturedFeedSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // base lifecycle starts; the state keeper keeps saved state (discardSavedState = false).
        InterstitialLoaderComponents.createFactory()
            .create(
                dependencies,
                instanceKeeper(),
                StateKeeperBinder.createStateKeeper(savedStateRegistry, discardSavedState = false) { true }
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle is passed rather than the fragment's, so the controller's binding
        // follows each created view. The activity cast throws if the host is not an
        // AppCompatActivity.
        controller.onViewLifecycle(
            InterstitialLoaderView(
                view,
                requireActivity() as AppCompatActivity,
                interstitialOnStartManager,
                bannerAdController,
                rootMenuItemProvider,
                needShowAdOnStartManager,
                mAdOnStartLoader
            ),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {
        private fun createFragment(dependencies: InterstitialLoaderDependencies) =
            InterstitialLoaderFragment(dependencies)

        /**
         * The returned builder's lambda constructs a new fragment with the given dependencies
         * whenever it is invoked.
         */
        fun createBuilder(dependencies: InterstitialLoaderDependencies): FragmentBuilder<InterstitialLoaderFragment> =
            FragmentBuilder { createFragment(dependencies) }
    }
}
