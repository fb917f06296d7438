/*
 * Makes tapping a bound view open the map entry of the main menu through the injected
 * MenuController, and clears that click listener again on unbind.
 */
package mobi.garlavel.search.explore

import android.view.View
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.commons.SingleViewViewHolder
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.regular.MenuController
import javax.inject.Inject

class MapElementViewBinder @Inject constructor(private val menuController: MenuController) :
    ViewBinder<SingleViewViewHolder<out View>, Any> {

    override fun bindData(viewHolder: SingleViewViewHolder<out View>, data: Any) {
        viewHolder.view.setOnClickListener(::openMap)
    }

    private fun openMap(v: View?) {
        menuController.openMenuItem(MainMenuItem.MAP)
    }

    /**
     * Setting the listener to null drops the method reference to this binder when the holder is
     * unbound.
     */
    override fun unbindData(viewHolder: SingleViewViewHolder<out View>) {
        viewHolder.view.setOnClickListener(null)
    }
}
