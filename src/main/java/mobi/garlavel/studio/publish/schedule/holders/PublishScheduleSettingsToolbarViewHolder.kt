/*
 * Forwards taps on the toolbar's save button to saveAction, which stays null until it is assigned
 * and is cleared again in unbind.
 */
package mobi.garlavel.studio.publish.schedule.holders

import android.view.View
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class PublishScheduleSettingsToolbarViewHolder(
    view: View
) : BaseControllerViewHolder(view) {

    var saveAction: (() -> Unit)? = null

    @OnClick(R.id.btnSave)
    fun onSaveClicked() {
        saveAction?.invoke()
    }

    override fun unbind() {
        saveAction = null
        super.unbind()
    }

}
