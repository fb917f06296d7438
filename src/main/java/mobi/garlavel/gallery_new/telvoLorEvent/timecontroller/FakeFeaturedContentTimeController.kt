/*
 * No-op FeaturedContentTimeController: both callbacks return Unit and record no selection or
 * timing.
 */
package mobi.garlavel.gallery_new.telvoLorEvent.timecontroller

import mobi.garlavel.rest.content.GarlaVel

class FakeFeaturedContentTimeController : FeaturedContentTimeController {

    override fun onContentSelected(content: GarlaVel?) = Unit

    override fun onContentDeselected() = Unit
}
