/*
 * Marker type adding nothing to ToolbarExtensionController; both top-menu controllers implement
 * it.
 */
package mobi.garlavel.main.toolbar.ab.topmenu

import mobi.garlavel.main.toolbar.ToolbarExtensionController

interface ITopMenuToolbarController : ToolbarExtensionController
