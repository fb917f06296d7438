/*
 * Does-nothing add-meme controller: bind and unbind leave the toolbar unchanged.
 */
package mobi.garlavel.main.controller

import android.view.View

class FakeAddMemeNavBarController : AddMemeNavBarController {
    override fun bind(toolbar: View) {
    }

    override fun unbind() {
    }
}
