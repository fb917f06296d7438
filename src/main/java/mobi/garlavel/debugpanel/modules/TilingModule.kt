/*
 * Adds a debug drawer panel with a switch that turns the tiling debug overlay on or off through
 * TilingDebugManager. onCreateView inflates the layout and keeps a view holder. onStart copies the
 * manager's flag into the switch and attaches the listener. onStop detaches the listener, so
 * toggles reach the manager only while the module is started.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import io.palaima.debugdrawer.base.DebugModuleAdapter
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.items.controllers.poster.tiling.debug.TilingDebugManager

class TilingModule @Inject constructor(private val manager: TilingDebugManager) : DebugModuleAdapter() {

    /**
     * This is set in onCreateView. onStart or onStop running before it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ViewHolder

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_tiling_module, parent, false)
        viewHolder = NewBaseControllerViewHolder(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The manager's flag is re-read on every start, and before the listener is attached, so
        // the switch reflects changes made elsewhere without writing the value back.
        viewHolder.containerView!!.findViewById<Switch>(R.id.switchTilingDebug).isChecked = manager.isDebugOverlayEnabled
        viewHolder.containerView!!.findViewById<Switch>(R.id.switchTilingDebug).setOnCheckedChangeListener { button, isChecked -> onDebugOverlayToggled(button, isChecked) }
    }

    override fun onStop() {
        // The listener is cleared here and set again by the next onStart.
        viewHolder.containerView!!.findViewById<Switch>(R.id.switchTilingDebug).setOnCheckedChangeListener(null)
        super.onStop()
    }

    private fun onDebugOverlayToggled(button: CompoundButton, isChecked: Boolean) {
        manager.setDebugOverlayEnabled(isChecked)
    }
}
