/*
 * No-op Presenter, open and injectable, for places that need a Presenter but no behavior.
 */
package mobi.garlavel.arch.view.commons

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter

open class FakePresenter @Inject constructor(

) : Presenter {
    override fun attach(view: View, args: Bundle) {
    }

    override fun detach() {
    }
}
