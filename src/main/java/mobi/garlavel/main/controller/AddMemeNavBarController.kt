/*
 * Common type for the add-meme toolbar controllers; it declares no members of its own.
 */
package mobi.garlavel.main.controller

import mobi.garlavel.main.toolbar.ToolbarExtensionController

interface AddMemeNavBarController: ToolbarExtensionController {
}
