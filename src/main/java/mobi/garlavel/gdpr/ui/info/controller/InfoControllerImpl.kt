/*
 * Connects the GDPR info screen to GdprStore: store states pass through the transformer into the
 * view, and four kinds of view events are each throttled and turned into store intents, analytics,
 * privacy callbacks or navigation. All bindings share one binder tied to the view lifecycle on the
 * main dispatcher.
 */
package mobi.garlavel.gdpr.ui.info.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.gdpr.analytics.GdprAnalytics
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider
import mobi.garlavel.gdpr.ui.GdprCoordinator
import mobi.garlavel.gdpr.ui.info.transformers.InfoStateToViewModelTransformer
import mobi.garlavel.gdpr.ui.info.view.InfoView
import mobi.garlavel.mvi.MviController

internal class InfoControllerImpl @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val infoStateToViewModelTransformer: InfoStateToViewModelTransformer,
    private val gdprStore: GdprStore,
    private val gdprCoordinator: GdprCoordinator,
    private val privacyControllerProvider: PrivacyControllerProvider,
    private val gdprAnalytics: GdprAnalytics
) : MviController<InfoView> {

    override fun onViewCreated(view: InfoView, lifecycle: Lifecycle) {
        // CREATE_DESTROY keeps the bindings active from create to destroy, not only while the view
        // is resumed.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            // The transformer serves directly as the map function, one view model per store state.
            gdprStore.states.map(infoStateToViewModelTransformer) bindTo view
            // Each event type has its own filtered, throttled stream, so taps on one button do not
            // hold back another.
            view.events.filterIsInstance<InfoView.UiEvent.CustomizeClicked>().throttleFirst() bindTo {
                gdprAnalytics.trackGDPRCustomizeTapped()
                gdprCoordinator.openCustomize()
            }
            // Accept calls onAccept before sending its intent, while reject calls it after; both
            // then exit.
            view.events.filterIsInstance<InfoView.UiEvent.AcceptClicked>().throttleFirst() bindTo {
                privacyControllerProvider.onAccept()
                gdprStore.accept(GdprStore.Intent.AcceptAll)
                gdprAnalytics.trackLawPrivacyAccepted()
                gdprCoordinator.exit()
            }
            view.events.filterIsInstance<InfoView.UiEvent.RejectClicked>().throttleFirst() bindTo {
                gdprStore.accept(GdprStore.Intent.RejectAll)
                privacyControllerProvider.onAccept()
                gdprAnalytics.trackLawPrivacyNotAccepted()
                gdprCoordinator.exit()
            }
            view.events.filterIsInstance<InfoView.UiEvent.QuestionClicked>().throttleFirst() bindTo {
                // Only the question id is sent as a ShowAnswer intent, with no navigation or
                // analytics.
                gdprStore.accept(GdprStore.Intent.ShowAnswer(it.id))
            }
        }
    }
}
