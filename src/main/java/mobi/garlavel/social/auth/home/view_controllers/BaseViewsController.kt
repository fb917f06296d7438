/*
 * Binds the subclass's ButterKnife annotations to a root view; unbind releases them and does
 * nothing when nothing is bound.
 */
package mobi.garlavel.social.auth.home.view_controllers

import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder

open class BaseViewsController {

    private var unbinder: Unbinder? = null

    fun bind(rootView: View) {
        unbinder = ButterKnife.bind(this, rootView)
    }

    fun unbind() {
        unbinder?.unbind()
        unbinder = null
    }
}
