/*
 * Binds an update store to a fragment's UI for the life of the fragment's view. Once the store
 * reports the update as checked with a known status, one Cancel intent is sent. A snackbar appears
 * each time the pending request turns into Requested. Dismissing that snackbar goes back to the
 * store as a Refresh intent through a relay. Dialog labels from the store are reported to
 * analytics. The bindings are set up in attach only if the store is neither cancelled by the user
 * nor already Ready.
 */
package app.update.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEventSender
import app.coroutines.DispatcherProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import javax.inject.Provider
import mobi.garlavel.core.resources.ResourcesProvider
import relay.SubjectRelay
import kotlinx.coroutines.rx2.asFlow
import app.update2.UpdateStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import app.views.flow.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.states
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.americasbestpics.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle as wrapLifecycle
import ui.view.ViewLifecycle

class InAppUpdatesPresenter(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val resourcesProvider: ResourcesProvider,
    private val inAppUpdatesStore: Provider<UpdateStore>,
    private val activity: Activity,
    private val fragment: Fragment,
    private val innerEventsTracker: AnalyticsEventSender,
) : ViewLifecycle {

    /**
     * Relay that carries snackbar callbacks into the binder; bindEvents reads it as a flow, so
     * events sent before binding are not turned into intents.
     */
    private val events: SubjectRelay<PresenterAction> = SubjectRelay.create()

    private fun showUpdateSnackbar(activity: Activity) {
        var root: View? = findCoordinatorLayout(activity.window.decorView)

        // Falls back to the decor view when no CoordinatorLayout is found, so Snackbar.make always
        // gets a non-null view.
        if (root == null) root = activity.window.decorView
        Snackbar.make(
            root,
            resourcesProvider.getString(R.string.in_app_update_downloaded, activity.applicationContext.appLabel()),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            // A click on the action also dismisses the snackbar, so the callback below fires for
            // it too.
            setAction(R.string.general_ok) { onSnackbarActionClicked(it) }
            addCallback(object : Snackbar.Callback() {
                // Every dismissal cause (action, swipe, replacement) is treated the same and
                // becomes one Refresh intent.
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    events.accept(PresenterAction.SnackbarDismissed)
                }
            })
        }.show()
    }

    private fun onSnackbarActionClicked(view: View) {
    }

    // Depth-first search for the first CoordinatorLayout in the view tree
    private fun findCoordinatorLayout(view: View): View? {
        // The view itself wins if it is a CoordinatorLayout; otherwise children are searched in
        // index order, depth first, and the lazy sequence stops at the first match.
        return when {
            view is CoordinatorLayout -> {
                view
            }
            view is ViewGroup -> {
                (0 until view.childCount)
                    .asSequence()
                    .map { view.getChildAt(it) }
                    .mapNotNull { findCoordinatorLayout(it) }
                    .firstOrNull()
            }
            else -> null
        }
    }

    /**
     * Reads the label of this app's own package through PackageManager.
     */
    private fun Context.appLabel(): CharSequence {
        val packageManager = packageManager
        val info = packageManager.getApplicationInfo(packageName, 0)
        return packageManager.getApplicationLabel(info)
    }

    private fun bindEvents(lifecycle: Lifecycle) {
        val updateStore = inAppUpdatesStore.get()
        // CREATE_DESTROY starts the bindings when the lifecycle is created and stops them when it
        // is destroyed. The Cancel flow uses take(1), so Cancel is sent at most once per binding.
        bind(
            lifecycle = lifecycle,
            mode = BinderLifecycleMode.CREATE_DESTROY,
            mainContext = coroutinesDispatchersProvider.computationDispatcher,
            builder = {
                updateStore.states
                        .filter { it.isUpdateChecked && it.updateStatus != null }
                        .map { UpdateStore.Intent2.Cancel }
                        .take(1) bindTo { updateStore.accept(it) }
                updateStore.states
                        .map { it.pendingRequest }
                        .distinctUntilChanged() bindTo { pendingRequest ->
                    if (pendingRequest is UpdateStore.State.PendingRequest.Requested) {
                        // distinctUntilChanged means repeated Requested states show the snackbar
                        // only once, until the value changes and comes back.
                        showUpdateSnackbar(activity)
                    }
                }
                events.ofType(PresenterAction.SnackbarDismissed::class.java)
                        .asFlow()
                        .map { UpdateStore.Intent2.Refresh } bindTo { updateStore.accept(it) }
                updateStore.labels
                        .filterIsInstance<UpdateStore.Label.DialogLabel>() bindTo {
                    when (it) {
                        is UpdateStore.Label.DialogLabel.UpdateDialogShowed -> {
                            // The type name is lowercased, then its first letter is capitalised,
                            // e.g. "FLEXIBLE" becomes "Flexible".
                            innerEventsTracker.trackInAppUpdateViewed(it.type.toString().lowercase().replaceFirstChar { char -> char.uppercase() })
                        }
                        is UpdateStore.Label.DialogLabel.Dismissed -> {
                            innerEventsTracker.trackInAppUpdateTapped()
                        }
                        is UpdateStore.Label.DialogLabel.Shown -> {
                            innerEventsTracker.trackInAppUpdateSkippedDefault()
                        }
                    }
                }
            }
        )
    }

    override fun attach(view: View, args: Bundle) {
        val updateStore = inAppUpdatesStore.get()
        // The store state is read once, at attach. If the check fails, nothing is bound for this
        // view. viewLifecycleOwner requires the fragment's view to exist already.
        if (!updateStore.state.isCancelledByUser && updateStore.state.updateStatus != UpdateStore.State.UpdateStatus.Ready) bindEvents(
            fragment.viewLifecycleOwner.lifecycle.wrapLifecycle()
        )
    }

    override fun release() {
    }

    /**
     * The only presenter action is SnackbarDismissed, which the relay turns into Refresh.
     */
    sealed class PresenterAction {
        object SnackbarDismissed : PresenterAction()
    }
}
