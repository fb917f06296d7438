/*
 * An open RecyclerView view holder base that the debug notification row holders extend.
 */
package notifications.debug

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseNotificationViewHolder(view: View) : RecyclerView.ViewHolder(view)
