/*
 * Closes the categories screen once the view model reports that the selection is done, and returns
 * the chosen category ids to the caller as an OK result. The subscription is made on attach and
 * disposed on detach. The view model is resolved through Lazy on first access.
 */
package mobi.garlavel.studio.publish.categories

import android.app.Activity
import android.os.Bundle
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter

class PublishMemeCategoriesActionPresenter @Inject constructor(
    private val activity: Activity,
    private val categoriesViewModel: Lazy<PublishMemeCategoriesViewModel>
) : SimpleViewPresenter() {

    private val viewModel: PublishMemeCategoriesViewModel
        get() = categoriesViewModel.get()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        observeCategoriesSelectionDone()
    }

    private fun observeCategoriesSelectionDone() {
        // Only true values get through, so resetting the flag to false never finishes the
        // activity.
        viewModel.isCategoriesSelectionDoneChanges
            .filter { it }
            .subscribe { finishWithSelectedCategories() }
            .disposeOnDetach()
    }

    private fun finishWithSelectedCategories() {
        activity.setResult(Activity.RESULT_OK, PublishMemeCategoriesPresenter.fillCategoriesIds(viewModel.selectedCategoriesIds))
        activity.finish()
    }
}
