/*
 * Decides whether a content preference item may be toggled and whether new content should be
 * loaded, both read from the view model's state. Checked items in the current content's groups are
 * counted and compared with a fixed limit per group.
 */
package mobi.garlavel.profile.settings.content.criterions

import javax.inject.Inject

import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem.ItemType
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel

class ContentPreferenceCriterion @Inject constructor(private val viewModel: ContentPreferenceViewModel) {

    // An item can be toggled while its group is below the checked limit, or when it is already checked
    fun isContentPreferenceItemEnabled(item: ContentPreferenceItem) =
        when (item.type) {
            ItemType.TYPES -> isTypeCountBelowMinimum()
            ItemType.CATEGORIES -> isCategoryCountBelowMinimum()
        }.let { it || item.checked }

    /**
     * With no current content or no categories the result is false, so only items already checked
     * stay enabled. For example, 3 checked categories gives 3 < 4, which is true.
     */
    fun isCategoryCountBelowMinimum() =
        viewModel.currentContent?.categories?.asSequence()
            ?.filter(checkedFilter)?.count()?.let {
                it < CATEGORY_CHECKED_ITEM_COUNT
            } ?: false

    fun isTypeCountBelowMinimum() =
        viewModel.currentContent?.types?.asSequence()
            ?.filter(checkedFilter)?.count()?.let {
                it < TYPE_CHECKED_ITEM_COUNT
            } ?: false

    /**
     * Asks for a load only when the content LiveData value has neither data nor a load in
     * progress.
     */
    fun shouldLoadNewContent() = !Resource.hasDataOrLoading(viewModel.content.value)

    companion object {
        const val CATEGORY_CHECKED_ITEM_COUNT = 4
        const val TYPE_CHECKED_ITEM_COUNT = 5
        val checkedFilter = { it: ContentPreferenceItem -> it.checked }
    }
}
