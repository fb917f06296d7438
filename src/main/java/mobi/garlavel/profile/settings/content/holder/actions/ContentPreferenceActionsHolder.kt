/*
 * Turns view clicks into view model calls: the action view applies the current content, and an
 * item click updates that item's checked state.
 */
package mobi.garlavel.profile.settings.content.holder.actions

import javax.inject.Inject

import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel

class ContentPreferenceActionsHolder @Inject constructor(private val viewModel: ContentPreferenceViewModel) {

    fun onActionViewClicked() {
        viewModel.applyOnCurrentContent()
    }

    fun onItemClicked(item: ContentPreferenceItem) {
        // Every item click passes the same two fixed string arguments.
        viewModel.updateItemChecked(item, "profile", "both")
    }
}
