/*
 * Supplies the publish screen's activity-scoped dependencies to Dagger. View models come from the
 * activity's ViewModelProvider, which reuses a stored instance, so each factory lambda runs only
 * on first creation. Presenters are chosen at injection time. The menu button and toolbar pick
 * patch or publish variants by whether the launching intent carries the update-schedule extra. The
 * description and geo slots fall back to FakePresenter when their criterion is off.
 */
package mobi.garlavel.di.ab.publish

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.studio.publish.critetions.DescriptionCriterion
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel
import mobi.garlavel.studio.publish.presenters.PatchMenuButtonPresenter
import mobi.garlavel.studio.publish.presenters.PatchToolbarPresenter
import mobi.garlavel.studio.publish.presenters.PublishDescriptionPresenter
import mobi.garlavel.studio.publish.presenters.PublishGeoPresenter
import mobi.garlavel.studio.publish.presenters.PublishMenuButtonPresenter
import mobi.garlavel.studio.publish.presenters.PublishToolbarPresenter
import mobi.garlavel.studio.publish.presenters.ToolbarPresenter
import mobi.garlavel.studio.publish.repository.PatchRepository
import mobi.garlavel.studio.publish.repository.RemoveRepository
import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel

@Module
class PublishActivityModule {
    /**
     * The repositories reach the view model only through the factory lambda, so they are used only
     * when no instance already exists for this activity.
     */
    @ActivityScope
    @Provides
    fun providePublishActivityViewModel(
        activity: FragmentActivity,
        patchRepository: PatchRepository,
        removeRepository: RemoveRepository
    ): PublishActivityViewModel =
        ViewModelHelper.ProviderBaseFactory { PublishActivityViewModel(patchRepository, removeRepository) }
            .let { ViewModelProviders.of(activity, it).get(PublishActivityViewModel::class.java) }

    @ActivityScope
    @Provides
    fun provideContentDescriptionViewModel(activity: FragmentActivity): ContentDescriptionViewModel {
        // The intent read here reaches the view model only when the factory creates it; an
        // instance already held by the activity keeps the intent it was built with.
        val extras = activity.intent
        val factory = ViewModelHelper.ProviderBaseFactory { ContentDescriptionViewModel(extras) }

        return ViewModelProviders.of(activity, factory).get(ContentDescriptionViewModel::class.java)
    }

    @ActivityScope
    @Named(PUBLISH_MENU_BUTTON_PRESENTER)
    @Provides
    fun providePublishMenuButtonPresenter(
        activity: Activity,
        patchPresenter: Lazy<PatchMenuButtonPresenter>,
        publishPresenter: Lazy<PublishMenuButtonPresenter>
    ): Presenter {
        // Only the presence of the extra is checked, not its value. Only the taken branch calls
        // get() on its Lazy, so the other presenter is never constructed.
        return if (activity.intent.hasExtra("INTENT_UPDATE_SCHEDULE")) {
            patchPresenter.get()
        } else {
            publishPresenter.get()
        }
    }

    @ActivityScope
    @Provides
    fun providePublishToolbarPresenter(
        activity: Activity,
        patchToolbarPresenter: Lazy<PatchToolbarPresenter>,
        publishToolbarPresenter: Lazy<PublishToolbarPresenter>
    ): ToolbarPresenter {
        // This uses the same extra check as the menu button, so the toolbar and the menu button
        // always run in the same mode.
        return if (activity.intent.hasExtra("INTENT_UPDATE_SCHEDULE")) {
            patchToolbarPresenter.get()
        } else {
            publishToolbarPresenter.get()
        }
    }

    @ActivityScope
    @Named(PUBLISH_DESCRIPTION_PRESENTER)
    @Provides
    fun providePublishDescriptionPresenter(
        criterion: DescriptionCriterion,
        descriptionPresenter: Lazy<PublishDescriptionPresenter>
    ): Presenter {
        // When the description is disabled, FakePresenter fills the named slot so injectors still
        // receive a Presenter, and the real presenter is never built.
        return if (criterion.isDescriptionEnabled()) {
            descriptionPresenter.get()
        } else {
            FakePresenter()
        }
    }

    @ActivityScope
    @Named(PUBLISH_GEO_PRESENTER)
    @Provides
    fun providePublishGeoPresenter(criterion: GeoCriterion, geoPresenter: Lazy<PublishGeoPresenter>): Presenter {
        return if (criterion.isGeoFeaturesEnabled()) geoPresenter.get() else FakePresenter()
    }

    /**
     * This follows the same provider pattern as the description view model, so the intent is
     * captured only on first creation.
     */
    @ActivityScope
    @Provides
    fun providePublishSchedulePostViewModel(activity: FragmentActivity): PublishScheduleSettingsViewModel {
        val intent = activity.intent
        val factory = ViewModelHelper.ProviderBaseFactory { PublishScheduleSettingsViewModel(intent) }
        return ViewModelProviders.of(activity, factory).get(PublishScheduleSettingsViewModel::class.java)
    }

    companion object {
        const val PUBLISH_GEO_PRESENTER = "PUBLISH_GEO_PRESENTER"
        const val PUBLISH_DESCRIPTION_PRESENTER = "PUBLISH_DESCRIPTION_PRESENTER"
        const val PUBLISH_MENU_BUTTON_PRESENTER = "PUBLISH_MENU_BUTTON_PRESENTER"
    }
}
