/*
 * Connects an app icon picker view to an icon store and a presenter while the view lives. Store
 * states go through the items mapper to the view. Icon and back clicks pass through debounce and
 * become a ChangeAppIcon intent or a screen close. The AppIconChanged label shows a short toast,
 * and when the lifecycle ends the store's selected icon is handed to the presenter.
 */
package appicon.controller

import android.content.Context
import android.widget.Toast
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import app.views.flow.labels
import app.views.flow.states
import app.views.flow.toFlow
import app.lorvotec.AppIconChangePresenter
import app.coroutines.DispatcherProvider
import mobi.garlavel.extensions.throttleFirst as debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.appicon.settings.AppIconItemsMapper
import mobi.garlavel.mvi.MviController
import resources.R
import app.icon.change.AppIconContract
import appicon4.AppIconPicker

internal class AppLorvoTecController(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: AppIconItemsMapper,
    private val appLorvoTecStore: AppIconContract,
    private val coordinator: AppIconChangePresenter,
    private val context: Context,
) : MviController<AppIconPicker> {

    override fun onViewCreated(view: AppIconPicker, lifecycle: Lifecycle) {
        // Bindings start on create and stop on destroy, with flows collected on the provider's
        // computation dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.computationDispatcher) {
            bindViews(view, lifecycle, this)
        }
    }

    private fun bindViews(view: AppIconPicker, lifecycle: Lifecycle, bind: BindingsBuilder) {
        // Each state the store emits is converted by the mapper before it reaches the view.
        with(bind) { appLorvoTecStore.states.map(stateToViewModelTransformer::invoke) bindTo view }

        with(bind) { view.toFlow().filterIsInstance<AppIconPicker.Action.OnIconClicked>().debounce() bindTo {
            appLorvoTecStore.accept(AppIconContract.Intent2.ChangeAppIcon(it.icon))
        } }

        with(bind) { view.toFlow().filterIsInstance<AppIconPicker.Action.OnBackClicked>().debounce() bindTo {
            coordinator.closeScreen()
        } }

        with(bind) { appLorvoTecStore.labels.filterIsInstance<AppIconContract.Label.AppIconChanged>() bindTo {
            Toast.makeText(context, R.string.app_icon_changer_icon_changed_message, Toast.LENGTH_SHORT).show()
        } }

        // Hand the selected icon back once the screen is destroyed
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            // If the lifecycle is already destroyed, the icon is returned at once instead of
            // through a callback.
            coordinator.returnAppIcon(appLorvoTecStore.state.selectedAppIcon)
        } else {
            lifecycle.subscribe(DestroyStateObserver())
        }
    }

    /**
     * Reads the store state only when destroy fires, so the last selection before teardown is the
     * one returned.
     */
    private inner class DestroyStateObserver : Lifecycle.Callbacks {
        override fun onDestroy() {
            coordinator.returnAppIcon(appLorvoTecStore.state.selectedAppIcon)
        }
    }
}
