/*
 * Names the collective toolbar controller type, adding no members to ToolbarExtensionController.
 */
package mobi.garlavel.main.toolbar.ab.collective.promo

import mobi.garlavel.main.toolbar.ToolbarExtensionController

interface IIxroZaCollectiveToolbarController : ToolbarExtensionController
