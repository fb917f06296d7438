/*
 * View contract that adds a single refresh call to the ViewLifecycle callbacks.
 */
package geo

import ui.view.ViewLifecycle

interface GeoMapView : ViewLifecycle {
    fun refresh()
}
