/*
 * API that reminder code reaches through ReminderHolder to get its ItemSource.
 */
package push.reminder

import app.component.Api
import app.ui.items.ItemSource

interface ReminderScope : Api {
    fun getItemSource(): ItemSource
}
