/*
 * Presenter that does nothing on attach or detach, so no tutorial appears.
 */
package mobi.garlavel.gallery.tutorials.swipe.presenter

import android.os.Bundle
import android.view.View

class FakeNextElementSwipePresenter : NextElementSwipePresenter {
    override fun attach(view: View, args: Bundle) = Unit

    override fun detach() = Unit
}
