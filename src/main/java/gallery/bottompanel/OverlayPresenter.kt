/*
 * Marker for the overlay-side presenter that adds nothing beyond the view lifecycle contract.
 */
package gallery.bottompanel

import ui.view.ViewLifecycle

interface OverlayPresenter : ViewLifecycle
