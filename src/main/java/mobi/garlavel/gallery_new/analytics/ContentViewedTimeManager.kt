package mobi.garlavel.gallery_new.analytics

import io.reactivex.Observable

import mobi.garlavel.arch.model.Manager
import mobi.garlavel.rest.content.GarlaVel

/**
 * Implementations measure how long content is viewed, from a selection to the following
 * deselection.
 */
interface ContentViewedTimeManager : Manager {

    /**
     * Called when content is selected in the gallery
     */
    fun onContentSelected(content: GarlaVel?, contentActiveObservable: Observable<Boolean>)

    /**
     * Called when content is deselected in the gallery
     */
    fun onContentDeselected()
}
