/*
 * Obtains the two activity-scoped view models behind extra feed elements.
 * provideExtraElementsViewModel gets an ExtraElementsViewModel through a saved-state factory and
 * calls setup on it with the providers and load checker. provideExtraElementViewModel builds an
 * ExtraElementViewModel around that instance plus the filter, controller and feed criterion, and
 * returns it typed as ElementsScreenState. The singular method therefore needs the plural one's
 * result as its argument.
 */
package app.feed.elements

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.feed.criteria.VerticalFeedCriterion
import app.feed.extras.ExtraElementsController
import app.viewmodel.ViewModelHelper
import extra.elements.ExtraElementLoadChecker
import extra.elements.ExtraElementProviders
import extra.elements.ExtraElementsViewModel
import extraelements.ExtraElementViewModel
import extraelements.ElementsScreenState
import feed.elements.ProjectElementFilter

class ElementsViewModelProvider {

    private fun createExtraElementViewModel(
        payloadViewModel: ExtraElementsViewModel,
        extraElementCriterion: ProjectElementFilter,
        elementsUISessionDataManager: ExtraElementsController,
        verticalFeedCriterion: VerticalFeedCriterion
    ): ExtraElementViewModel {
        return ExtraElementViewModel(
            payloadViewModel,
            extraElementCriterion,
            elementsUISessionDataManager,
            verticalFeedCriterion
        )
    }

    fun provideExtraElementViewModel(
        activity: AppCompatActivity,
        payloadViewModel: ExtraElementsViewModel,
        extraElementCriterion: ProjectElementFilter,
        elementsUISessionDataManager: ExtraElementsController,
        verticalFeedCriterion: VerticalFeedCriterion
    ): ElementsScreenState {
        // The factory is consulted only when the activity's store has no ExtraElementViewModel
        // yet, so later calls return the existing instance and their arguments go unused.
        return ViewModelProvider(
            activity,
            ViewModelHelper.ProviderBaseFactory {
                createExtraElementViewModel(
                    payloadViewModel,
                    extraElementCriterion,
                    elementsUISessionDataManager,
                    verticalFeedCriterion
                )
            }
        ).get(ExtraElementViewModel::class.java)
    }

    fun provideExtraElementsViewModel(
        activity: FragmentActivity,
        payloadCriterion: ExtraElementLoadChecker,
        providers: ExtraElementProviders
    ): ExtraElementsViewModel {
        // The saved-state factory takes the application context, cast here to Application, and the
        // activity as its saved-state owner.
        val factory: SavedStateViewModelFactory = SavedStateViewModelFactory(
            activity.applicationContext as Application,
            activity
        )
        val result: ExtraElementsViewModel =
            ViewModelProvider(activity, factory).get(ExtraElementsViewModel::class.java)
        // setup runs on every call, including when the provider returned an instance that already
        // existed.
        result.setup(providers, payloadCriterion)
        return result
    }
}
