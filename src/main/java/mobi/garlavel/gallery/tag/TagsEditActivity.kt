/*
 * Lets the user edit a list of tag strings in a TagViewGroup, capped at a limit from
 * StudioCriterion, with a counter showing how many tags are left. The starting tags come from the
 * "intent.tags" extra, and the edited list goes back under the same key with RESULT_OK when it
 * differs from the start. While the input is empty, the stored recent tags are listed. Once the
 * trimmed input has two or more characters, a TagSuggestFragment is shown and queried instead.
 * Tags typed this session are kept in memory and only written to RecentTagsRepository in
 * onDestroy, which then trims the store to 10 entries.
 */
package mobi.garlavel.gallery.tag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.data.RecentTagsRepository
import co.garlavel.imort.taggroup.TagView
import co.garlavel.imort.taggroup.TagViewGroup
import app.util6.HashtagUtils.colorizeHashtag
import app.util6.ToolbarStyler.styleToolbarWithOverflow
import com.americasbestpics.R
import gallery.adapters.RecentTagsAdapter
import mobi.garlavel.orm.model.SearchItem
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.orm.model.RecentTag
import mobi.garlavel.search.SearchAdapterFragment
import mobi.garlavel.search.tag.TagSuggestFragment
import mobi.garlavel.studio.ab.StudioCriterion
import java.util.Date
import java.util.LinkedList
import javax.inject.Inject

