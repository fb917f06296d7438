/*
 * Marker for the content-side presenter that adds nothing beyond the view lifecycle contract.
 */
package gallery.bottompanel

import ui.view.ViewLifecycle

interface ContentPresenter : ViewLifecycle
