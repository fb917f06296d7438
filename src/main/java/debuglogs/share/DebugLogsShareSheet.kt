/*
 * Binds a debug-logs bottom sheet: one button exports and shares the logs, another shows or hides
 * a filters panel. Both click subscriptions go through addDisposable, and the panel must sit in a
 * CoordinatorLayout with a BottomSheetBehavior.
 */
package debuglogs.share

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.logs.LogsExporter
import com.americasbestpics.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class DebugLogsShareSheet(private val shareInteractor: LogsExporter) : BaseCaptionView() {
    override fun ViewHolderBase.onBind(args: Bundle) {
        val shareButton = view.findViewById<Button>(R.id.bDebugLogsShare)
        val layout = view.findViewById<LinearLayout>(R.id.llDebugLogsFilters)
        val button = view.findViewById<Button>(R.id.bDebugLogsFilters)

        // Subscribes to the export on the io scheduler, away from the click thread.
        fun shareLogs(): Completable {
            return shareInteractor.exportAndShare().subscribeOn(Schedulers.io())
        }

        fun toggleFilters() {
            val bottomSheet = layout.bottomSheetBehaviour
            // Only an expanded panel is hidden; every other state, such as collapsed, expands it.
            bottomSheet.state =
                if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior.STATE_HIDDEN
                else
                    BottomSheetBehavior.STATE_EXPANDED
        }

        // switchMap drops an export still running when the button is tapped again, and
        // onErrorComplete keeps a failed export from ending the click stream.
        addDisposable(shareButton.clicks().switchMapCompletable { shareLogs().onErrorComplete() }.subscribe())

        // The filters panel starts hidden
        layout.bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN

        addDisposable(button.clicks().subscribe { toggleFilters() })
    }

    /**
     * The casts fail if the layout params are not CoordinatorLayout params or the behavior is not
     * a BottomSheetBehavior.
     */
    private val View.bottomSheetBehaviour get() = (this.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<out View>
}
