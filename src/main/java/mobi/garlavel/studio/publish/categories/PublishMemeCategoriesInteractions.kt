/*
 * Turns a category row toggle into an edit of the view model's selected ids and categories.
 * Deselecting is always applied. Selecting is applied only while the criterion allows more
 * categories; otherwise nothing changes.
 */
package mobi.garlavel.studio.publish.categories

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.studio.publish.categories.entity.ContentCategory

class PublishMemeCategoriesInteractions @Inject constructor(
    private val categoriesViewModel: Lazy<PublishMemeCategoriesViewModel>,
    private val publishMemeCriterion: PublishMemeCriterion
) : Interactions {

    /**
     * The Lazy is resolved on every access, not at construction, so the view model need not exist
     * when this object is injected.
     */
    private val viewModel
        get() = categoriesViewModel.get()

    fun onCategorySelectedChanged(category: ContentCategory, isSelected: Boolean) = viewModel.run {
        if (!isSelected || publishMemeCriterion.canSelectMoreCategories()) {
            val ids: ArrayList<String> = selectedCategoriesIds
            val selected: ArrayList<ContentCategory> = selectedCategories
            if (isSelected) {
                ids.add(category.id)
                selected.add(category)
            } else {
                // remove drops only the first match. Deselecting a category that is not in the
                // lists leaves them unchanged.
                ids.remove(category.id)
                selected.remove(category)
            }
            // Both lists are written back through the view model's setters after editing.
            selectedCategoriesIds = ids
            selectedCategories = selected
        }
    }
}
