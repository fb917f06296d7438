/*
 * Gives toolbar presenters a shared holder slot, keys for their arguments and a switch that
 * enables or disables the action view.
 */
package mobi.garlavel.studio.publish.presenters

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.holders.PublishToolbarViewHolder

/**
 * Base class for presenters responsive for toolbar logic
 */
abstract class ToolbarPresenter : Presenter {

    companion object {
        const val CONTENT_TYPE_KEY = "CONTENT_TYPE_KEY"
        const val CONTENT_ID_KEY = "CONTENT_ID_KEY"
    }

    /**
     * Only subclasses assign this, in attach. enableActionView throws before that happens.
     */
    lateinit var viewHolder: PublishToolbarViewHolder
        protected set

    fun enableActionView(isEnable: Boolean) {
        viewHolder.actionView.isEnabled = isEnable
    }
}
