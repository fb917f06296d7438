/*
 * Connects the rewarded-ad store to its view. StateToModelTransformer turns each store state into
 * a view model, which is pushed to the view on the main dispatcher from lifecycle create until
 * destroy.
 */
package mobi.garlavel.rewarded.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import mobi.garlavel.common.mobi.garlavel.interstitial.rewarded.ui.StateToModelTransformer
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.rewarded.store.AdmobRewardedStore
import mobi.garlavel.rewarded.store.AdmobRewardedStoreFactory
import mobi.garlavel.rewarded.ui.view.AdmobRewardedView
import javax.inject.Inject

class AdmobRewardedControllerImpl @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToModelTransformer: StateToModelTransformer,
    admobRewardedStoreFactory: AdmobRewardedStoreFactory
) : AdmobRewardedController {

    /**
     * Obtained once, when this object is constructed; every view bound later reads from this same
     * store.
     */
    private val store: AdmobRewardedStore = admobRewardedStoreFactory.create()

    private fun BindingsBuilder.bindStates(view: AdmobRewardedView) {
        store.states
            .map(stateToModelTransformer::invoke)
            .bindTo(view)
    }

    /**
     * Each call starts a new binding tied to the given lifecycle, so a recreated view gets its own
     * bindings, which stop when its lifecycle is destroyed.
     */
    override fun onViewCreated(view: AdmobRewardedView, lifecycle: Lifecycle) {
        bind(
            lifecycle,
            BinderLifecycleMode.CREATE_DESTROY,
            dispatchersProvider.mainDispatcher
        ) { bindStates(view) }
    }
}
