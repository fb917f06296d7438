/*
 * A view holder whose unbind delegates to release2.
 */
package debuglog

import android.view.View
import mobi.garlavel.arch.view.holder.ViewHolder
import ui.view.ViewHolderBase

class DebugLogViewHolder(view: View) : ViewHolderBase(view), ViewHolder {

    override fun unbind() {
        release2()
    }
}
