/*
 * Holds the views of the notification settings screen and passes back and save clicks on to
 * callbacks supplied by its owner. Each setter replaces the previous callback, and passing null
 * makes the click do nothing.
 */
package mobi.garlavel.profile.settings.common.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.view.progress.DelayedProgressBar

class NotificationsSettingsViewHolder(itemView: View) : BaseControllerViewHolder(itemView) {

    @BindView(R.id.settingsRecyclerView) lateinit var settingsRecyclerView: RecyclerView
    @BindView(R.id.progressView) lateinit var progressView: DelayedProgressBar
    @BindView(R.id.saveView) lateinit var saveView: View
    @BindView(R.id.requestableLayout) lateinit var requestableLayout: View

    private var onBackCallback: (() -> Unit)? = null

    private var onSaveCallback: (() -> Unit)? = null

    fun setOnBackClickListener(listener: (() -> Unit)?) {
        onBackCallback = listener
    }

    fun setOnSaveClickListener(listener: (() -> Unit)?) {
        onSaveCallback = listener
    }

    /**
     * The back view has no field of its own; it is reached only through this click binding.
     */
    @OnClick(R.id.backView)
    fun onBackClicked() {
        onBackCallback?.invoke()
    }

    @OnClick(R.id.saveView)
    fun onSaveClicked() {
        onSaveCallback?.invoke()
    }
}
