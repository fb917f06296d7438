/*
 * Connects a report button inside a native ad view to the ad report flow. attach binds the button,
 * and a tap calls goToReport. goToReport takes a screenshot of the view held by the view provider
 * on the disk IO scheduler, then sends a native report with the saved path on the main thread.
 * detach cancels any pending screenshot and releases the button. When no ad view is available or
 * the screenshot fails, the report is sent with a null path.
 */
package mobi.garlavel.ads.report

import android.view.View
import co.`milavia`.bricks.Assert
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.util.ScreenshotProvider
import app.rx.Schedulers

@FragmentScope
class NativeAdReportController @Inject constructor(
    private val adReportManager: AdReportManager,
    private val nativeAdViewReportProvider: NativeAdViewReportProvider,
    private val screenshotProvider: ScreenshotProvider
) {
    private var reportButtonHolder: ReportButtonViewHolder? = null
    private var reportDisposable: Disposable? = null

    private fun handleReport(screenshotPath: String?) {
        adReportManager.report(screenshotPath, ReportAdType.NATIVE)
    }

    fun attach(view: View) {
        reportButtonHolder = ReportButtonViewHolder(view) { goToReport() }
    }

    fun detach() {
        // Cancelling first keeps a screenshot that finishes after detach from sending a report.
        reportDisposable?.dispose()
        reportDisposable = null
        reportButtonHolder?.unbind()
        reportButtonHolder = null
    }

    fun goToReport() {
        // Drops an earlier screenshot that is still running, so repeated taps lead to a single
        // report.
        reportDisposable?.dispose()
        val view = nativeAdViewReportProvider.get()
        if (view == null) {
            // If execution continues past the assertion, the report is still sent, without a
            // screenshot.
            Assert.fail("Report must be created only with existing native ad")
            handleReport(null)
        } else {
            // Every report reuses this one file name for its screenshot.
            reportDisposable = screenshotProvider.createScreenshotAndSaveInStorage("native_ad_screenshot.jpg", view)
                .subscribeOn(Schedulers.diskIO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { screenshotPath -> handleReport(screenshotPath) },
                    { handleReport(null) }
                )
        }
    }

    private class ReportButtonViewHolder(
        view: View,
        private val onReport: () -> Unit
    ) : NewBaseControllerViewHolder(view) {
        /**
         * The button can be missing from the layout; null makes the click wiring and unbind
         * no-ops.
         */
        private var reportButton: View? = view.findViewById(R.id.nativeAdReportButton)

        init {
            reportButton?.setOnClickListener { onReport() }
        }

        override fun unbind() {
            reportButton?.setOnClickListener(null)
            reportButton = null
        }
    }
}
