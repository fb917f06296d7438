/*
 * Tag-suggestion list built on the search base fragment, with each query's results cached in an
 * ORM repository under searchQueryHash. The base class calls restoreListState while the view is
 * created and saveListState when it is destroyed. A click on a row becomes a tag-type SearchItem
 * that is passed to the search item listener.
 */
package mobi.garlavel.search.tag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.gallery.FeedAdapter
import app.ui.ViewUtils
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.data.orm.room.covers.TagsFeedOrmRepository
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.rest.content.TagsFeed
import mobi.garlavel.search.SearchAdapterFragment
import mobi.garlavel.search.SearchItemHolder
import mobi.garlavel.search.data.SearchRepository
import mobi.garlavel.orm.model.SearchItem

class TagSuggestFragment : SearchAdapterFragment<Tag, TagsFeed>(), View.OnClickListener {

    @Inject
    lateinit var mRepository: TagsFeedOrmRepository

    /**
     * Loader handed to the base class through getRepository when the controller is attached.
     */
    @Inject
    lateinit var repo: SearchRepository<TagsFeed>

    /**
     * Created on first use, because it needs a context; the fragment itself serves as the row
     * click listener.
     */
    private val tagAdapter: TagSuggestAdapter by lazy { TagSuggestAdapter(requireContext(), this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base must run first, since it binds the list and restores cached data before padding
        // and empty text are set here.
        super.onViewCreated(view, savedInstanceState)

        val contentView: RecyclerView = view.findViewById<RecyclerView>(R.id.contentView)!!
        ViewUtils.updateBottomPadding(contentView, false, 0, 0)
        setEmptyText(getString(R.string.tags_suggesting_empty))
    }

    override fun restoreListState() {
        // With no query there is no cache key, so nothing is restored.
        val key = searchQueryHash ?: return
        val feed: TagsFeed? = mRepository.fetch(key)
        if (feed != null) {
            tagAdapter.updateData(feed)
        }
    }

    override fun saveListState() {
        val key = searchQueryHash ?: return
        // Only non-empty feeds are saved, so an empty result never overwrites a cached entry.
        if (tagAdapter.itemCount > 0) {
            mRepository.save(tagAdapter.feed, key)
        }
    }

    override fun getAdapter(): FeedAdapter<Tag, TagsFeed> = tagAdapter

    override fun getRepository(): SearchRepository<TagsFeed> = repo

    override fun onClick(v: View) {
        when (v.id) {
            R.id.root -> {
                val listener = searchItemListener
                if (listener != null) {
                    // The row's view tag must be a SearchItemHolder with a non-null item, or this
                    // throws.
                    val data = (v.tag as SearchItemHolder<Tag>).item!!
                    val tagName = data.tag
                    val timestamp = System.currentTimeMillis()
                    listener.onSearchItemClicked(SearchItem(SearchItem.TYPE_TAG, tagName, timestamp))
                }
            }
        }
    }
}
