/*
 * Manages the tag section of the publish screen. Tags are shown in a TagViewGroup, and tapping
 * either the add control or an existing tag opens the tags editor, built by Navigator, with
 * request code 1001. The edited list comes back through TagsResultListener and is applied by
 * setTags, which also switches between the add control and the tag group. Other code can read the
 * current tags as an array or a list. Every public method uses the lateinit view holder, so attach
 * must run first.
 */
package mobi.garlavel.studio.publish.presenters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import co.garlavel.imort.taggroup.TagView
import co.garlavel.imort.taggroup.TagViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.studio.publish.holders.PublishTagsViewHolder
import mobi.garlavel.util.TagUtils

@ActivityScope
class PublishTagsPresenter
@Inject constructor(private val context: Context, private val activityResultManager: ActivityResultManager) : Presenter {

    private lateinit var viewHolder: PublishTagsViewHolder

    // Both listeners are fields so the instances added in attach are the same ones removed in
    // detach.
    private val tagListener = TagClickListener(context, ::onTagClicked)
    private val resultListener = TagsResultListener(::setTags)

    // A null tag list yields an empty array, never null.
    fun getTags() = viewHolder.tags.tags?.toTypedArray() ?: arrayOf()
    fun getTagsList(): List<String> = viewHolder.tags.tags ?: emptyList()

    fun updateTagsVisibility() {
        // Exactly one of the two views is visible: with 0 tags only the add control shows, while 3
        // tags show the group and hide the add control.
        if (viewHolder.tags.tagsCount > 0) {
            viewHolder.addTags.visibility = View.GONE
            viewHolder.tags.visibility = View.VISIBLE
        } else {
            viewHolder.addTags.visibility = View.VISIBLE
            viewHolder.tags.visibility = View.GONE
        }
    }

    override fun attach(view: View, args: Bundle) {
        // The add control calls startTagsActivity directly, with whatever list the view holder
        // passes.
        viewHolder = PublishTagsViewHolder(view).apply { onClickAction = ::startTagsActivity }

        viewHolder.tags.addListener(tagListener)
        activityResultManager.addListener(resultListener)
    }

    private fun onTagClicked() {
        // Tapping any tag opens the editor with the whole current list, not only the tapped tag.
        startTagsActivity(viewHolder.tags.tags)
    }

    private fun startTagsActivity(tags: ArrayList<String>?) {
        val intent = Navigator.navigateToTagsEdit(context, tags)
        activityResultManager.startActivityForResult(intent, REQUEST_TAGS)
    }

    override fun detach() {
        activityResultManager.removeListener(resultListener)
        viewHolder.tags
                .removeListener(tagListener)
        viewHolder.unbind()
    }

    fun setTags(tags: List<String>?) {
        // A null result keeps the current tags, but visibility is still recomputed.
        if (tags != null) viewHolder.tags.setTags(tags)
        updateTagsVisibility()
    }

    private class TagsResultListener(private val callback: (ArrayList<String>?) -> Unit) : ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == REQUEST_TAGS && resultCode == Activity.RESULT_OK) {
                // When data is null, tags is null, and setTags then leaves the group unchanged.
                val tags = data?.getStringArrayListExtra("intent.tags")
                callback.invoke(tags)
            }
        }

    }

    private class TagClickListener(private val context: Context, private val onTagClicked : () -> Unit) : TagViewGroup.TagListener {
        override fun onTagClick(view: TagView?, text: String?) {
            onTagClicked.invoke()
        }

        override fun onTagAdded(tagView: TagView, isValid: Boolean, tag: String) {
            // Each added tag is restyled as a hashtag in R.color.lg, and BufferType.SPANNABLE
            // keeps the styling spans.
            tagView.setText(TagUtils.hashtag(tag, context.getColor(R.color.lg)), TextView.BufferType.SPANNABLE)
        }

        /**
         * Input and removal events need no handling here.
         */
        override fun onInputTextChanged(text: String?) {}

        override fun onTagRemoved(view: TagView?, text: String?) {}

        override fun onInputCleared(view: TagView?) {}
    }

    companion object {
        /**
         * Results carrying any other request code are ignored by TagsResultListener.
         */
        const val REQUEST_TAGS = 1001
    }
}
