/*
 * Connects a RecyclerView to a single ContentPreferenceAdapter and forwards item taps to an
 * optional listener. attach installs a vertical LinearLayoutManager and the adapter, and detach
 * removes the adapter and drops the view. bindData writes to the adapter rather than the view, so
 * it can run before attach. bindStatus shows the list only for SUCCESS.
 */
package mobi.garlavel.profile.settings.content.binders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.messenger.repository.livedata.Status
import mobi.garlavel.profile.settings.content.criterions.ContentPreferenceCriterion
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.rv.ContentPreferenceAdapter

class ContentPreferenceListViewBinder @Inject constructor(
    criterion: ContentPreferenceCriterion
) {
    private var recyclerView: RecyclerView? = null

    private var onItemClicked: ((ContentPreferenceItem) -> Unit)? = null

    /**
     * The lambda calls onItemClick instead of capturing the listener, so a listener set later
     * still receives taps.
     */
    private val adapter = ContentPreferenceAdapter(criterion) { item -> onItemClick(item) }

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    fun detach() {
        recyclerView?.adapter = null
        recyclerView = null
    }

    fun setOnItemClicked(listener: ((ContentPreferenceItem) -> Unit)?) {
        onItemClicked = listener
    }

    fun bindStatus(status: Status) {
        // Before attach or after detach this does nothing. Any status other than SUCCESS hides the
        // list with GONE.
        recyclerView?.visibility = if (status == Status.SUCCESS) View.VISIBLE else View.GONE
    }

    fun bindData(types: List<ContentPreferenceItem>, categories: List<ContentPreferenceItem>) {
        adapter.setContent(types, categories)
    }

    /**
     * The listener is told first, and then the adapter updates its enabled state for the tapped
     * item.
     */
    private fun onItemClick(item: ContentPreferenceItem) {
        onItemClicked?.invoke(item)
        adapter.updateEnableState(item)
    }
}
