/*
 * Contract for presenters that attach to a View with GarlaVel content and a
 * NewGarlaVelLoaderViewController. They report whether the content needs collapsing and receive
 * update, collapse and expanded calls, plus a detach. Content is nullable in every call, so
 * implementations must accept null.
 */
package mobi.garlavel.gallery.items.controllers

import android.view.View
import mobi.garlavel.gallery_new.items.controllers.NewGarlaVelLoaderViewController
import mobi.garlavel.rest.content.GarlaVel

interface LongContentCutPresenter {

    fun attach(
        view: View,
        content: GarlaVel?,
        newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>
    )

    fun detach()
    fun updateContentState(content: GarlaVel?, newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>)
    fun isNeedContentCollapse(content: GarlaVel?): Boolean
    fun contentViewCollapse(content: GarlaVel?, newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>)
    fun contentViewExpanded(content: GarlaVel?, newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>)
}
