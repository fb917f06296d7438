/*
 * Footer controller contract: a layout resource to inflate and a visibility toggle.
 */
package mobi.garlavel.gallery.footer

import androidx.annotation.LayoutRes

import mobi.garlavel.arch.view.Presenter

interface IFooterViewController : Presenter {
    @get:LayoutRes
    val viewId: Int

    fun setVisibility(visible: Boolean)
}
