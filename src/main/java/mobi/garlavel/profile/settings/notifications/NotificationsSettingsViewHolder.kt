/*
 * Holds the views of the notification settings screen, bound by ButterKnife, and passes back and
 * save clicks on to callbacks that the owner assigns. Each click handler calls its callback only
 * when one has been set.
 */
package mobi.garlavel.profile.settings.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.view.progress.DelayedProgressBar

class NotificationsSettingsViewHolder(view: View) : BaseControllerViewHolder(view) {
    /**
     * Some ids come from mobi.garlavel.R and others from the imported com.americasbestpics.R; each
     * must exist in its own R class.
     */
    @BindView(mobi.garlavel.R.id.settingsRecyclerView)
    lateinit var settingsRecyclerView: RecyclerView

    @BindView(R.id.requestableLayout)
    lateinit var requestableLayout: View

    @BindView(R.id.progressView)
    lateinit var progressView: DelayedProgressBar

    @BindView(mobi.garlavel.R.id.saveView)
    lateinit var saveView: View

    /**
     * Both callbacks are null until the owner of this holder sets them, and while null the
     * matching click does nothing.
     */
    var back: (() -> Unit)? = null
    var save: (() -> Unit)? = null

    @OnClick(R.id.backButton)
    fun onBackClicked() {
        back?.invoke()
    }

    @OnClick(R.id.saveView)
    fun onSaveClicked() {
        save?.invoke()
    }
}
