/*
 * Contract for splash progress: attach to a view with arguments, toggle visibility, detach.
 */
package mobi.garlavel.splash

import android.os.Bundle
import android.view.View

interface SplashProgressPresenter {

    fun attach(view: View, args: Bundle)

    fun detach()

    fun setProgressVisibility(isVisible: Boolean)
}
