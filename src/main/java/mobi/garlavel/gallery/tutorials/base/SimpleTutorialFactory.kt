/*
 * Supplies the overlay view and presenter for a tutorial tag; both methods throw
 * IllegalArgumentException naming the tag, whatever tag is passed.
 */
package mobi.garlavel.gallery.tutorials.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter

class SimpleTutorialFactory @Inject constructor() {
    fun createView(inflater: LayoutInflater, container: ViewGroup?, tag: String): View {
        throw IllegalArgumentException("Unsupported tag=$tag")
    }

    fun createPresenter(tag: String): Presenter {
        throw IllegalArgumentException("Unsupported tag=$tag")
    }
}
