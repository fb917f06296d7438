/*
 * Injects an InterstitialLoaderFragment. Its Factory builds the injector from the dependencies
 * interface plus an InstanceKeeper and a StateKeeper, which are passed separately on each create
 * call.
 */
package interstitial.di

import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment
import app.statekeeper.StateKeeper
import viewmodel.keeper.InstanceKeeper

interface InterstitialLoaderInjector {

    fun inject(fragment: InterstitialLoaderFragment)

    //---------------------------------------------<Factory>---------------------------------------------

    interface Factory {

        fun create(
            dependencies: InterstitialLoaderDependencies,
            instanceKeeper: InstanceKeeper,
            stateKeeper: StateKeeper
        ): InterstitialLoaderInjector
    }
}
