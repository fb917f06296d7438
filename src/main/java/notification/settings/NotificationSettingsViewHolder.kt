/*
 * Resolves the settings screen's views by id through lazyView and wires the save and back buttons
 * to the callbacks passed in, setting both click listeners in init. The screen reads the progress
 * view, error layout, save button and list through the public getters; release2 removes both
 * listeners so the buttons stop referencing the callbacks.
 */
package notification.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.view.progress.DelayedProgressBar
import ui.view.ViewHolderBase

class NotificationSettingsViewHolder(
    private val save: () -> Unit,
    private val back: () -> Unit,
    view: View,
) : ViewHolderBase(view) {

    private val backButton = lazyView<View>(R.id.backButton)
    private val settingsRecyclerView = lazyView<RecyclerView>(R.id.settingsRecyclerView)
    private val progressView = lazyView<DelayedProgressBar>(R.id.progressView)
    private val requestableLayout = lazyView<View>(R.id.requestableLayout)
    private val saveView = lazyView<View>(R.id.saveView)

    init {
        getSaveView().setOnClickListener { save.invoke() }
        getBackButton().setOnClickListener { back.invoke() }
    }

    private fun getBackButton(): View = backButton.value

    fun getProgressView(): DelayedProgressBar = progressView.value

    fun getRequestableLayout(): View = requestableLayout.value

    fun getSaveView(): View = saveView.value

    fun getSettingsRecyclerView(): RecyclerView = settingsRecyclerView.value

    override fun release2() {
        getSaveView().setOnClickListener(null)
        getBackButton().setOnClickListener(null)
    }
}
