/*
 * Contract for attaching to a view with optional arguments, then detaching.
 */
package mobi.garlavel.arch.view

import android.os.Bundle
import android.view.View

interface Presenter {
    fun attach(view: View, args: Bundle = Bundle.EMPTY)
    fun detach()
}
