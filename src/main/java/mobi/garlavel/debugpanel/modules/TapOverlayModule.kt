/*
 * Adds a debug drawer panel whose switch reads and sets the tap overlay state held by the injected
 * TapOverlayManager. onCreateView inflates the layout and builds the view holder that wires the
 * switch. onClosed releases that holder.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import io.palaima.debugdrawer.base.DebugModuleAdapter
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.sideTapController.tapoverlay.TapOverlayManager

class TapOverlayModule(private val tapOverlayManager: TapOverlayManager) : DebugModuleAdapter() {

    private var viewHolder: TapOverlayViewHolder? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_tap_overlay_module, parent, false)
        viewHolder = TapOverlayViewHolder(view, tapOverlayManager)
        return view
    }

    override fun onClosed() {
        // This relies on onCreateView having run first, because viewHolder is non-null only
        // between onCreateView and onClosed.
        viewHolder!!.unbind()
        viewHolder = null
        super.onClosed()
    }

    private class TapOverlayViewHolder(view: View, tapOverlayManager: TapOverlayManager) : NewBaseControllerViewHolder(view) {

        init {
            val switch = containerView!!.findViewById<Switch>(R.id.tap_overlay_switch)
            // The switch is seeded before the listener is attached, so setting the initial state
            // does not call changeTapOverlayState.
            switch.isChecked = tapOverlayManager.isTapOverlayEnabled
            switch.setOnCheckedChangeListener { _, isChecked -> tapOverlayManager.changeTapOverlayState(isChecked) }
        }
    }
}
