/*
 * Binds the notification-permission screen to its model and turns user input into contract events.
 * The renderer is a composite of five renderers, each remembering its last value and acting only
 * on a change. The two permission flags start either the system POST_NOTIFICATIONS request or an
 * in-app dialog, the finish flag calls refresh, and the buttons and title update the list and
 * text. Button clicks and dialog events are dispatched as events. A dialog is bound when it
 * attaches and when an existing one is found by tag.
 */
package notifications.permission

import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.diff.ContentItemDiffCallback
import app.resources4.ButtonIds
import threading.mainthread.CallbackList
import xd.lazyNone
import links.DelegateAdapter
import mobi.garlavel.notificationsscreen.impl.ui.main.platform.NotificationPermissionRequestDialog
import mvi.BaseBinderScreen
import mvi.ModelListener
import notifications.button.NotificationButtonType
import delegates.createButtonDelegate

internal class NotificationPermissionView(
		private val rootView: View,
		private val fragmentManager: FragmentManager,
		private val onboardingScreenInteractions: ads.source.Refreshable,
		private val requestPostNotificationsPermissionLauncher: ActivityResultLauncher<String>,
) : BaseBinderScreen<NotificationPermissionContract.Model, NotificationPermissionContract.Event>(),
		NotificationPermissionContract {

	/**
	 * Looked up on first use, which is the first title change TitleRenderer renders.
	 */
	private val titleView: TextView by lazyNone {
		rootView.findViewById(ButtonIds.title)
	}
	/**
	 * Looked up eagerly because init configures it right away.
	 */
	private val recyclerView: RecyclerView = rootView.findViewById(ButtonIds.buttons)
	private val adapter = DelegateAdapter(
			setOf(createButtonDelegate { onButtonClicked(it) }),
			ContentItemDiffCallback()
	)

	/**
	 * Built on first access, so the five inner renderers and their remembered values are created
	 * once per view.
	 */
	override val renderer: ModelListener<NotificationPermissionContract.Model> by lazy { createRenderer() }


	init {
		recyclerView.layoutManager = LinearLayoutManager(rootView.context)
		recyclerView.setHasFixedSize(true)
		recyclerView.adapter = adapter

		// Registering the attach listener here means a dialog the fragment manager attaches later,
		// for example one restored after recreation, still gets its events forwarded.
		observeDialogs()
	}

	private fun launchPermissionRequest() {
		// OnPermissionRequested is dispatched before the system request is launched.
		dispatch(NotificationPermissionContract.Event.OnPermissionRequested)
		requestPostNotificationsPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
	}

	private fun onButtonClicked(buttonType: NotificationButtonType) {
		when (buttonType) {
			NotificationButtonType.High -> dispatch(NotificationPermissionContract.Event.HighButtonClicked)
			NotificationButtonType.Medium -> dispatch(NotificationPermissionContract.Event.MediumButtonClicked)
			NotificationButtonType.Low -> dispatch(NotificationPermissionContract.Event.LowButtonClicked)
		}
	}
	private fun bindDialog(dialog: NotificationPermissionRequestDialog) {
		// Every event from the dialog is forwarded unchanged into this screen's dispatch.
		dialog.attachEventDispatcher { dispatch(it) }
	}

	private fun observeDialogs() {
		fragmentManager.addFragmentOnAttachListener { _, fragment ->
			onFragmentAttached(fragment)
		}
	}

	private fun onFragmentAttached(fragment: Fragment) {
		if (fragment is NotificationPermissionRequestDialog) {
			bindDialog(fragment)
		}
	}

	/**
	 * render runs the renderers in this order, so the permission request, dialog and finish side
	 * effects happen before the list and title update for the same model.
	 */
	private fun createRenderer(): ModelListener<NotificationPermissionContract.Model> {
		val result = CompositeRenderer()
		result.items.add(PermissionRequestRenderer())
		result.items.add(PermissionDialogRenderer())
		result.items.add(FinishRenderer())
		result.items.add(ButtonsRenderer())
		result.items.add(TitleRenderer())
		return result
	}

	private fun showPermissionDialogIfNeeded() {
		// DialogFragment.show commits a transaction, which throws once state is saved, so the
		// dialog is skipped then and no OnPermissionRequested is sent.
		if (fragmentManager.isStateSaved) return

		// An existing dialog with this tag is only rebound. That avoids a second dialog and a
		// repeated event.
		val dialog = fragmentManager.findFragmentByTag("NotificationPermissionRequestDialog")
		if (dialog is NotificationPermissionRequestDialog) {
			bindDialog(dialog)
			return
		}

		NotificationPermissionRequestDialog()
				.show(fragmentManager, "NotificationPermissionRequestDialog")
		// The event is sent only when a new dialog was actually shown.
		dispatch(NotificationPermissionContract.Event.OnPermissionRequested)
	}

	// <editor-fold desc="Renderers" >

	private class CompositeRenderer
		:
			CallbackList<NotificationPermissionContract.Model>(),
			ModelListener<NotificationPermissionContract.Model> {

		override fun render(model: NotificationPermissionContract.Model) {
			items.forEach {
				it.render(model)
			}
		}
	}

	private inner class PermissionRequestRenderer : ModelListener<NotificationPermissionContract.Model> {

		/**
		 * null means nothing rendered yet. The first true launches, a first false does nothing,
		 * and later only a change to true launches. Example: true, true, false, true launches on
		 * the first and fourth render.
		 */
		private var lastValue: Boolean? = null

		override fun render(model: NotificationPermissionContract.Model) {
			val newValue = model.isNeedRequestPostNotificationsPermissionTiramisu
			val oldValue = lastValue
			lastValue = newValue

			if (oldValue != null && oldValue == newValue) {
				return
			}
			if (newValue) {
				launchPermissionRequest()
			}
		}
	}

	private inner class PermissionDialogRenderer : ModelListener<NotificationPermissionContract.Model> {

		private var lastValue: Boolean? = null

		override fun render(model: NotificationPermissionContract.Model) {
			val newValue = model.isRequestPostNotificationsPermissionFake
			val oldValue = lastValue
			lastValue = newValue

			if (oldValue != null && oldValue == newValue) {
				return
			}
			if (newValue) {
				showPermissionDialogIfNeeded()
			}
		}
	}

	private inner class FinishRenderer : ModelListener<NotificationPermissionContract.Model> {

		private var lastValue: Boolean? = null

		override fun render(model: NotificationPermissionContract.Model) {
			val newValue = model.isNeedFinishView
			val oldValue = lastValue
			lastValue = newValue

			if (oldValue != null && oldValue == newValue) {
				return
			}
			if (newValue) {
				onboardingScreenInteractions.refresh()
			}
		}
	}

	private inner class ButtonsRenderer : ModelListener<NotificationPermissionContract.Model> {

		/**
		 * The list is compared with ==. An equal list skips setItems, while the first render
		 * always sets items because lastValue starts null.
		 */
		private var lastValue: Any? = null

		override fun render(model: NotificationPermissionContract.Model) {
			val newValue = model.buttons
			val oldValue = lastValue
			lastValue = newValue

			if (oldValue != null && oldValue == newValue) {
				return
			}
			adapter.setItems(newValue)
		}
	}

	private inner class TitleRenderer : ModelListener<NotificationPermissionContract.Model> {

		/**
		 * As for buttons, an equal title is not set again, and the first title is always set.
		 */
		private var lastValue: Any? = null

		override fun render(model: NotificationPermissionContract.Model) {
			val newValue = model.screenTitle
			val oldValue = lastValue
			lastValue = newValue

			if (oldValue != null && oldValue == newValue) {
				return
			}
			titleView.setText(newValue)
		}
	}

	// </editor-fold>
}
