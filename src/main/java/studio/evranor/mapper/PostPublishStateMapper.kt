/*
 * Turns a post publish state into the model for the publish screen: its adapter items, icon colors
 * that show which of geo, tags and time are set, whether publishing is allowed, and the toolbar
 * and visibility titles. Strings and colors are read from the resources provider and reused for
 * every state this mapper maps. buildItems sets the order of the title, media and description
 * items. isIncomplete decides the publish button by checking text lengths against the state's
 * limits and by whether media is present.
 */
package studio.evranor.mapper

import android.net.Uri
import app.posteditor.PublishFeature
import app.studio.main.PostPublishFeature.PostPublishState
import com.americasbestpics.R
import xd.lazyNone
import links.AdapterItem
import media.mime.MimeTypes
import app.studio.postitems.DescriptionItem
import app.studio.postitems.EmptyImageItem
import app.studio.postitems.ImageItem
import app.studio.postitems.TitleItem
import app.studio.postitems.ImageItem2
import mobi.garlavel.core.resources.ResourcesProvider
import java.util.Locale

class PostPublishStateMapper(
    resourcesProvider: ResourcesProvider
) : Function1<PostPublishState, PublishFeature.Model> {

    /**
     * The constructor parameter is not a property. Only these lambdas given to lazyNone capture
     * the resources provider.
     */
    private val publishText by lazyNone { resolvePublishText(resourcesProvider) }
    private val iconSecondaryColor by lazyNone { resolveIconSecondaryColor(resourcesProvider) }
    private val iconLightColor by lazyNone { resolveIconLightColor(resourcesProvider) }
    private val subscribersText by lazyNone { resolveSubscribersText(resourcesProvider) }
    private val forAllText by lazyNone { resolveForAllText(resourcesProvider) }
    private val placeholderRequiredText by lazyNone { resolvePlaceholderRequiredText(resourcesProvider) }
    private val placeholderText by lazyNone { resolvePlaceholderText(resourcesProvider) }
    private val nextText by lazyNone { resolveCapitalizedNextText(resourcesProvider) }

    override fun invoke(state: PostPublishState): PublishFeature.Model =
        with(state) {
            // Each icon uses the secondary color when its value is set (geo not null, tags not
            // empty, time not 0) and the light color otherwise. When tags are enabled in the new
            // studio, the toolbar button shows the capitalized next text and the tags row is
            // hidden.
            PublishFeature.Model(
                items = buildItems(this),
                geoIconColor = if (geo != null) iconSecondaryColor else iconLightColor,
                tagsIconColor = if (tags.isNotEmpty()) iconSecondaryColor else iconLightColor,
                calendarIconColor = if (time != 0L) iconSecondaryColor else iconLightColor,
                isPublishButtonEnabled = !isIncomplete(this),
                inProgress = inProgress,
                visibilityTitle = if (isForSubsOnly) subscribersText else forAllText,
                toolbarBtnTitle = if (isTagsInNewStudioEnabled) nextText else publishText,
                isTagsVisible = !isTagsInNewStudioEnabled
            )
        }

    private fun resolvePublishText(resourcesProvider: ResourcesProvider) =
        resourcesProvider.getString(R.string.studio_text_post_publish)

    private fun resolveForAllText(resourcesProvider: ResourcesProvider) =
        resourcesProvider.getString(R.string.studio_text_post_for_all)

    private fun resolveSubscribersText(resourcesProvider: ResourcesProvider) =
        resourcesProvider.getString(R.string.studio_text_post_for_subscribers)

    private fun resolvePlaceholderRequiredText(resourcesProvider: ResourcesProvider) =
        resourcesProvider.getString(R.string.studio_text_post_image_placeholder_required)

    private fun resolvePlaceholderText(resourcesProvider: ResourcesProvider) =
        resourcesProvider.getString(R.string.studio_text_post_image_placeholder)

    /**
     * Only the first character is upper-cased, using Locale.ROOT, so "next" becomes "Next". An
     * empty string is returned as it is, because substring(0, 1) would throw on it.
     */
    private fun resolveCapitalizedNextText(resourcesProvider: ResourcesProvider): String {
        return resourcesProvider.getString(R.string.general_next).let {
            if (it.isNotEmpty()) {
                val first = it.substring(0, 1)
                first.uppercase(Locale.ROOT) + it.substring(1)
            } else {
                it
            }
        }
    }

    private fun resolveIconSecondaryColor(resourcesProvider: ResourcesProvider) =
        resourcesProvider.getColor(R.color.color_icon_secondary)

    private fun resolveIconLightColor(resourcesProvider: ResourcesProvider) =
        resourcesProvider.getColor(R.color.color_icon_light_100)

    /**
     * Items come in the order title, one media item, description. When text fields are hidden,
     * only the media item is added, and its placeholder uses the required-text variant.
     */
    private fun buildItems(state: PostPublishState): List<AdapterItem> {
        return mutableListOf<AdapterItem>().apply {
            if (!state.isTextFieldsHidden) {
                add(TitleItem(state.title.orEmpty(), state.textPostLimits.title))
            }
            when {
                state.mediaContent == null ->
                    add(EmptyImageItem(if (state.isTextFieldsHidden) placeholderRequiredText else placeholderText))
                // Videos and GIFs both become ImageItem2. A null uri becomes Uri.EMPTY, so an item
                // is still added.
                MimeTypes.isVideo(state.mediaContent.mimeType) ->
                    add(ImageItem2(state.mediaContent.uri ?: Uri.EMPTY, state.aspectRatio))
                // Reached only for a type that is not video, so a GIF is checked here only after
                // the video check fails.
                MimeTypes.isGif(state.mediaContent.mimeType) ->
                    add(ImageItem2(state.mediaContent.uri ?: Uri.EMPTY, state.aspectRatio))
                else ->
                    add(ImageItem(state.mediaContent.uri ?: Uri.EMPTY, state.aspectRatio))
            }
            if (!state.isTextFieldsHidden) {
                add(DescriptionItem(state.description.orEmpty(), state.textPostLimits.description))
            }
        }
    }

    /**
     * True means the publish button is disabled.
     */
    private fun isIncomplete(state: PostPublishState): Boolean {
        val validatedTitleSymbolsRange = IntRange(state.textPostLimits.minTitle, state.textPostLimits.title)
        // A null title gives a null length, and that is never in the range. With minTitle 1 and
        // title 100, a length of 0 fails and a length of 50 passes. If minTitle is greater than
        // title, the range is empty and no title is valid.
        val isTitleCorrectLength = state.title?.length in validatedTitleSymbolsRange

        val validatedDescriptionSymbolsRange =
            IntRange(state.textPostLimits.minDescription, state.textPostLimits.description)
        val isDescriptionCorrectLength = state.description?.length in validatedDescriptionSymbolsRange

        // With media, empty text fields are allowed. Only a non-empty field of the wrong length
        // makes the post incomplete. For example, title "ab" with minTitle 3 blocks publishing.
        val hasPartiallyFilledData = with(state) {
            mediaContent != null &&
                    (!title.isNullOrEmpty() && !isTitleCorrectLength
                            || !description.isNullOrEmpty() && !isDescriptionCorrectLength)
        }
        // without media, a post needs at least one text field of valid length
        val hasEmptyItems = with(state) {
            // Example: no media, a valid title and a description "x" below minDescription. None of
            // the three cases holds, so the post is incomplete.
            mediaContent == null &&
                    !(isTitleCorrectLength && description.isNullOrEmpty() ||
                            isDescriptionCorrectLength && title.isNullOrEmpty() ||
                            isTitleCorrectLength && isDescriptionCorrectLength)
        }

        return hasPartiallyFilledData || hasEmptyItems
    }
}
