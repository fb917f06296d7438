/*
 * Exposes click streams for the collective button found in the bound toolbar view. On unbind it
 * hides the main menu button as INVISIBLE before the base unbind, and it needs containerView to be
 * non-null.
 */
package mobi.garlavel.main.toolbar.ab.collective.promo

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class IxroZaFeaturedViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    fun collectiveClicks(): Observable<Unit> = containerView!!.findViewById<ImageView>(R.id.collectiveButton).clicks()

    override fun unbind() {
        containerView!!.findViewById<LinearLayout>(R.id.toolbarMainMenuButton).visibility = View.INVISIBLE
        super.unbind()
    }
}
