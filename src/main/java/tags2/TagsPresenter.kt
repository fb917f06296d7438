/*
 * Runs the tag editing part of a caption screen. On bind it looks up its views, applies the tag
 * limit and subscribes to tag group events, keyboard visibility and externally chosen tags,
 * registering each subscription through addDisposable. Typed input is debounced, searched remotely
 * on the io scheduler and shown as suggestions on the main thread. The shared isEditing flag is
 * set by typing and cleared by tag view clicks, so search results that arrive late are dropped.
 * The view fields are nullable and are read with !!, so every bind helper must run after the
 * lookups in onBind.
 */
package tags2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import presenter.BaseCaptionView
import co.garlavel.imort.taggroup.TagEvent
import co.garlavel.imort.taggroup.TagViewGroup
import co.garlavel.imort.taggroup.tagClicks
import co.garlavel.imort.taggroup.tagInputs
import co.garlavel.imort.taggroup.tagRemovals
import co.garlavel.imort.taggroup.tagSelections
import co.garlavel.imort.taggroup.tagViewClicks
import com.americasbestpics.R
import com.americasbestpics.R.id as ViewIds
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.KeyboardController
import mobi.garlavel.rest.content.TagsFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.core.resources.ResourcesProvider
import app.results.subscribeObservable
import studio.misarex.ui.TagsAdapter
import studio.misarex.ui.TagsAdapterFactory
import app.util6.HashtagUtils
import app.util6.observeKeyboard
import ui.view.ViewHolderBase
import app.ui.ViewUtils
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

