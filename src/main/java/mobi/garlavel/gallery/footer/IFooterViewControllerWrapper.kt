/*
 * Adds a visibility toggle to Presenter's attach and detach for footers.
 */
package mobi.garlavel.gallery.footer

import mobi.garlavel.arch.view.Presenter

interface IFooterViewControllerWrapper : Presenter {
    fun setVisibility(visible: Boolean)
}
