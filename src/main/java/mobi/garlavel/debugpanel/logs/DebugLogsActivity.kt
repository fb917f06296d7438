/*
 * Hosts the debug logs screen by inflating one root view and attaching two presenters to it.
 * DebugLogsScreen gets the logs and filters interactors, and DebugLogsShareSheet gets the logs
 * fetcher, all taken from DebugLogsModule. Both receive the intent extras, or an empty Bundle when
 * there are none, and onDestroy detaches them in reverse order.
 */
package mobi.garlavel.debugpanel.logs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.americasbestpics.R
import debuglogs.share.DebugLogsModule
import debuglogs.share.DebugLogsScreen
import debuglogs.share.DebugLogsShareSheet

class DebugLogsActivity : AppCompatActivity() {

    private var logsPresenter: DebugLogsScreen? = null
    private var detailsPresenter: DebugLogsShareSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then set as content, so both presenters work on the same
        // rootView instance.
        val rootView = layoutInflater.inflate(R.layout.activity_debug_logs, null, false)
        setContentView(rootView)

        val deps = DebugLogsModule
        logsPresenter = DebugLogsScreen(
            debugLogsInteractor = deps.provideLogsInteractor(context = this),
            filtersInteractor = deps.provideFiltersInteractor()
        ).apply {
            attach(view = rootView, args = intent.extras ?: Bundle())
        }
        detailsPresenter = DebugLogsShareSheet(
            shareInteractor = deps.provideLogsFetcher(context = this),
        ).apply {
            attach(view = rootView, args = intent.extras ?: Bundle())
        }
    }

    override fun onDestroy() {
        detailsPresenter?.detach()
        logsPresenter?.detach()
        super.onDestroy()
    }

    companion object
}