class TagsPresenter(
    private val keyboardController: KeyboardController,
    private val tagChoiceInteractions: TagChoiceInteractions,
    adapterFactory: TagsAdapterFactory,
    private val studioCriterion: StudioCriterion,
    private val resourcesProvider: ResourcesProvider
) : BaseCaptionView() {

    private var tagViewGroup: TagViewGroup? = null
    private var suggestionsList: RecyclerView? = null
    private var editingCurtain: View? = null
    private var tagsBackground: View? = null
    private var counterView: TextView? = null
    private var maxTagsView: TextView? = null

    /**
     * Read by the suggestion filter to discard results that arrive after editing has ended.
     */
    private var isEditing = false

    /**
     * Read once at construction and used for the group limit, the limit label and the
     * remaining-tags counter.
     */
    private val maxTags: Int = studioCriterion.getTagsLimit().toInt()
    /**
     * Created once and reused across binds; onUnbind only detaches it from the list.
     */
    private val tagsAdapter: TagsAdapter = adapterFactory.createAdapter()

    override fun ViewHolderBase.onBind(args: Bundle) {
        tagViewGroup = view.findViewById(ViewIds.tvgTags)
        suggestionsList = view.findViewById(ViewIds.rvTagsSuggestion)
        editingCurtain = view.findViewById(ViewIds.vTagsEditingCurtain)
        tagsBackground = view.findViewById(ViewIds.vTagsBackground)
        counterView = view.findViewById(ViewIds.tvTagsCounter)
        maxTagsView = view.findViewById(ViewIds.tvMaxTags)
        maxTagsView?.visibility = if (studioCriterion.isTagLimitVisible) View.VISIBLE else View.GONE
        maxTagsView?.text =
                String.format(resourcesProvider.getString(R.string.studio_misarex_limit), maxTags)

        // These helpers dereference the fields assigned above. updateCounter runs here, before any
        // restored tags are applied below.
        applyTagLimit()
        bindTagEvents()
        bindEditingCurtain()
        bindSuggestions()
        updateCounter()

        // Restores previously chosen tags only when the view has none yet
        val tags: ArrayList<String>? = args.get(CONTENT_TAGS_KEY) as? ArrayList<String>
        tags?.let {
            if (tagViewGroup!!.tags.isEmpty()) {
                tagViewGroup!!.setTags(it.toList())
            }
        }
    }

    /**
     * Drops view references and detaches the adapter so no views are held between binds.
     */
    override fun ViewHolderBase.onUnbind() {
        suggestionsList?.adapter = null
        tagViewGroup = null
        suggestionsList = null
        editingCurtain = null
        tagsBackground = null
        counterView = null
    }

    // Searches only for tags longer than one character, otherwise emits an empty list
    private fun searchTags(tagEvent: TagEvent) = tagEvent.tagText.let { text ->
        if (text.isNullOrEmpty() || text.length <= 1) {
            // The empty result still replaces any pending search in switchMap, and the later
            // filter then drops it.
            Observable.just(emptyList<Nothing>())
        } else {
            // Any failure becomes an empty list, so a network error never ends the input stream.
            GarlaVelRestRequestRx.Tags.searchTags(text)
                .map(::extractTags)
                .onErrorReturnItem(emptyList())
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * A data object that is not a TagsFeed throws here, and onErrorReturnItem turns that into an
     * empty list.
     */
    private fun extractTags(result: RestResponse<*>) = (result.data as TagsFeed).list

    private fun clearSuggestions() {
        tagsAdapter.setTags(emptyList())
        // Row views are removed at once, not left until the next layout pass.
        suggestionsList!!.removeAllViewsInLayout()
        ViewUtils.setViewVisible(suggestionsList, false)
    }

    private fun onTagsChanged(tagsViewGroup: TagViewGroup) {
        // The placeholder hint returns only when the last tag is gone.
        if (tagsViewGroup.tags.size == 0) {
            tagsViewGroup.setInputTagHint(resourcesProvider.getString(R.string.studio_evranor_tags_placeholder))
        }
        updateCounter()
    }

    private fun updateCounter() {
        // Example: with a limit of 10 and 7 tags, 3 is shown in white_60. With 10 tags, 0 is shown
        // in red.
        val left = maxTags - tagViewGroup!!.tagsCount
        val color =
            if (left == 0) resourcesProvider.getColor(R.color.red) else resourcesProvider.getColor(
                R.color.white_60
            )
        counterView!!.text = left.toString()
        counterView!!.setTextColor(color)
    }

    private fun updateTagInput(tagsViewGroup: TagViewGroup, event: TagEvent) {
        val text = event.tagText
        // Events without a tag view are ignored.
        val textView = event.tagView ?: return

        // Input of zero or one character is discarded: its view is removed and its text is dropped
        // from the tags. This is the same minimum length that searchTags uses.
        if (text.isNullOrEmpty() || text.length <= 1) {
            tagsViewGroup.removeView(textView)
            tagsViewGroup.tags.remove(text)
            return
        }

        textView.setText(
            HashtagUtils.colorizeHashtag(
                text,
                resourcesProvider.getColor(R.color.lg)
            ), TextView.BufferType.SPANNABLE
        )
        // Clears the placeholder hint once the input holds at least two characters.
        tagsViewGroup.setInputTagHint(null)
        updateCounter()
    }

    private fun bindEditingCurtain() {
        // Captured at bind time, so the lambdas keep this group even after onUnbind clears the
        // field.
        val tagsViewGroup = tagViewGroup
        addDisposable(
            editingCurtain!!.clicks().subscribe {
                keyboardController.handleKeyboard(
                    tagsViewGroup
                )
            })
        addDisposable(
            keyboardController.observeKeyboard().subscribe {
                // The curtain is shown only while the keyboard stream reports true. When it turns
                // false, focus is cleared and the pending input is committed as a tag.
                ViewUtils.setViewVisible(editingCurtain, it)
                if (!it) {
                    tagsViewGroup!!.clearFocus()
                    tagsViewGroup.commitInputTag()
                }
            })
    }

    private fun applyTagLimit() {
        tagViewGroup!!.limit = maxTags
    }

    private fun bindTagEvents() {
        val tagsViewGroup = tagViewGroup!!
        // Removing a tag, tapping the group or tapping the background all return focus to the
        // input.
        addDisposable(
            (Observable.merge(
                tagsViewGroup.tagRemovals(),
                tagsViewGroup.clicks(), tagsBackground!!.clicks()
            ))
                .subscribe { _: Any? ->
                    tagsViewGroup.focusInputTag()
                })
        addDisposable(tagsViewGroup.tagSelections().subscribe { tag: TagEvent ->
            updateTagInput(
                tagsViewGroup,
                tag
            )
        })
        addDisposable(tagsViewGroup.tagClicks().subscribe { _: TagEvent ->
            onTagsChanged(
                tagsViewGroup
            )
        })

        addDisposable(
            tagsViewGroup.tagViewClicks()
                .doOnNext {
                    // Ends editing before the keyboard is handled, so a search still in flight is
                    // filtered out.
                    isEditing = false
                    clearSuggestions()
                }
                .subscribe { _ -> keyboardController.handleKeyboard(tagsViewGroup) })
    }

    private fun bindSuggestions() {
        suggestionsList!!.adapter = tagsAdapter
        val tagsViewGroup = tagViewGroup!!

        addDisposable(
            tagsViewGroup.tagInputs()
                .doOnNext {
                    // Each input event clears the current suggestions. The search starts only
                    // after 200 ms without input, and switchMap cancels the previous search.
                    // Example: typing "ab" and then "abc" within 200 ms gives a single search for
                    // "abc".
                    isEditing = true
                    clearSuggestions()
                }
                .debounce(200L, TimeUnit.MILLISECONDS)
                .switchMap(::searchTags)
                .filter { tags -> tags.isNotEmpty() && isEditing }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeObservable({ tags ->
                    ViewUtils.setViewVisible(suggestionsList, true)
                    tagsAdapter.setTags(tags)
                }))

        addDisposable(
            tagChoiceInteractions.observeTags()
                .subscribe { tag: String ->
                    tagsViewGroup.clearInputTag()
                    // A tag chosen elsewhere replaces the typed text and is added through the
                    // group's notifying path.
                    tagsViewGroup.addTagAndNotify(tag)
                })
    }

    companion object {
        /**
         * Bundle key that holds the previously chosen tags restored in onBind.
         */
        private const val CONTENT_TAGS_KEY: String = "content_tags_key"
    }
}
