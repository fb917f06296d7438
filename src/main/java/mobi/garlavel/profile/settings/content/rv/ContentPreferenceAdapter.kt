/*
 * Shows content preferences as a RecyclerView list with a types section followed by a categories
 * section, each optionally headed. setContent rebuilds the entry list, asking the criterion
 * whether each item is enabled, and lets DiffUtil work out the row changes. updateEnableState
 * reuses setContent after changing one item's checked flag. Each entry's view type drives
 * getItemViewType and the layout onCreateViewHolder picks, and clicks on preference rows go to
 * itemClick.
 */
package mobi.garlavel.profile.settings.content.rv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.Assert
import mobi.garlavel.R
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.profile.settings.content.criterions.ContentPreferenceCriterion
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem

class ContentPreferenceAdapter(
    private val contentPreferenceCriterion: ContentPreferenceCriterion,
    private val itemClick: (ContentPreferenceItem) -> Unit
) :
    RecyclerView.Adapter<ContentPreferenceAdapter.ContentPreferenceItemViewHolder>() {

    companion object {
        /**
         * These view type codes are stored on each entry. Both content codes use one layout and
         * differ only in which section they belong to.
         */
        const val CATEGORY_HEADER_VIEW_TYPE = 0
        const val TYPE_HEADER_VIEW_TYPE = 1
        const val CATEGORY_CONTENT_VIEW_TYPE = 2
        const val TYPE_CONTENT_VIEW_TYPE = 3
    }

    /**
     * Read during setContent and bind, so a change shows only once rows are rebuilt or rebound.
     */
    var shouldShowHeaders: Boolean = true
    var shouldShowDividers: Boolean = true

    private var items = arrayListOf<AdapterEntry>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    fun setContent(
        types: List<ContentPreferenceItem>,
        categories: List<ContentPreferenceItem>
    ) {
        // Example: two types and one category with headers on give five entries: type header, two
        // types, category header, one category. An empty section adds neither a header nor rows.
        val oldItems = items
        val newItems =
            arrayListOf<AdapterEntry>().apply {
                if (types.isNotEmpty()) {
                    if (shouldShowHeaders) {
                        add(AdapterEntry(null, TYPE_HEADER_VIEW_TYPE, true))
                    }
                    addAll(
                        types.map {
                            AdapterEntry(
                                it,
                                TYPE_CONTENT_VIEW_TYPE,
                                enabled = contentPreferenceCriterion.isContentPreferenceItemEnabled(it)
                            )
                        }
                    )
                }
                if (categories.isNotEmpty()) {
                    if (shouldShowHeaders) {
                        add(AdapterEntry(null, CATEGORY_HEADER_VIEW_TYPE, true))
                    }
                    addAll(
                        categories.map {
                            AdapterEntry(
                                it,
                                CATEGORY_CONTENT_VIEW_TYPE,
                                enabled = contentPreferenceCriterion.isContentPreferenceItemEnabled(it)
                            )
                        }
                    )
                }
            }
        // items is replaced before dispatching, so the adapter reports the new size while DiffUtil
        // sends its updates.
        items = newItems
        DiffUtil.calculateDiff(ContentDiffCallback(oldItems, newItems)).dispatchUpdatesTo(this)
    }

    fun updateEnableState(item: ContentPreferenceItem) {
        // This lookup only checks that the item is present; the update itself matches by id below.
        val position = items.indexOfFirst { it.getData() == item }
        if (position == -1) {
            Assert.fail("Failed to get item position")
            return
        }
        // Copies the new checked value onto the entry with the same id and returns the data of
        // every entry. Headers are filtered out first, so the !! never sees null here.
        val updateAction: (AdapterEntry) -> ContentPreferenceItem = {
            with(it.getData()) {
                if (this != null && this.id == item.id) {
                    this.checked = item.checked
                }
                this!!
            }
        }

        val typeList = items
            .filter { it.viewType == TYPE_CONTENT_VIEW_TYPE }
            .map(updateAction)
        val categoryList = items
            .filter { it.viewType == CATEGORY_CONTENT_VIEW_TYPE }
            .map(updateAction)

        // Rebuilding also re-evaluates enabled for every item. Each entry captures checked when it
        // is built, so old entries keep the previous value and areContentsTheSame sees the change.
        setContent(typeList, categoryList)
    }

    override fun onBindViewHolder(holder: ContentPreferenceItemViewHolder, position: Int) {
        // Header entries pass null data. Dividers follow the adapter-wide flag.
        items[position].let {
            holder.bind(
                contentPreferenceItem = it.getData(),
                enabled = it.enabled,
                shouldShowDivider = shouldShowDividers
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentPreferenceItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CATEGORY_HEADER_VIEW_TYPE -> {
                HeaderItemViewHolder(inflater.inflate(R.layout.item_content_preference_header_category, parent, false))
            }
            TYPE_HEADER_VIEW_TYPE -> {
                HeaderItemViewHolder(inflater.inflate(R.layout.item_content_preference_header_type, parent, false))
            }
            CATEGORY_CONTENT_VIEW_TYPE, TYPE_CONTENT_VIEW_TYPE -> {
                PreferenceItemViewHolder(inflater.inflate(R.layout.item_content_preference, parent, false), itemClick)
            }
            else -> throw IllegalArgumentException("Unsupported type = $viewType")
        }
    }

    class ContentDiffCallback(
        private val oldItems: List<AdapterEntry>,
        private val newItems: List<AdapterEntry>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Headers have null data, so any two headers compare as the same item, including a
            // types header against a categories header.
            return oldItems[oldItemPosition].getData()?.id == newItems[newItemPosition].getData()?.id
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            // checked is the snapshot taken when each entry was built, so it can differ even when
            // the data objects compare equal.
            return old.enabled == new.enabled && old.checked == new.checked && old.getData() == new.getData()
        }
    }

    class AdapterEntry(item: ContentPreferenceItem?, viewType: Int, val enabled: Boolean) :
        GenericAdapterItem<ContentPreferenceItem?>(item, viewType) {
        /**
         * Taken once at construction; false for headers.
         */
        val checked: Boolean = item?.checked ?: false
    }

    abstract class ContentPreferenceItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        abstract fun bind(
            contentPreferenceItem: ContentPreferenceItem?,
            enabled: Boolean,
            shouldShowDivider: Boolean
        )
    }

    class HeaderItemViewHolder(itemView: View) : ContentPreferenceItemViewHolder(itemView) {

        override fun bind(
            contentPreferenceItem: ContentPreferenceItem?,
            enabled: Boolean,
            shouldShowDivider: Boolean
        ) {
            // setContent builds header entries with enabled set to true, so headers are always
            // enabled.
            itemView.isEnabled = enabled
        }
    }
}
