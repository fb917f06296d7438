/*
 * Defines the events and the screen model exchanged under MviContract by the
 * notification-permission screen. Events cover the three level buttons, allow and prohibit
 * choices, and a signal that a permission request started. The model carries button items, a title
 * and three flags.
 */
package notifications.permission

import links.AdapterItem
import mvi.MviContract

interface NotificationPermissionContract : MviContract<NotificationPermissionContract.Model, NotificationPermissionContract.Event> {

	sealed class Event {

		data object HighButtonClicked : Event()
		data object MediumButtonClicked : Event()
		data object LowButtonClicked : Event()
		data object AllowNotificationsButtonClicked : Event()
		data object ProhibitNotificationsButtonClicked : Event()
		data object OnPermissionRequested : Event()
	}

	data class Model(
			val buttons: List<AdapterItem>,
			val screenTitle: String,
			val isNeedRequestPostNotificationsPermissionTiramisu: Boolean,
			val isRequestPostNotificationsPermissionFake: Boolean,
			val isNeedFinishView: Boolean
	)
}
