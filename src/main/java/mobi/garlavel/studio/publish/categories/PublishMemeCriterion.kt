/*
 * Decides whether another category may be chosen by comparing the number of ids selected in the
 * view model with the limit: 4 selected gives true, 5 gives false.
 */
package mobi.garlavel.studio.publish.categories

import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion

class PublishMemeCriterion @Inject constructor(
    private val categoriesViewModel: Lazy<PublishMemeCategoriesViewModel>
) : Criterion {

    fun canSelectMoreCategories(): Boolean =
        categoriesViewModel.get().selectedCategoriesIds.size < MAX_CATEGORIES_TO_SELECT

    private companion object {

        const val MAX_CATEGORIES_TO_SELECT = 5
    }
}
