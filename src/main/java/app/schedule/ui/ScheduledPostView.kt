/*
 * Binds the scheduled-post layout to the MVIKotlin contract. Listeners set up at construction turn
 * taps into events sent through dispatch. Each rendered Model goes through a diff renderer that
 * updates only the widgets whose property changed. Showing and hiding progress is left to the two
 * callbacks the host supplies.
 */
package app.schedule.ui

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.americasbestpics.R
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.appbar.MaterialToolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import app.schedule.ui.ScheduledPostContract.ScheduledPostEvent
import app.schedule.ui.ScheduledPostContract.Model

class ScheduledPostView(
    private val root: View,
    private val showProgress: () -> Unit,
    private val hideProgress: () -> Unit)
    : BaseMviView<Model, ScheduledPostEvent>(), ScheduledPostContract {

    private val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
    private val doneButton = toolbar.findViewById<TextView>(R.id.tvDone)
    private val scheduleSwitch = root.findViewById<Switch>(R.id.sScheduledPost)
    private val dateText = root.findViewById<TextView>(R.id.tvSchedulePostDate)
    private val scheduleLabel = root.findViewById<TextView>(R.id.tvScheduledPost)
    private val deleteLabel = root.findViewById<TextView>(R.id.tvDeletePost)
    private val deleteGroup = root.findViewById<View>(R.id.gDeletePost)
    /**
     * Built once and reused, so the diff renderer keeps the previously rendered Model between
     * renders; a new renderer on every call would lose that comparison.
     */
    private val binders by lazy {
        createBinders()
    }

    init {
        toolbar.setNavigationOnClickListener { dispatch(ScheduledPostEvent.OnBackClicked) }
        doneButton.setOnClickListener { dispatch(ScheduledPostEvent.OnDoneClicked) }
        // The label and the date text both dispatch the same event, so either tap opens the time
        // selector.
        scheduleLabel.setOnClickListener { dispatch(ScheduledPostEvent.OnTimeSelectorClicked) }
        dateText.setOnClickListener { dispatch(ScheduledPostEvent.OnTimeSelectorClicked) }

        deleteLabel.setOnClickListener { dispatch(ScheduledPostEvent.OnRemoveClicked) }
        scheduleSwitch.setOnClickListener {
            // The switch has already toggled itself before this listener runs; forcing it back to
            // unchecked leaves its visible state to Model.isChecked.
            scheduleSwitch.isChecked = false
            dispatch(ScheduledPostEvent.OnSwitchClicked)
        }
        // Pads the top of the toolbar by the status bar inset.
        Insetter.builder()
            .paddingTop(windowInsetTypesOf(statusBars = true)).applyToView(toolbar)
    }

    private fun createBinders(): ViewRenderer<Model> {
        return diff {
            diff(get = Model::isChecked, set = { value ->
                scheduleSwitch.isChecked = value
            })
            diff(get = Model::isRemoveEnabled, set = { value ->
                deleteGroup.visibility = if (value) View.VISIBLE else View.GONE
            })

            diff(get = Model::dateTime, set = { value ->
                dateText.text = value
            })
            diff(get = Model::btnTitle, set = { value ->
                doneButton.text = value
            })
            diff(get = Model::inProgress, set = { value ->
                (if (value) showProgress else hideProgress).invoke()
            })
        }
    }

    override val renderer: ViewRenderer<Model>
        get() = binders
}
