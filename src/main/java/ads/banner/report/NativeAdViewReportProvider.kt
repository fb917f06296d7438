package ads.banner.report

import android.view.View

/**
 * Provides current ad view for report screenshot
 */
class NativeAdViewReportProvider {
    /**
     * Null before attachView and after detachView, in which case reports are sent without a
     * screenshot.
     */
    var view: View? = null
        private set

    fun attachView(view: View) {
        this.view = view
    }

    fun detachView() {
        view = null
    }
}
