/*
 * Adapter item for a notification button; its id is type.name, so items of the same type share an
 * id.
 */
package app.notifications.items

import links.AdapterItem
import notifications.button.NotificationButtonType

data class ButtonItem(
    val type: NotificationButtonType,
    val title: String,
    val description: String
) : AdapterItem {

    val id: String
        get() = type.name
}