class TagsEditActivity : GarlaVelActivity(), TagViewGroup.TagListener, SearchAdapterFragment.SearchItemListener {
    private var toolbar: Toolbar? = null
    private var tagViewGroup: TagViewGroup? = null
    private var counterView: TextView? = null
    private var recentListView: ListView? = null
    private var suggestContainer: View? = null
    private var initialTags: List<String>? = null
    private var defaultCounterColor = 0
    private var limitCounterColor = 0
    private var recentAdapter: RecentTagsAdapter? = null
    /**
     * Holds only tags typed during this session. They reach the repository in onDestroy, so the
     * recent list shown now does not include them.
     */
    private val recentTags: MutableList<RecentTag> = LinkedList<RecentTag>()
    @Inject
    lateinit var recentTagHelper: RecentTagsRepository
    @Inject
    lateinit var studioCriterion: StudioCriterion
    @Inject
    lateinit var inputMethodManager: InputMethodManager
    /**
     * Commits the half-typed input first, so finish reads it as a tag and not as lost text.
     */
    private fun submitTags() {
        tagViewGroup!!.commitInputTag()
        closeActivity()
    }
    private fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(tagViewGroup!!.windowToken, 0)
    }
    private fun closeActivity() {
        hideKeyboard()
        finish()
    }
    private fun addRecentTag(tagText: String) {
        val tag = RecentTag(tagText, Date())
        recentTags.add(tag)
    }
    /**
     * With a limit of 10 and 3 tags this shows "7" in the default color. At 10 tags it shows "0"
     * in the limit color, since any remaining value of 0 or less uses limitCounterColor.
     */
    private fun updateCounter() {
        val actualTags = tagViewGroup!!.tags.size
        val remaining = tagViewGroup!!.limit - actualTags
        counterView!!.text = remaining.toString()
        counterView!!.setTextColor(if (remaining > 0) defaultCounterColor else limitCounterColor)
    }
    override fun onInputCleared(tagView: TagView) {
        // Closing goes through finish, so any tag changes are still returned to the caller.
        closeActivity()
    }
    override fun onTagClick(tagView: TagView, tag: String) {
        tagViewGroup!!.focusInputTag()
    }
    override fun onTagAdded(tagView: TagView, viaInput: Boolean, tag: String) {
        // Tags of zero or one character are taken out of the view and are neither counted nor
        // recorded.
        if (tag.length <= 1) {
            (tagView.parent as ViewGroup).removeView(tagView)
            return
        }
        tagView.setText(colorizeHashtag(tag, getColor(R.color.lg)), TextView.BufferType.SPANNABLE)
        updateCounter()
        // Only tags reported as typed are recorded as recent. Tags picked from a list do not pass
        // this check by themselves.
        if (viaInput) {
            addRecentTag(tag)
        }
        // The hint is cleared once any tag exists and put back in onTagRemoved when the list
        // becomes empty.
        tagViewGroup!!.setInputTagHint(null)
    }
    override fun onTagRemoved(tagView: TagView, tag: String) {
        updateCounter()
        if (tagViewGroup!!.tags.size == 0) {
            tagViewGroup!!.setInputTagHint(getString(R.string.studio_evranor_tags_title))
        }
    }
    override fun finish() {
        // After onDestroy nulls tagViewGroup, this branch is skipped and the result is
        // RESULT_CANCELED.
        if (tagViewGroup != null) {
            val tags = tagViewGroup!!.tags
            // This compares by list equality. With no starting extra, initialTags is null, so even
            // an empty list counts as changed and is returned with RESULT_OK. Unchanged tags leave
            // the result untouched.
            if (tags != initialTags) {
                val intent = Intent()
                intent.putStringArrayListExtra("intent.tags", tags)
                setResult(Activity.RESULT_OK, intent)
            }
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        super.finish()
    }
    override fun onInputTextChanged(tag: String?) {
        if (tag == null || tag.length == 0) {
            // The recent list appears only if it has entries. Suggestions are always hidden for
            // empty input.
            if (recentAdapter!!.count > 0) {
                recentListView!!.visibility = View.VISIBLE
            }
            suggestContainer!!.visibility = View.INVISIBLE
        } else {
            // Trim spaces and control characters
            val trimmedTag = tag.trim { it <= ' ' }
            val tagLength = trimmedTag.length
            recentListView!!.visibility = View.INVISIBLE
            // Input such as "a " trims to "a", which leaves both lists hidden.
            if (tagLength == 1) {
                suggestContainer!!.visibility = View.INVISIBLE
            } else {
                suggestContainer!!.visibility = View.VISIBLE
                // If no fragment is registered under this tag, the ?. call skips the query.
                val fragment = supportFragmentManager.findFragmentByTag("fragment.suggest") as TagSuggestFragment?
                fragment?.setSearchQuery(trimmedTag)
            }
        }
    }
    override fun onSearchItemClicked(searchItem: SearchItem) {
        // Adding stops at the limit. Clearing the input afterwards returns the screen to the
        // empty-input state.
        if (tagViewGroup!!.tags.size < tagViewGroup!!.limit) {
            tagViewGroup!!.addTagAndNotify(searchItem.query)
            tagViewGroup!!.clearInputTag()
        }
    }
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tags)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        tagViewGroup = findViewById<TagViewGroup>(R.id.tags)
        counterView = findViewById<TextView>(R.id.tags_counter)
        recentListView = findViewById<ListView>(R.id.recentListView)
        suggestContainer = findViewById(R.id.suggestTagsContainer)
        // A tap on the group's background moves focus to its input field.
        tagViewGroup!!.setOnClickListener { view: View? -> if (view is TagViewGroup) view.focusInputTag() }
        recentListView!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, v: View?, position: Int, id: Long ->
                if (tagViewGroup!!.tags.size < tagViewGroup!!.limit) {
                    // component1 is the first constructor value of RecentTag, which addRecentTag
                    // fills with the tag text.
                    val tag = recentAdapter!!.getItem(position).component1()
                    tagViewGroup!!.addTagAndNotify(tag)
                }
            }
        styleToolbarWithOverflow(this, this, toolbar)
        defaultCounterColor = counterView!!.textColors.defaultColor
        limitCounterColor = getColor(R.color.r)
        val intent = intent
        if (intent.hasExtra("intent.tags")) {
            initialTags = intent.getStringArrayListExtra("intent.tags")
        }
        // The limit and the listener are set before setTags, so any callbacks from loading the
        // starting tags reach this activity under the right limit.
        tagViewGroup!!.limit = studioCriterion.getTagsLimit().toInt()
        tagViewGroup!!.addListener(this)
        // On recreation the intent tags are not applied again, so they don't replace the current
        // state.
        if (savedInstanceState == null && initialTags != null) {
            tagViewGroup!!.setTags(initialTags)
        }
        tagViewGroup!!.focusInputTag()
        updateCounter()
        recentAdapter = RecentTagsAdapter(recentTagHelper.getAll())
        recentListView!!.adapter = recentAdapter
        // After recreation the FragmentManager restores the fragment under "fragment.suggest", so
        // adding it again would create a duplicate.
        if (savedInstanceState == null) {
            val fragment = TagSuggestFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.suggestTagsContainer,
                fragment,
                "fragment.suggest")
            transaction.commit()
        }
        // Sets the starting visibility of the recent list and the suggestions.
        onInputTextChanged(null)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tags, menu)
        return true
    }
    override fun onDestroy() {
        tagViewGroup!!.removeListener(this)
        recentListView!!.adapter = null
        // Stored tags beyond 10 are removed from the end of getAll's order. For example, 13 stored
        // entries lead to 3 deletions.
        if (recentTags.size > 0) {
            for (tag in recentTags) {
                recentTagHelper.insert(tag)
            }
            val tags = ArrayList(recentTagHelper.getAll())
            while (tags.size > 10) {
                val tag = tags[tags.size - 1]
                tags.remove(tag)
                recentTagHelper.delete(tag)
            }
        }
        tagViewGroup!!.setOnClickListener(null)
        recentListView!!.onItemClickListener = null
        // These are nulled after the listeners are removed. From then on finish takes the
        // RESULT_CANCELED branch.
        toolbar = null
        tagViewGroup = null
        counterView = null
        recentListView = null
        suggestContainer = null
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home     -> {
                submitTags()
            }
            R.id.clearHistory -> {
                // The in-memory recentTags are not cleared here, so this session's typed tags are
                // still inserted in onDestroy.
                recentTagHelper.clearAll()
                recentAdapter = RecentTagsAdapter(recentTagHelper.getAll())
                recentListView!!.adapter = recentAdapter
                recentListView!!.visibility = View.INVISIBLE
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
    override fun consumeBackPressInFragments(): Boolean {
        // Back acts like home: pending input is committed, and returning true marks the press as
        // handled.
        submitTags()
        return true
    }

    companion object
}
