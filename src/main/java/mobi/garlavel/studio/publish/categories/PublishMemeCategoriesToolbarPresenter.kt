/*
 * Fills in the toolbar's title, navigation icon and action label, and turns its two buttons into
 * outcomes. The action button only marks the selection as done on the view model. The action
 * presenter filters that change and finishes with an OK result. The navigation button sets a
 * cancelled result that still carries the current ids and then goes back. Both click subscriptions
 * are disposed on detach.
 */
package mobi.garlavel.studio.publish.categories

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter

class PublishMemeCategoriesToolbarPresenter @Inject constructor(
    private val activity: Activity,
    private val categoriesViewModel: Lazy<PublishMemeCategoriesViewModel>
) : SimpleViewPresenter() {

    private val viewModel: PublishMemeCategoriesViewModel
        get() = categoriesViewModel.get()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        bindToolbar(toolbar = view.findViewById(R.id.toolbar))
    }

    private fun bindToolbar(toolbar: Toolbar) {
        toolbar.findViewById<TextView>(R.id.action_view).setText(R.string.onboarding_sections_guide_finish_btn)
        toolbar.setTitle(R.string.studio_evranor_title)
        toolbar.setNavigationIcon(R.drawable.arrow_back)
        // This only sets the flag, and the action presenter reacts by setting the result and
        // finishing.
        toolbar.findViewById<TextView>(R.id.action_view).clicks()
            .subscribe { viewModel.isCategoriesSelectionDone = true }
            .disposeOnDetach()
        toolbar.navigationClicks()
            .subscribe {
                // The result must be set before onBackPressed so that it is already in place when
                // the activity finishes.
                activity.setResult(Activity.RESULT_CANCELED, PublishMemeCategoriesPresenter.fillCategoriesIds(viewModel.selectedCategoriesIds))
                activity.onBackPressed()
            }
            .disposeOnDetach()
    }
}
