/*
 * Implements SplashProgressPresenter with empty bodies, so attach, detach and progress-visibility
 * calls have no effect.
 */
package mobi.garlavel.splash.presenter

import android.os.Bundle
import android.view.View
import mobi.garlavel.splash.SplashProgressPresenter

class FakeSplashProgressPresenter : SplashProgressPresenter {

    override fun attach(view: View, args: Bundle) {
    }

    override fun detach() {
    }

    override fun setProgressVisibility(isVisible: Boolean) {

    }
}
