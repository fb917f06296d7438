/*
 * Exposes click streams for the add-meme and featured buttons, looking each one up in the bound
 * view on every call. containerView must be non-null here. On unbind it hides the main menu button
 * as INVISIBLE, keeping its space, before the base unbind.
 */
package mobi.garlavel.main.toolbar.ab.collective.promo

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class IxroZaCollectiveViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    fun addMemeClicks(): Observable<Unit> = containerView!!.findViewById<ImageView>(R.id.addMemeButton).clicks()

    fun featuredClicks(): Observable<Unit> = containerView!!.findViewById<ImageView>(R.id.featuredButton).clicks()

    override fun unbind() {
        containerView!!.findViewById<LinearLayout>(R.id.toolbarMainMenuButton).visibility = View.INVISIBLE
        super.unbind()
    }
}
