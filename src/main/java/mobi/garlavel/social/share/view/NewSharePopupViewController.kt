/*
 * Share-popup controller contract that can also close its currently shown sheet.
 */
package mobi.garlavel.social.share.view

import mobi.garlavel.arch.commons.Controller

interface NewSharePopupViewController : Controller {
	fun dismissActiveSheet()
}
