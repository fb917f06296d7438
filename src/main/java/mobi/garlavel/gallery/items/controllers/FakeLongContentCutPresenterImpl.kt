/*
 * Implements LongContentCutPresenter with no effect: every callback has an empty body, and
 * isNeedContentCollapse always returns false, so no content is ever reported as needing collapse.
 * It keeps no state, so attach, detach and the update, collapse and expanded calls can be made in
 * any order.
 */
package mobi.garlavel.gallery.items.controllers

import android.view.View
import mobi.garlavel.gallery_new.items.controllers.NewGarlaVelLoaderViewController
import mobi.garlavel.rest.content.GarlaVel

class FakeLongContentCutPresenterImpl : LongContentCutPresenter {

    override fun attach(
        view: View,
        content: GarlaVel?,
        newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>) {
    }

    override fun detach() {
    }

    override fun updateContentState(
        content: GarlaVel?,
        newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>) {
    }

    override fun isNeedContentCollapse(content: GarlaVel?): Boolean = false

    override fun contentViewCollapse(
        content: GarlaVel?,
        newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>) {
    }

    override fun contentViewExpanded(
        content: GarlaVel?,
        newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>) {
    }
}
