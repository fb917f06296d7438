/*
 * Function object handed to a ViewModel factory. Each invocation creates a new
 * ViewedElementsViewModel around the repository passed in at construction.
 */
package mobi.garlavel.di.module

import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel

internal class ViewedElementsViewModelFactory(private val repository: ViewedElementsRepository) :
    () -> ViewedElementsViewModel {
    override fun invoke(): ViewedElementsViewModel = ViewedElementsViewModel(
        repository
    )
}
