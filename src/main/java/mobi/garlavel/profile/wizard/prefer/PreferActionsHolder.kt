/*
 * Forwards a clicked content preference item to the shared view model, updating its checked state
 * and then applying the change straight away.
 */
package mobi.garlavel.profile.wizard.prefer

import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel

import javax.inject.Inject

class PreferActionsHolder @Inject constructor(
    private val viewModel: ContentPreferenceViewModel
) {

    fun onItemClicked(item: ContentPreferenceItem) {
        // The update must come before applying, so the applied content already includes this
        // click.
        viewModel.updateItemChecked(item, "profile", "both")
        viewModel.applyOnCurrentContent()
    }
}
