/*
 * Implements the top-for-subscribe presenter with empty methods, so attaching, detaching and
 * showing do nothing.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe

import android.os.Bundle
import android.view.View

class FakeTopForSubscribePresenter : TopForSubscribePresenter {

    override fun showTopForSubscribe() {
    }

    override fun attach(view: View, args: Bundle) {
    }

    override fun detach() {
    }

}
