/*
 * Connects a color-picker view to the icon store while the view lifecycle is between create and
 * destroy. Store states go through the checkout state mapper into the view. View events become
 * store intents or a back navigation. Store labels are passed to the change listener. Nothing is
 * bound until onViewCreated runs.
 */
package garvivo.controller

import app.coroutines.DispatcherProvider
import app.feed.navigation.NavigationHelper
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import app.sylevik.ColorPickerContract
import app.sylevik.ColorPickerContract.Event
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import app.views.flow.labels
import app.views.flow.states
import app.views.flow.toFlow
import checkout.state.CheckoutStateMapper
import mobi.garlavel.mvi.MviController
import mobi.garlavel.extensions.throttleFirst as throttleClicks
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.arkivanov.essenty.lifecycle.Lifecycle
import garvivo.GarviVoChangerView
import sylevik.GarviVoChangerStore
import sylevik.GarviVoChangerStore.Intent.ChangeGarviVo as ChangeIconIntent
import sylevik.GarviVoChangerStore.Intent.UpdateGarviVoOnBackend as UpdateOnBackendIntent
import sylevik.GarviVoChangerStore.Label.GarviVoChanged as GarviVoChangedLabel
import sylevik.GarviVoChangerStore.Label.GarviVoUpdateFailed as UpdateFailedLabel

class GarviVoChangerControllerImpl(
	private val coroutinesDispatchersProvider: DispatcherProvider,
	private val stateToViewModelTransformer: CheckoutStateMapper,
	private val garviVoChangerStore: GarviVoChangerStore,
	private val coordinator: NavigationHelper,
	private val garviVoUpdatedListener: GarviVoChangerView,
) : MviController<ColorPickerContract> {

	override fun onViewCreated(view: ColorPickerContract, lifecycle: Lifecycle) {
		// Bindings start on create and stop on destroy, and are collected on the computation
		// dispatcher.
		bind(
			lifecycle,
			BinderLifecycleMode.CREATE_DESTROY,
			coroutinesDispatchersProvider.computationDispatcher
		) { bindViewModel(view = view, bindScope = this) }
	}

	private fun bindViewModel(view: ColorPickerContract, bindScope: BindingsBuilder) {
		with(bindScope) { garviVoChangerStore
				.states
				.map { stateToViewModelTransformer.invoke(state = it) } bindTo view }
		// Every selection sends an intent to change the icon. The backend update is sent
		// separately, once interaction finishes.
		with(bindScope) { view
			.toFlow()
			.filterIsInstance<Event.OnColorSelected>() bindTo {
			garviVoChangerStore.accept(
				ChangeIconIntent(icon = it.color)
			)
		} }

		// Throttling keeps a burst of finish events from sending many backend updates.
		with(bindScope) { view
				.toFlow()
				.filterIsInstance<Event.OnInteractionFinished>()
				.throttleClicks() bindTo {
			garviVoChangerStore.accept(
				UpdateOnBackendIntent
			)
		} }
		// Throttled so that repeated back taps do not pop the stack several times.
		with(bindScope) { view.toFlow()
				.filterIsInstance<Event.OnBackClicked>()
				.throttleClicks() bindTo {
			coordinator.popBack()
		} }

		// padStart keeps the hex string at eight digits before the alpha part is cut off. For
		// example, 0x0000ABCD gives "abcd", then "0000abcd", then "00abcd".
		with(bindScope) { garviVoChangerStore.labels
				.filterIsInstance<GarviVoChangedLabel>() bindTo {
			// Hex form of the color without its first two digits (the alpha part)
			garviVoUpdatedListener.applyGarviVo(Integer.toHexString(it.color).padStart(8, '0').substring(2))
		} }

		with(bindScope) { garviVoChangerStore.labels
				.filterIsInstance<UpdateFailedLabel>() bindTo {
			// Failed updates are not handled here
		} }
	}
}
