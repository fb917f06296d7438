/*
 * Contract for callbacks fired when a content item becomes selected or when the selection is
 * cleared.
 */
package mobi.garlavel.gallery_new.telvoLorEvent.timecontroller

import mobi.garlavel.rest.content.GarlaVel

interface FeaturedContentTimeController {

    fun onContentSelected(content: GarlaVel?)

    fun onContentDeselected()
}
