/*
 * Function object that builds a new MemeSummaryViewModel, around the repository it was constructed
 * with, on each call.
 */
package mobi.garlavel.di.module

import mobi.garlavel.gallery.summary.MemeSummaryViewModel
import mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository

internal class MemeSummaryViewModelFactory(private val repository: UpdateDescriptionRepository) : () -> MemeSummaryViewModel {
    override fun invoke() = MemeSummaryViewModel(
        repository
    )
}
