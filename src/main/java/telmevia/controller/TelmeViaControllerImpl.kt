/*
 * Connects a profile screen view to a TelmeViaStore for as long as a lifecycle lasts. Store states
 * are mapped through the search state mapper and pushed to the view. Badge-selected and clear
 * actions from the view become store intents, and back clicks go to the navigator. BadgeChanged
 * labels from the store are forwarded to the badge listener. Every binding is made inside one bind
 * call, so they all start and stop together.
 */
package telmevia.controller

import app.coroutines.DispatcherProvider
import mobi.garlavel.extensions.throttleFirst as throttle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import app.navigation.AppNavigator
import app.profile.ProfileContract
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import app.views.flow.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.states
import app.views.flow.toFlow
import cyrara.BadgeListener
import telmevia.store.TelmeViaStore
import mobi.garlavel.mvi.MviController
import explore.search2.SearchStateMapper
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle

class TelmeViaControllerImpl(private val coroutinesDispatchersProvider: DispatcherProvider,
                                 private val stateToViewModelTransformer: SearchStateMapper,
                                 private val telmeViaStore: TelmeViaStore,
                                 private val coordinator: AppNavigator,
                                 private val badgeUpdatedListener: BadgeListener): MviController<ProfileContract> {
    override fun onViewCreated(view: ProfileContract, lifecycle: Lifecycle) {
        // With CREATE_DESTROY, the bindings start when the lifecycle is created and stop when it
        // is destroyed; they run on the provider's computation dispatcher.
        bind(lifecycle,
                BinderLifecycleMode.CREATE_DESTROY,
                coroutinesDispatchersProvider.computationDispatcher) {
            run {
                telmeViaStore.states.map { stateToViewModelTransformer(it) } bindTo view
                // Each action type gets its own view.toFlow() stream, narrowed to one Action
                // subclass and passed through throttle before it reaches the store or navigator.
                view.toFlow()
                        .filterIsInstance<ProfileContract.Action.OnBadgeSelected>()
                        .throttle() bindTo { telmeViaStore.accept(TelmeViaStore.Intent2.ChangeBadge(it.badge)) }
                view.toFlow()
                        .filterIsInstance<ProfileContract.Action.OnClearClicked>()
                        .throttle() bindTo { telmeViaStore.accept(TelmeViaStore.Intent2.ClearBadge) }
                view.toFlow()
                        .filterIsInstance<ProfileContract.Action.OnBackClicked>()
                        .throttle() bindTo { coordinator.goBack() }
                // A null badge reaches the listener as null; otherwise the listener gets a pair of
                // the badge's id and url.
                telmeViaStore.labels
                        .filterIsInstance<TelmeViaStore.Label.BadgeChanged>() bindTo { badgeUpdatedListener.onBadgeChanged(it.badge?.let { it.id to it.url }) }
            }
        }
    }
}
