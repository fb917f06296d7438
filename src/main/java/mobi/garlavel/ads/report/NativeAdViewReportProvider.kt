/*
 * Keeps the native ad view between attach and detach so a report can screenshot it; get returns
 * null outside that window.
 */
package mobi.garlavel.ads.report

import android.view.View
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class NativeAdViewReportProvider @Inject constructor() {

    private var view: View? = null

    fun attach(view: View) {
        this.view = view
    }

    fun detach() {
        this.view = null
    }

    fun get(): View? = view
}
