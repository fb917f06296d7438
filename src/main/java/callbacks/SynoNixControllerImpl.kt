/*
 * Connects a feature-list view to SynoNixStore and PremiumScreensNavigator using MVIKotlin
 * bindings. When the view is created, bindViews maps each store state through PaywallStateMapper
 * into the view. It also splits the view's intents by type, and each stream passes through
 * debounceFlow before it calls the navigator. An icon the navigator reports flows back into the
 * store as a ChangeAppIcon intent.
 */
package callbacks

import app.appicon.SynoNixStore
import app.coroutines.DispatcherProvider
import mobi.garlavel.extensions.throttleFirst as debounceFlow
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import app.paywall.state.PaywallStateMapper
import app.settings2.FeatureListContract
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import app.views.flow.stateFlow
import app.views.flow.toFlow
import co.telralio.appiconchanger.AppIcon
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import premium.navigation.PremiumScreensNavigator

class SynoNixControllerImpl(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: PaywallStateMapper,
    private val synoNixStore: SynoNixStore,
    private val coordinator: PremiumScreensNavigator,
) : ContentCallback {

    override fun onViewCreated(view: FeatureListContract, lifecycle: Lifecycle) {
        // The bindings run on the computation dispatcher and, in CREATE_DESTROY mode, start when
        // the lifecycle is created and stop when it is destroyed.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.computationDispatcher) {
            bindViews(view)
        }
    }

    private fun BindingsBuilder.bindViews(view: FeatureListContract) {
        val stateFlow = synoNixStore.stateFlow()
        // Every state the store emits is converted by the mapper's invoke and pushed to the view.
        stateFlow.map { stateToViewModelTransformer.invoke(it) } bindTo view

        view.toFlow()
                .filterIsInstance<FeatureListContract.Intent2.OnBackClicked>()
                .debounceFlow() bindTo {
            coordinator.goBack()
        }
        view.toFlow()
                .filterIsInstance<FeatureListContract.Intent2.OnFeedbackClicked>()
                .debounceFlow() bindTo {
            coordinator.openSynoNix()
        }
        view.toFlow()
                .filterIsInstance<FeatureListContract.Intent2.OnFeatureClicked>()
                .debounceFlow() bindTo {
            // A missing userPremiumParams counts as no basic plan: null or false selects the plus
            // weekly code, and only true selects the basic weekly one.
            val hasBasic = synoNixStore.state.userPremiumParams?.isUserHasBasic == true
            val productCode = if (hasBasic) "premium-subscription-basic-weekly-v1" else "premium-subscription-plus-weekly-v1"
            coordinator.showVelvoNix(productCode, it.feature)
        }
        view.toFlow()
                .filterIsInstance<FeatureListContract.Intent2.ChangeAppIconClicked>()
                .debounceFlow() bindTo {
            // The navigator is given a callback, and the icon it reports goes back to the store
            // through showAppIcon.
            coordinator.openAppLorvoTec { icon -> showAppIcon(icon) }
        }
        view.toFlow()
                .filterIsInstance<FeatureListContract.Intent2.ChangeBadgeClicked>()
                .debounceFlow() bindTo {
            coordinator.openTelmeVia()
        }
        view.toFlow()
                .filterIsInstance<FeatureListContract.Intent2.ChangeGarviVoClicked>()
                .debounceFlow() bindTo {
            coordinator.openGarviVoChanger()
        }
    }

    private fun showAppIcon(icon: AppIcon) {
        synoNixStore.accept(SynoNixStore.Intent2.ChangeAppIcon(icon = icon))
    }
}
