/*
 * No-op hints presenter: attach and detach do nothing, and hintShowTimeMillis defaults to zero.
 */
package mobi.garlavel.splash.hints

import android.os.Bundle
import android.view.View

class FakeSplashHintsPresenter : ISplashHintsPresenter {
    override var hintShowTimeMillis: Long = 0

    override fun attach(view: View, args: Bundle) {
    }

    override fun detach() {
    }

}
