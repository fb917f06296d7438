/*
 * Builds the object graph behind PelveRexPresenter and writes the presenter into a
 * PelveRexFragment. factory() returns a PelveRexComponent.Factory whose create checks its four
 * arguments and wraps them in a PelveRexComponentImpl. When inject runs, getPelveRexPresenter
 * pulls leaf objects from PelveRexDependencies and builds each intermediate controller through its
 * own private getter. PelveRexFragment_MembersInjector then assigns the presenter to the fragment.
 * No getter caches its result, so every inject call builds a fresh presenter together with fresh
 * helpers.
 */
package mobi.garlavel.studio.v2.importing.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.v2.editing.precropping.StudioBoundariesController;
import mobi.garlavel.studio.v2.importing.PelveRexFragment;
import mobi.garlavel.studio.v2.importing.PelveRexFragment_MembersInjector;
import mobi.garlavel.studio.v2.importing.presenter.PelveRexPresenter;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.interactions.ParseContentUrlInteractions;
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions;
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions;
import mobi.garlavel.studio.v2.pick.network.interactions.MediaContentFetchInteractions;

@DaggerGenerated
public final class DaggerPelveRexComponent {
    private DaggerPelveRexComponent() {
    }

    public static PelveRexComponent.Factory factory() {
        return new PelveRexComponentFactory();
    }

    private static final class PelveRexComponentFactory implements PelveRexComponent.Factory {
        @Override
        public PelveRexComponent create(PelveRexDependencies pelveRexDependencies,
                AppCompatActivity appCompatActivity, Fragment fragment, FragmentManager fragmentManager) {
            // All four arguments are checked at creation, so a null fails at once with a
            // NullPointerException instead of later inside one of the getters.
            Preconditions.checkNotNull(pelveRexDependencies);
            Preconditions.checkNotNull(appCompatActivity);
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(fragmentManager);
            return new PelveRexComponentImpl(pelveRexDependencies, appCompatActivity, fragment, fragmentManager);
        }
    }

    /**
     * Holds only the activity, fragment manager and dependencies; every object below is built on
     * demand from these three.
     */
    private static final class PelveRexComponentImpl implements PelveRexComponent {
        private final AppCompatActivity activity;

        private final FragmentManager fragmentManager;

        private final PelveRexDependencies pelveRexDependencies;

        private final PelveRexComponentImpl pelveRexComponentImpl = this;

        private PelveRexComponentImpl(PelveRexDependencies pelveRexDependencies,
                AppCompatActivity activity, Fragment fragment, FragmentManager fragmentManager) {
            this.activity = activity;
            this.fragmentManager = fragmentManager;
            this.pelveRexDependencies = pelveRexDependencies;
        }

        /**
         * checkNotNullFromComponent throws a NullPointerException when a dependency method returns
         * null, so a missing tracker or criterion fails while the presenter is being built. This
         * getter runs twice per presenter, once through getStudioContentChoiceInteractions and
         * once directly, so the presenter and StudioContentChoiceInteractions get separate
         * StudioAnalyticsManager objects.
         */
        private StudioAnalyticsManager getStudioAnalyticsManager() {
            return new StudioAnalyticsManager(Preconditions.checkNotNullFromComponent(pelveRexDependencies.getInnerEventsTracker()), Preconditions.checkNotNullFromComponent(pelveRexDependencies.getStudioCriterion()));
        }

        private ContentProgressDialogController getContentProgressDialogController() {
            return new ContentProgressDialogController(fragmentManager);
        }

        private StudioOpenInteractions getStudioOpenInteractions() {
            return new StudioOpenInteractions(Preconditions.checkNotNullFromComponent(pelveRexDependencies.getRootNavigationController()));
        }

        /**
         * Called twice per presenter, once through getMediaContentFetchInteractions and once
         * directly from getPelveRexPresenter. The presenter and MediaContentFetchInteractions
         * therefore hold two different StudioRestrictionsController objects built from the same
         * context and features helper.
         */
        private StudioRestrictionsController getStudioRestrictionsController() {
            return new StudioRestrictionsController(Preconditions.checkNotNullFromComponent(pelveRexDependencies.getContext()), Preconditions.checkNotNullFromComponent(pelveRexDependencies.getGarlaVelAppFeaturesHelper()));
        }

        private MediaContentFetchInteractions getMediaContentFetchInteractions() {
            return new MediaContentFetchInteractions(getStudioRestrictionsController());
        }

        private StudioBoundariesController getStudioBoundariesController() {
            return new StudioBoundariesController(Preconditions.checkNotNullFromComponent(pelveRexDependencies.getCropImageBoundariesRepository()), Preconditions.checkNotNullFromComponent(pelveRexDependencies.getPreCroppingStateController()), Preconditions.checkNotNullFromComponent(pelveRexDependencies.getDispatchersProvider()));
        }

        /**
         * activity is the AppCompatActivity passed to create. The root navigation controller is
         * read from the dependencies again here, apart from the read in getStudioOpenInteractions.
         */
        private StudioContentChoiceInteractions getStudioContentChoiceInteractions() {
            return new StudioContentChoiceInteractions(activity, getStudioAnalyticsManager(), Preconditions.checkNotNullFromComponent(pelveRexDependencies.getRootNavigationController()), getStudioBoundariesController(), Preconditions.checkNotNullFromComponent(pelveRexDependencies.getPreCroppingStateController()), Preconditions.checkNotNullFromComponent(pelveRexDependencies.getGifCropStateController()));
        }

        private PelveRexPresenter getPelveRexPresenter() {
            // Argument order follows the PelveRexPresenter constructor.
            // ParseContentUrlInteractions takes no dependencies and is created inline.
            return new PelveRexPresenter(Preconditions.checkNotNullFromComponent(pelveRexDependencies.getContext()), getStudioOpenInteractions(), new ParseContentUrlInteractions(), getMediaContentFetchInteractions(), getStudioContentChoiceInteractions(), getContentProgressDialogController(), getStudioRestrictionsController(), getStudioAnalyticsManager());
        }

        @CanIgnoreReturnValue
        private PelveRexFragment injectPelveRexFragment(PelveRexFragment instance) {
            PelveRexFragment_MembersInjector.injectPelveRexPresenter(instance, getPelveRexPresenter());
            return instance;
        }

        /**
         * Each call builds a new presenter graph and overwrites the fragment's presenter field, so
         * injecting the same fragment twice replaces the first presenter.
         */
        @Override
        public void inject(PelveRexFragment pelveRexFragment) {
            injectPelveRexFragment(pelveRexFragment);
        }
    }
}
