/*
 * Copies the given content with the categories currently selected in the presenter's view model;
 * the Boolean argument is ignored.
 */
package mobi.garlavel.studio.v2.categories

import mobi.garlavel.studio.v2.main.model.StudioPublishContent

internal class ContentWithCategories(
    private val content: StudioPublishContent,
    private val presenter: StudioCategoriesActionPresenter,
) : (Boolean) -> StudioPublishContent {
    override fun invoke(isSelectionDone: Boolean): StudioPublishContent {
        return content.copy(
            categories = presenter.getCategoriesViewModel().selectedCategories,
        )
    }
}
