/*
 * Puts the rating's level number into the levelUpLevel text and clears it on unbind.
 */
package mobi.garlavel.achievements.popups.levelup

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.achievements.model.entities.LevelRating
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class LevelUpBottomSheetViewBinder @Inject constructor() : ViewBinder<BaseControllerViewHolder, LevelRating> {

    override fun bindData(viewHolder: BaseControllerViewHolder, data: LevelRating) {
        // The !! throws NullPointerException if the container view is null or has no levelUpLevel
        // view.
        viewHolder.containerView?.findViewById<TextView>(R.id.levelUpLevel)!!.text = data.level.value.toString()
    }

    override fun unbindData(viewHolder: BaseControllerViewHolder) {
        viewHolder.containerView?.findViewById<TextView>(R.id.levelUpLevel)!!.text = null
    }
}
