/*
 * Debug panel for clearing, sharing and exporting logs; its log database and log fetcher are built
 * from DebugLogsModule only when first read.
 */
package app.debugpanel

import android.app.Activity
import android.widget.Button
import debuglogs.share.DebugLogsModule
import io.reactivex.disposables.CompositeDisposable
import panel.BasePanel

class DebugLogsPanel(private val activity: Activity) : BasePanel() {

    /**
     * Kotlin lazy runs the provider once on first access and reuses that instance afterwards.
     */
    private val logsDatabaseLazy =
        lazy {
            DebugLogsModule.provideDatabase(activity)
        }
    private val controllerLazy =
        lazy {
            DebugLogsModule.provideLogsFetcher(activity)
        }
    private val disposables = CompositeDisposable()

    private var clearButton: Button? = null
    private var shareButton: Button? = null
    private var exportButton: Button? = null

    /**
     * Only the button references are dropped; no listeners are removed here.
     */
    override fun clearViews() {
        clearButton = null
        shareButton = null
        exportButton = null
        super.clearViews()
    }
}
