/*
 * Drives a tag-entry view group on a publishing screen. On attach it finds its views, caps the tag
 * count, wires tag events, keyboard visibility and a remote tag search, then restores tags passed
 * in the arguments. Edit events clear the suggestions at once and, after a quiet period, search
 * the typed text. Results are shown on the main thread only while the `editing` flag is still
 * true; edits set it and finishing an edit clears it. Detach drops every view reference, so the
 * bind methods depend on attach having set them first.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.exSubscribe
import co.garlavel.imort.taggroup.TagEvent
import co.garlavel.imort.taggroup.TagViewGroup
import co.garlavel.imort.taggroup.tagAdd
import co.garlavel.imort.taggroup.tagClicked
import co.garlavel.imort.taggroup.tagDelete
import co.garlavel.imort.taggroup.tagEdit
import co.garlavel.imort.taggroup.tagEditFinished
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.rest.content.TagsFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.studio.v2.publish.adapter.StudioPublishTagsAdapter
import mobi.garlavel.studio.v2.publish.adapter.StudioPublishTagsAdapterFactory
import mobi.garlavel.studio.v2.publish.interactions.StudioPublishTagChoiceInteractions
import mobi.garlavel.util.TagUtils
import app.util6.observeKeyboard

class StudioPublishTagsPresenter @Inject constructor(
    context: Context,
    private val keyboardController: KeyboardController,
    private val tagChoiceInteractions: StudioPublishTagChoiceInteractions,
    adapterFactory: StudioPublishTagsAdapterFactory,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
) : SimpleViewPresenter() {

    private var tagGroup: TagViewGroup? = null
    private var suggestionsList: RecyclerView? = null
    private var editingCurtain: View? = null
    private var tagsBackground: View? = null
    private var counterText: TextView? = null
    private val context: Context = context
    private var editing = false
    /**
     * Read once at construction; the counter shows this limit minus the current tag count.
     */
    private val tagsLimit: Int = appFeaturesHelper.tagsParams.limit.toInt()
    private val adapter: StudioPublishTagsAdapter =
        adapterFactory.createAdapter()

    // Searches tags for the typed text; input of one character or less yields no suggestions.
    private object TagSearchMapper : (TagEvent) -> ObservableSource<List<Tag>> {

        private object TagsFeedExtractor : (RestResponse<TagsFeed>) -> List<Tag> {
            override fun invoke(result: RestResponse<TagsFeed>): List<Tag> = result.data.list
        }

        // For example, "a" returns an empty list without a request, while "ab" queries the server.
        // A failed request also becomes an empty list, so one error does not end the edit stream.
        override fun invoke(tagEvent: TagEvent): ObservableSource<List<Tag>> {
            val query: String? = tagEvent.tagText
            return if (query.isNullOrEmpty() || query.length <= 1) {
                Observable.just(emptyList())
            } else {
                GarlaVelRestRequestRx.Tags
                    .searchTags(query)
                    .map(TagsFeedExtractor)
                    .onErrorReturnItem(emptyList())
                    .subscribeOn(Schedulers.io())
            }
        }
    }

    private fun bindTagSuggestions() {
        val tagGroup = tagGroup
        val suggestionsList = suggestionsList!!
        suggestionsList.adapter = adapter
        // Clearing before the debounce removes stale suggestions as soon as typing resumes.
        // switchMap drops an older search when a newer query arrives. The filter discards results
        // that arrive after editing has finished.
        val disposable: Disposable = tagGroup!!.tagEdit()
            .doOnNext {
                editing = true
                clearSuggestions()
            }
            .debounce(QUERY_DEBOUNCE_INTERVAL, TimeUnit.MILLISECONDS)
            .switchMap(TagSearchMapper)
            .filter { !it.isEmpty() && editing }
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe(Consumer { tags: List<Tag> -> showSuggestions(tags) })
        addDisposable(disposable)
        val tagInputConsumer = TagInputConsumer(tagGroup)
        // A tag chosen elsewhere clears the input field and is added to the group as if it had
        // been typed.
        addDisposable(tagChoiceInteractions.tagChoiceChanged().subscribe { tagText: String ->
            tagInputConsumer.addTagText(tagText)
        })
    }

    private class TagInputConsumer(private val group: TagViewGroup) {
        fun addTagText(tagText: String) {
            group.inputTagView?.setText(null)
            group.addTagAndNotify(tagText)
        }
    }

    private fun showSuggestions(tags: List<Tag>) {
        ViewUtils.setViewVisibility(suggestionsList, true)
        adapter.showTags(tags)
    }

    private fun clearSuggestions() {
        adapter.showTags(emptyList())
        suggestionsList!!.removeAllViewsInLayout()
        ViewUtils.setViewVisibility(suggestionsList, false)
    }

    private fun updateTagHint(tagsViewGroup: TagViewGroup) {
        // The placeholder hint comes back only after the last tag is removed.
        if (tagsViewGroup.tags.size == 0) {
            tagsViewGroup.setInputTagHint(
                context.resources.getString(R.string.studio_evranor_tags_placeholder)
            )
        }
        updateTagCounter()
    }

    private fun updateTagCounter() {
        // Example: with a limit of 10 and 10 tags, 0 remains and is shown in red; any other count
        // uses white_60.
        val tagsLeft: Int = tagsLimit - tagGroup!!.getTagsCount()
        val textColor =
            if (tagsLeft == 0) context.getColor(R.color.red) else context.getColor(R.color.white_60)
        counterText!!
            .run {
                text = tagsLeft.toString()
                setTextColor(textColor)
            }
    }

    private fun applyTagText(tagsViewGroup: TagViewGroup, tagEvent: TagEvent) {
        var tagText = tagEvent.tagText
        // Events without a tag view are ignored.
        val tagView = tagEvent.tagView ?: return
        // A tag of one character or less is taken back out, both its view and its text; a longer
        // one is restyled as a hashtag and the hint is cleared.
        if (tagText.isNullOrEmpty() || tagText.length <= 1) {
            tagsViewGroup.removeView(tagView)
            tagsViewGroup.tags.remove(tagText)
        } else {
            tagView.setText(
                TagUtils.hashtag(tagText, context.resources.getColor(R.color.lg)),
                TextView.BufferType.SPANNABLE
            )
            tagsViewGroup.setInputTagHint(null)
            updateTagCounter()
        }
    }

    private fun bindKeyboardVisibility() {
        val tagGroup = tagGroup
        // Tapping the curtain hides the keyboard; the next subscription then hides the curtain
        // itself.
        addDisposable(editingCurtain!!.clicks().subscribe {
            keyboardController.hideKeyboard(tagGroup)
        })
        addDisposable(keyboardController.observeKeyboard().subscribe { visible: Boolean ->
            ViewUtils.setViewVisibility(editingCurtain, visible)
            // When the keyboard closes, focus is cleared and any text still in the input is
            // submitted through onDone, so half-typed tags are not lost.
            if (!visible) {
                tagGroup!!.clearFocus()
                tagGroup!!.inputTagView?.let { tagGroup!!.onDone(it, it.text.toString()) }
            }
        })
    }

    private fun applyTagsLimit() {
        tagGroup!!.setLimit(tagsLimit)
    }

    private fun bindTagEvents() {
        val tagGroup = tagGroup!!
        // Taps on a tag, on the group or on the background all move focus to the input tag.
        addDisposable(Observable.merge(
            tagGroup.tagClicked(),
            tagGroup.clicks(),
            tagsBackground!!.clicks()
        ).subscribe {
            requestInputFocus(tagGroup)
        })
        addDisposable(tagGroup.tagAdd().subscribe { tagEvent: TagEvent ->
            applyTagText(
                tagGroup,
                tagEvent
            )
        })
        addDisposable(tagGroup.tagDelete().subscribe { updateTagHint(tagGroup) })
        // Clearing `editing` first makes the suggestion filter reject search results that are
        // still in flight, before the keyboard is hidden.
        addDisposable(tagGroup.tagEditFinished()
            .doOnNext {
                editing = false
                clearSuggestions()
            }
            .subscribe {
                keyboardController.hideKeyboard(tagGroup)
            })
    }

    private fun requestInputFocus(group: TagViewGroup) {
        group.focusInputTag()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        tagGroup = view.findViewById(R.id.tvgTags)
        suggestionsList = view.findViewById(R.id.rvTagsSuggestion)
        editingCurtain = view.findViewById(R.id.vTagsEditingCurtain)
        tagsBackground = view.findViewById(R.id.vTagsBackground)
        counterText = view.findViewById(R.id.tvTagsCounter)
        // The views must be assigned before these calls, which dereference them with `!!`. The
        // limit is applied before the tag events are bound.
        applyTagsLimit()
        bindTagEvents()
        bindKeyboardVisibility()
        bindTagSuggestions()
        updateTagCounter()
        // Only a String array stored under CONTENT_TAGS_KEY is restored, and only into an empty
        // group; the safe cast turns any other value into null.
        val tagsToRestore = args.get(CONTENT_TAGS_KEY) as? Array<String>
        if (tagsToRestore != null && tagGroup!!.getTags()
                .isEmpty()
        ) tagGroup!!.setTags(
            tagsToRestore.toList()
        )
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // The adapter is detached from the list before the list reference is dropped.
        suggestionsList?.adapter = null
        tagGroup = null
        suggestionsList = null
        editingCurtain = null
        tagsBackground = null
        counterText = null
    }

    companion object {
        private const val QUERY_DEBOUNCE_INTERVAL = 200L
        const val CONTENT_TAGS_KEY = "content_tags_key"
    }
}
