package mobi.garlavel.search.tag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.gallery.FeedAdapter
import app.search.viewmodel.FeedLoader
import app.ui.ViewUtils
import com.americasbestpics.R
import mobi.garlavel.search.tag.TagSuggestAdapter
import javax.inject.Inject
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.rest.content.TagsFeed
import mobi.garlavel.search.SearchAdapterFragment
import mobi.garlavel.search.SearchItemHolder
import model.NamedRecord
import tags.TagsFeedRepository

class TagSuggestFragment : SearchAdapterFragment<Tag, TagsFeed>(), View.OnClickListener {

    /**
     * Cache of tag feeds, keyed by searchQueryHash.
     */
    @Inject
    lateinit var repository: TagsFeedRepository

    /**
     * Loader handed to the base class through feedRepo when the repository is attached.
     */
    @Inject
    lateinit var repo: FeedLoader<TagsFeed>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contentView: RecyclerView = view.findViewById<RecyclerView>(R.id.contentView)!!
        ViewUtils.updateBottomPadding(contentView, false, 0, 0)
        setEmptyMessage(getString(R.string.tags_suggesting_empty))
    }

    override fun restoreFromCache() {
        // An empty query has a null hash, so nothing is read or written for it.
        if (searchQueryHash != null) {
            val feed: TagsFeed? = repository.get(searchQueryHash!!)
            if (feed != null) {
                // On a cache miss the adapter is left as it is.
                getFeedAdapter().setFeed(feed)
            }
        }
    }

    override fun saveToCache() {
        if (feed != null && searchQueryHash != null) {
            repository.save(feed, searchQueryHash!!)
        }
    }

    override fun createAdapter(): FeedAdapter<Tag, TagsFeed> {
        return TagSuggestAdapter(activity, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.root -> {
                // With no listener on the activity or parent fragment, the click is ignored.
                val listener = searchItemListener
                if (listener != null) {
                    // The row's tag must be a SearchItemHolder with data. Anything else throws.
                    val data = (v.tag as SearchItemHolder<Tag>).data!!
                    val tagName = data.tag
                    // The click time in milliseconds is stored in the record.
                    val timestamp = System.currentTimeMillis()
                    listener.onSearchItemClicked(NamedRecord(2, tagName, timestamp))
                }
            }
        }
    }

    override val feedRepo: FeedLoader<TagsFeed>
        get() = repo
}
