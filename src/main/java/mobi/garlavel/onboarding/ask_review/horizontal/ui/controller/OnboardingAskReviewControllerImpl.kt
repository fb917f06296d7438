/*
 * Connects a store from OnboardingAskReviewStoreFactory to an OnboardingAskReviewView through
 * MVIKotlin coroutine bindings. Store states become view models for the view, and view events
 * become store intents. The store's Exit label becomes an Exit command on the view. onViewCreated
 * starts these bindings for the view's lifecycle and sends a launch intent to the store once, on
 * create.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStoreFactory
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers.UIEventToIntentTransformer
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView

@FragmentScope
class OnboardingAskReviewControllerImpl @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    private val uiEventToIntentTransformer: UIEventToIntentTransformer,
    onboardingAskReviewStoreFactory: OnboardingAskReviewStoreFactory
) : OnboardingAskReviewController {

    /**
     * One store per controller instance, so every call to onViewCreated binds the same store.
     */
    private val store = onboardingAskReviewStoreFactory.create()

    private fun BindingsBuilder.bindExit(view: OnboardingAskReviewView) =
        store.labels
            .filterIsInstance<OnboardingAskReviewStore.Label.Exit>()
            .distinctUntilChanged() bindTo {
            view.handleCommand(OnboardingAskReviewView.Command.Exit)
        }

    private fun BindingsBuilder.bindStateToViewModel(view: OnboardingAskReviewView) =
        store.states.map { state ->
            stateToViewModelTransformer.invoke(state)
        } bindTo view

    private fun BindingsBuilder.bindViewEventToIntent(view: OnboardingAskReviewView) =
        view.events
            .debounce(EVENT_TO_INTENT_DEBOUNCE_TIMEOUT)
            .mapNotNull { event ->
                uiEventToIntentTransformer.invoke(event)
            } bindTo store

    override fun onViewCreated(
        view: OnboardingAskReviewView,
        lifecycle: Lifecycle
    ) {
        // The bindings start when the lifecycle is created and stop when it is destroyed, and they
        // run on the main dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindStateToViewModel(view)
            bindViewEventToIntent(view)
            bindExit(view)
        }

        lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                override fun onCreate() {
                    // The callback removes itself on the first onCreate, so OnStoreIsLaunched is
                    // sent to the store only once per subscription.
                    lifecycle.unsubscribe(this)
                    store.accept(
                        OnboardingAskReviewStore.Intent.OnStoreIsLaunched
                    )
                }
            }
        )
    }

    private companion object {
        /**
         * This value is in milliseconds, because Flow.debounce takes a Long as milliseconds.
         */
        private const val EVENT_TO_INTENT_DEBOUNCE_TIMEOUT = 300L
    }
}
