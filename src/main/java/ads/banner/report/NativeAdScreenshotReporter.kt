/*
 * Lets a user report a native ad. A click on the report button inside the bound view captures the
 * currently attached ad view to a JPEG file and sends its path to AdReportSender with the NATIVE
 * format. bindView wires the button. goToReport captures on the disk IO scheduler and delivers the
 * result on the main thread. release disposes any pending capture and unhooks the button. The ad
 * view comes from NativeAdViewReportProvider, so it has to be attached there before a report is
 * made.
 */
package ads.banner.report

import android.view.View
import app.assertion.Assert
import app.rx.Schedulers
import app.util6.ViewScreenshotter
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ui.view.ViewHolderBase

/**
 * NativeAd reporting utility class.
 * Captures [View] screenshot and passes it to [AdReportSender].
 *
 */
class NativeAdScreenshotReporter(
    private val adReportManager: AdReportSender,
    private val nativeAdViewReportProvider: NativeAdViewReportProvider,
    private val screenshotProvider: ViewScreenshotter
) {
    private var reportButton: ReportButton? = null

    private var disposable: Disposable? = null

    private fun handleReport(screenshotPath: String?) {
        adReportManager.sendReport(screenshotPath, AdFormat2.NATIVE)
    }

    fun bindView(view: View) {
        reportButton = ReportButton(view, ::goToReport)
    }

    fun release() {
        disposable?.dispose()
        disposable = null
        reportButton?.release2()
        reportButton = null
    }

    fun goToReport() {
        // Cancels a capture still in flight, so repeated taps deliver only the latest result.
        disposable?.dispose()

        val view = nativeAdViewReportProvider.view

        // Without a view, the report is still sent, but with no screenshot path.
        if (view == null) {
            //we should always create screenshot with the view which already exists
            Assert.fail("Report must be created only with existing native ad")
            handleReport(null)
            return
        }

        disposable =
                screenshotProvider.captureAndSave(NATIVE_AD_SCREENSHOT_FILENAME, view)
                    .subscribeOn(Schedulers.diskIO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::handleReport, { handleReport(null) })
    }

    private class ReportButton(view: View, private val onReport: () -> Unit) : ViewHolderBase(view) {
        private var reportButtonView: View? = view.findViewById(R.id.nativeAdReportButton)

        init {
            this.reportButtonView?.setOnClickListener { onReport() }
        }

        override fun release2() {
            reportButtonView?.setOnClickListener(null)
            reportButtonView = null
        }
    }

    companion object {
        private const val NATIVE_AD_SCREENSHOT_FILENAME = "native_ad_screenshot.jpg"
    }

}
