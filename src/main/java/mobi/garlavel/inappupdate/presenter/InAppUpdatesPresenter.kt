/*
 * Connects an in-app update store to this fragment's UI and to analytics. On attach it checks a
 * snapshot of the store state. Unless the user has cancelled or the update has already started, it
 * binds four flows to the fragment view lifecycle. Once a checked status exists, it sends one
 * StartUpdate intent. A FinishUpdate pending request shows an indefinite snackbar, and dismissing
 * that snackbar sends HandlePendingRequest back to the store. Analytics labels go to the tracker.
 * Snackbar dismissals travel through an Rx subject, converted to a flow, so they enter the same
 * binder.
 */
package mobi.garlavel.inappupdate.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.google.android.material.snackbar.Snackbar
import dagger.Lazy
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.inappupdate.store.InAppUpdatesStore

class InAppUpdatesPresenter(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val resourcesProvider: ResourcesProvider,
    private val inAppUpdatesStore: Lazy<InAppUpdatesStore>,
    private val activity: Activity,
    private val fragment: Fragment,
    private val innerEventsTracker: InnerEventsTracker
) : Presenter {

    /**
     * Carries snackbar callbacks into the binder. A PublishSubject does not replay, so a dismissal
     * emitted while no binding is active is dropped.
     */
    private val events = PublishSubject.create<Event>()

    private fun bindEvents(lifecycle: Lifecycle) {
        val store = inAppUpdatesStore.get()
        // CREATE_DESTROY starts these bindings when the view lifecycle is created and stops them
        // when it is destroyed. Collection runs on the main dispatcher because the snackbar
        // touches views.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            store.states.filter {
                // Wait until update is checked and we know the status.
                it.isUpdateChecked && it.updateStatus != null
            }.map {
                // take(1) below means StartUpdate is sent once per binding, even though later
                // states still pass the filter.
                InAppUpdatesStore.Intent.StartUpdate
            }.take(1).bindTo(store)

            // distinctUntilChanged keeps repeated state emissions with the same pending request
            // from stacking snackbars. A new one appears only when the value changes to
            // FinishUpdate.
            store.states.map { it.pendingRequest }.distinctUntilChanged().bindTo { pendingRequest ->
                if (pendingRequest is InAppUpdatesStore.State.PendingRequest.FinishUpdate) {
                    showUpdateSnackbar(activity)
                }
            }

            events.ofType(Event.SnackbarDismissed::class.java)
                .asFlow()
                .map {
                    InAppUpdatesStore.Intent.HandlePendingRequest
                }
                .bindTo(store)

            store.labels.filterIsInstance<InAppUpdatesStore.Label.Analytics>().bindTo { analytics ->
                when (analytics) {
                    is InAppUpdatesStore.Label.Analytics.UpdateDialogShowed -> {
                        // The label type's text is normalised, for example a type printing as
                        // IMMEDIATE is tracked as Immediate.
                        innerEventsTracker.trackInAppUpdateViewed(
                            analytics.type.toString().lowercase()
                                .replaceFirstChar { it.uppercase() }
                        )
                    }
                    is InAppUpdatesStore.Label.Analytics.UpdateConfirmed -> {
                        innerEventsTracker.trackInAppUpdateTapped()
                    }
                    is InAppUpdatesStore.Label.Analytics.UpdateCancelled -> {
                        innerEventsTracker.trackInAppUpdateSkipped()
                    }
                }
            }
        }
    }

    /**
     * Searches depth-first in child order and returns the first CoordinatorLayout, checking the
     * view itself before its children. It returns null when the tree has none.
     */
    private fun findCoordinatorLayout(view: View): View? = when {
        view is CoordinatorLayout -> view
        view is ViewGroup -> {
            var found: View? = null
            for (i in 0 until view.childCount) {
                found = findCoordinatorLayout(view.getChildAt(i))
                if (found != null) break
            }
            found
        }
        else -> null
    }

    private fun getAppLabel(context: Context): CharSequence {
        val packageManager = context.packageManager
        // Looks up this app's own package with no flags, only to read its display label for the
        // message.
        val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
        return packageManager.getApplicationLabel(applicationInfo)
    }

    private fun showUpdateSnackbar(activity: Activity) {
        val rootView = activity.window.decorView
        // Falls back to the decor view when no CoordinatorLayout exists, so the snackbar still has
        // a parent.
        val coordinatorLayout = findCoordinatorLayout(rootView) ?: activity.window.decorView
        Snackbar
            .make(
                coordinatorLayout,
                resourcesProvider.getString(R.string.in_app_update_downloaded, getAppLabel(activity.applicationContext)),
                Snackbar.LENGTH_INDEFINITE
            )
            .setAction(R.string.general_ok) { }
            .addCallback(
                object : Snackbar.Callback() {
                    // Fires for every kind of dismissal, including a tap on the empty OK action,
                    // which still dismisses the snackbar. Each one asks the store to handle the
                    // pending request.
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        this@InAppUpdatesPresenter.events.onNext(Event.SnackbarDismissed)
                    }
                }
            )
            .show()
    }

    override fun attach(view: View, args: Bundle) {
        val store = inAppUpdatesStore.get()
        // Reads a one-time snapshot. A change to Started after binding does not undo bindings that
        // are already made.
        val currentState = store.state
        if (currentState.isCancelledByUser ||
            currentState.updateStatus == InAppUpdatesStore.State.UpdateStatus.Started
        ) {
            // Don't bind events in case of user cancelled update or update is actually started.
            return
        }

        // Uses the view lifecycle, so a recreated view binds again, and StartUpdate can be sent
        // again on that new binding.
        bindEvents(fragment.viewLifecycleOwner.lifecycle.asEssentyLifecycle())
    }

    /**
     * Bindings end with the view lifecycle, so nothing needs releasing here.
     */
    override fun detach() {
        // Do nothing.
    }

    sealed class Event {
        object SnackbarDismissed : Event()
    }
}
