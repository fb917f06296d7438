/*
 * Binds a bottom sheet's badge list, progress wheel and error container to an MVI view contract.
 * Model updates go through a composite renderer to four renderers, each changing one widget only
 * when its part of the model differs. Adapter callbacks and the retry button dispatch UI events.
 * Commands show a toast, dismiss the sheet, or rebind one list row.
 */
package mobi.garlavel.badge.ui.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mobi.garlavel.R
import mobi.garlavel.badge.ui.BadgeAdapter
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.progress.ProgressWheel

class BadgeViewImpl(
    root: View,
    private val fragment: BottomSheetDialogFragment
) : BaseMviView<BadgeView.Model, BadgeView.UiEvent>(), BadgeView {

    /**
     * Built lazily, so the adapter and views it uses exist by the first render; binders run items,
     * list visibility, progress, then error.
     */
    override val renderer: ViewRenderer<BadgeView.Model> by lazy {
        BadgeDiffRenderer().apply {
            binders += BadgeItemsRenderer(adapter)
            binders += BadgeVisibilityRenderer(this@BadgeViewImpl)
            binders += BadgeProgressRenderer(this@BadgeViewImpl)
            binders += BadgeErrorRenderer(this@BadgeViewImpl)
        }
    }

    internal val recyclerView: RecyclerView by fastLazy { root.findViewById(R.id.recyclerViewBadge) }
    internal val errorStateContainer: ViewGroup by fastLazy { root.findViewById(R.id.parentErrorState) }
    private val retryImageView: ImageView by fastLazy { root.findViewById(R.id.imageViewRetry) }
    internal val progressWheel: ProgressWheel by fastLazy { root.findViewById(R.id.progressBar) }

    private val adapter: BadgeAdapter by fastLazy {
        BadgeAdapter(
            { badgeId -> dispatch(BadgeView.UiEvent.OnBadgeClicked(badgeId)) },
            { dispatch(BadgeView.UiEvent.OnBadgeRemoveClicked) },
            { badgeId -> dispatch(BadgeView.UiEvent.WithoutThrottle.OnBadgeFailed(badgeId)) },
            { badgeId -> dispatch(BadgeView.UiEvent.WithoutThrottle.OnBadgeAnimateStarted(badgeId)) }
        )
    }

    /**
     * Runs at construction and forces the lazy views and adapter, so the list and retry click work
     * before any render.
     */
    init {
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        retryImageView.setOnClickListener { dispatch(BadgeView.UiEvent.OnRetryPageClicked) }
    }

    override fun handleCommand(command: BadgeView.Command) {
        when (command) {
            is BadgeView.Command.ShowMsg -> showToast(command.msg)
            is BadgeView.Command.Exit -> close(command.withResult)
            is BadgeView.Command.ReloadBadge -> reloadBadge(command.badgeId)
        }
    }

    private fun close(withResult: Boolean) {
        if (withResult) {
            // The result is set before dismissing, so a listener for this key receives an empty
            // bundle.
            fragment.setFragmentResult("103", Bundle.EMPTY)
        }
        fragment.dismissAllowingStateLoss()
    }

    private fun reloadBadge(badgeId: String) {
        // Looks up the row by id in the adapter's current list; an id not shown gives -1 and is
        // ignored, otherwise only that row is rebound.
        val position = adapter.currentList.indexOfFirst { it.id == badgeId }
        if (position != -1) {
            adapter.notifyItemChanged(position)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
