/*
 * Adds a debug drawer panel with three buttons: open the log viewer screen, wipe the debug logs
 * database, and export and share the logs. onCreateView inflates the layout and keeps the button
 * references. onStart then subscribes to their click streams, and onStop tears those subscriptions
 * down. So each start/stop cycle wires the buttons anew, and onCreateView must have run before
 * onStart.
 */
package mobi.garlavel.debugpanel.modules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import app.logs.LogsExporter
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import debuglogs.share.DebugLogsModule
import io.palaima.debugdrawer.base.DebugModuleAdapter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.debugpanel.logs.DebugLogsActivity
import mobi.garlavel.debugpanel.logs.model.db.DebugLogsDatabase

class LogsModule @Inject constructor(
    activity: Activity
) : DebugModuleAdapter() {

    /**
     * Both the database and the exporter are built only on first use, so opening the drawer
     * doesn't create them until a clear or share click needs one.
     */
    private val databaseLazy = lazy { DebugLogsModule.provideDatabase(activity) }
    private val database: DebugLogsDatabase get() = databaseLazy.value

    private val shareInteractorLazy = lazy { DebugLogsModule.provideLogsFetcher(activity) }
    private val shareInteractor: LogsExporter get() = shareInteractorLazy.value

    /**
     * Holds every click subscription made in onStart so onStop can release them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * This is lateinit because onStart reads its context, so onStart throws if onCreateView has
     * not run first.
     */
    private lateinit var viewHolder: NewBaseControllerViewHolder
    private var viewLogsButton: Button? = null
    private var clearLogsButton: Button? = null
    private var shareLogsButton: Button? = null

    override fun onCreateView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(R.layout.dp_logs_module, parent, false)
        viewHolder = NewBaseControllerViewHolder(view)
        viewLogsButton = view.findViewById(R.id.btnViewLogs)
        clearLogsButton = view.findViewById(R.id.btnClearLogs)
        shareLogsButton = view.findViewById(R.id.btnShareLogs)
        return view
    }

    override fun onStart() {
        super.onStart()

        // Captured once per start and reused by the open and toast actions below.
        val context = viewHolder.context

        viewLogsButton?.let { btn ->
            btn.clicks()
                .subscribe {
                    openLogs(context)
                }
                .addToDisposable(disposables)
        }
        clearLogsButton?.let { btn ->
            btn.clicks()
                .switchMapCompletable {
                    Completable
                        .fromAction { clearDatabase() }
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showClearLogsDone(context)
                }
                .addToDisposable(disposables)
        }
        shareLogsButton?.let { btn ->
            btn.clicks()
                .switchMapCompletable {
                    shareInteractor
                        .exportAndShare()
                        .subscribeOn(Schedulers.io())
                }
                .subscribe()
                .addToDisposable(disposables)
        }
    }

    override fun onStop() {
        // Using clear rather than dispose leaves the composite reusable, so the next onStart can
        // add fresh subscriptions.
        disposables.clear()
        super.onStop()
    }

    private fun openLogs(context: Context) {
        context.startActivity(Intent(context, DebugLogsActivity::class.java))
    }

    private fun clearDatabase() {
        database.clearAllTables()
    }

    private fun showClearLogsDone(context: Context) {
        Toast.makeText(context, R.string.dp_clear_logs_done, Toast.LENGTH_SHORT)
            .show()
    }
}
