/*
 * Contract for checking whether extra elements may be shown, finding one for a tracking value
 * provider, and trying to show it, with success returned as a Boolean.
 */
package extraelements

import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.extraElements.ExtraElement

interface ElementsScreenState {

    fun canShowElements(): Boolean

    fun findElement(trackingValueProvider: TrackingValueProvider?): ExtraElement?

    fun tryShowElement(trackingValueProvider: TrackingValueProvider, element: ExtraElement?): Boolean
}
