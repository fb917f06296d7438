/*
 * Content-viewed-time manager that does nothing: both callbacks ignore their arguments and return
 * Unit, so nothing is timed or tracked.
 */
package mobi.garlavel.gallery_new.analytics

import io.reactivex.Observable

import mobi.garlavel.rest.content.GarlaVel

object FakeContentViewedTimeManager : ContentViewedTimeManager {

    override fun onContentSelected(content: GarlaVel?, contentActiveObservable: Observable<Boolean>) = Unit
    override fun onContentDeselected() = Unit
}
