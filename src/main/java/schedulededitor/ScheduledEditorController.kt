/*
 * Connects the scheduled-post store to its view. Store states pass through the transformer into
 * the view model, view events turn into navigation, dialogs or store intents, and the Exit label
 * navigates back. The date and time pickers share one Calendar, so the date picked first is kept
 * when the time callback sets hours and minutes and sends SetTime.
 */
package schedulededitor

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.appcompat.app.AppCompatActivity
import app.coroutines.DispatcherProvider
import app.dialog.DialogHelper
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import app.schedule.ScheduledEditorContract
import app.schedule.ui.ScheduledPostContract
import app.schedule.ui.ScheduledPostContract.ScheduledPostEvent
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import app.views.flow.labels
import app.views.flow.states
import app.views.flow.toFlow
import mobi.garlavel.R
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import kotlinx.coroutines.flow.map
import mobi.garlavel.studio.publish.schedule.view.CustomDatePickerDialog
import mobi.garlavel.studio.textpost.domain.model.ScheduledTimeSec
import navigation.commands.MainCoordinator
import scheduletransform.ScheduledEditorTransformer
import java.util.Calendar
import java.util.concurrent.TimeUnit
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.navigation3.UserActionRouting

class ScheduledEditorController(
    private val store: ScheduledEditorContract,
    private val transformer: ScheduledEditorTransformer,
    private val dispatchersProvider: DispatcherProvider,
    private val rootNavigationController: MainCoordinator,
    private val activity: AppCompatActivity,
    private val dialogFactory: DialogHelper,
    private val router: UserActionRouting
) {

    fun bind(view: ScheduledPostContract, lifecycle: Lifecycle) {
        // CREATE_DESTROY keeps the bindings active from the lifecycle's create to its destroy, and
        // the main dispatcher keeps view updates and dialogs on the UI thread.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindStateToModel(view)
            bindViewEvents(view)
            bindLabels()
        }
    }

    private fun BindingsBuilder.bindStateToModel(view: ScheduledPostContract) {
        // Each store state is mapped to a view model before the view receives it.
        store.states.map { transformer(it) } bindTo view
    }

    private fun BindingsBuilder.bindLabels() {
        store.labels bindTo {
            when (it) {
                // The store's Exit label and the back button both end in navigateBack.
                ScheduledEditorContract.Label.Exit -> rootNavigationController.navigateBack()
            }
        }
    }

    private fun BindingsBuilder.bindViewEvents(view: ScheduledPostContract) {
        view.toFlow() bindTo {
            when (it) {
                ScheduledPostEvent.OnBackClicked -> rootNavigationController.navigateBack()
                ScheduledPostEvent.OnDoneClicked -> onDone()
                ScheduledPostEvent.OnTimeSelectorClicked -> showDatePicker()
                ScheduledPostEvent.OnRemoveClicked -> showRemoveDialog()
                ScheduledPostEvent.OnSwitchClicked -> onSwitchClicked()
            }
        }
    }

    private fun onDone() {
        val state = store.state
        // With media content, the store is asked to update it. Without it, the chosen time in
        // seconds goes to setResult under the key below and the screen navigates back.
        if (state.mediaContent != null) {
            store.accept(ScheduledEditorContract.Intent2.UpdateContent)
        } else {
            rootNavigationController.setResult(SCHEDULED_EDITOR_FRAGMENT_RESULT_KEY, state.scheduledPostTimeSec.value)
            rootNavigationController.navigateBack()
        }
    }

    private fun onSwitchClicked() {
        // The switch toggles: a positive time is cleared with ResetTime; otherwise the date picker
        // opens to choose one.
        if (store.state.scheduledPostTimeSec.isPositive()) {
            store.accept(ScheduledEditorContract.Intent2.ResetTime)
        } else {
            showDatePicker()
        }
    }

    private fun showRemoveDialog() {
        // Only the positive action sends DeleteContent to the store.
        dialogFactory.createTwoButtonDialog(
            R.string.feed_action_remove_work_confirmation,
            R.string.publish_scheduled_post_remove,
            R.string.general_cancel,
            R.string.studio_evranor_scheduled_text,
            positiveBtnAction = { store.accept(ScheduledEditorContract.Intent2.DeleteContent) }
        ).show()
    }

    private fun showDatePicker() {
        val scheduledPostTimeSec = store.state.scheduledPostTimeSec
        // Starts at the current time and moves to the saved time only when it is positive, so zero
        // or negative values open on today.
        val calendar = Calendar.getInstance()
        if (scheduledPostTimeSec.isPositive()) {
            calendar.timeInMillis = scheduledPostTimeSec.getMillis()
        }
        CustomDatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // The chosen date is written into the shared calendar before the time picker
                // opens, so the final value keeps year, month and day.
                showTimePicker(calendar)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            // Days before the moment the dialog opens cannot be picked.
            datePicker.minDate = System.currentTimeMillis()
            // Touches outside the dialog do not dismiss it.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    private fun showTimePicker(calendar: Calendar) {
        // The last argument, false, shows a 12-hour picker.
        TimePickerDialog(
            activity,
            { _, hour, minute ->
                calendar[Calendar.HOUR_OF_DAY] = hour
                // Only hour and minute are replaced; seconds and milliseconds stay as they were in
                // the calendar.
                calendar[Calendar.MINUTE] = minute
                // Milliseconds are truncated to whole seconds before SetTime; 90,500 ms gives 90.
                store.accept(
                    ScheduledEditorContract.Intent2.SetTime(ScheduledTimeSec(TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)))
                )
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        ).apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    companion object {
        /**
         * Key under which onDone passes the time in seconds to setResult.
         */
        const val SCHEDULED_EDITOR_FRAGMENT_RESULT_KEY = "ScheduledEditorFragment.SCHEDULED_EDITOR_FRAGMENT_RESULT_KEY"
    }
}
