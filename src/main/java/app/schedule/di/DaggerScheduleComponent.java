/*
 * Builds the dependency graph for ScheduledEditorFragment. A caller gets a factory from builder
 * and passes the dependencies, instance keeper, activity, content info and scheduled time to
 * create. It then calls inject on the returned component. Injection builds a
 * ScheduledEditorController whose contract comes from a SwitchingProvider cached by DoubleCheck.
 * The first read runs getStore, which makes a ScheduleFeature, and ScheduleViewModelFactory turns
 * that into the ScheduledEditorContract. All other values are read from
 * ScheduledEditorDependencies when needed, and each is checked for null.
 */
package app.schedule.di;

import androidx.appcompat.app.AppCompatActivity;

import app.schedule.ScheduleFeature;
import app.schedule.ScheduledEditorContract;
import mobi.garlavel.profile.schedule.ScheduleContentInfo;
import mobi.garlavel.studio.textpost.domain.model.ScheduledTimeSec;
import mobi.garlavel.studio.textpost.ui.schedulededitor.platform.ScheduledEditorFragment;
import schedulededitor.ScheduledEditorController;
import scheduletransform.ScheduledEditorTransformer;
import studio.melvotor.setters.ScheduledEditorFragmentSetters;

public final class DaggerScheduleComponent {
    /**
     * Each call returns a new Builder, which holds no state, so every create call builds an
     * independent component.
     */
    public static ScheduledEditorComponent.Factory builder() {
        return new Builder();
    }

    private static final class Builder implements ScheduledEditorComponent.Factory {
        @Override
        public ScheduledEditorComponent create(
                ScheduledEditorDependencies scheduledEditorDependencies,
                viewmodel.keeper.InstanceKeeper instanceKeeper,
                AppCompatActivity appCompatActivity,
                ScheduleContentInfo scheduleContentInfo,
                ScheduledTimeSec scheduledTimeSec
        ) {
            // scheduleContentInfo is the only create() argument not passed to dagger.internal.Preconditions.checkNotNull.
            dagger.internal.Preconditions.checkNotNull(scheduledEditorDependencies);
            // Any of these checked arguments that is null throws a NullPointerException here,
            // before a component is built.
            dagger.internal.Preconditions.checkNotNull(instanceKeeper);
            dagger.internal.Preconditions.checkNotNull(appCompatActivity);
            dagger.internal.Preconditions.checkNotNull(scheduledTimeSec);
            return new ScheduleComponentImpl(
                    scheduledEditorDependencies,
                    instanceKeeper,
                    appCompatActivity,
                    scheduleContentInfo,
                    scheduledTimeSec
            );
        }
    }

    /**
     * One instance keeps the inputs of a single create call and one cached contract provider, so
     * every fragment injected through it shares that contract.
     */
    private static final class ScheduleComponentImpl implements ScheduledEditorComponent {
        private final AppCompatActivity appCompatActivity;
        /**
         * Points to this instance and is handed to SwitchingProvider, which calls back into the
         * component when the provider is read.
         */
        private final ScheduleComponentImpl scheduleComponentImpl;
        private final ScheduledEditorDependencies scheduledEditorDependencies;
        private final ScheduleContentInfo scheduleContentInfo;
        private final ScheduledTimeSec scheduledTimeSec;
        private final viewmodel.keeper.InstanceKeeper instanceKeeper;
        /**
         * Assigned once during construction. Because it is wrapped in DoubleCheck, the first get
         * builds the contract and every later get returns that same object.
         */
        private dagger.internal.Provider<ScheduledEditorContract> viewModelProvider;

        private ScheduleComponentImpl(
                ScheduledEditorDependencies scheduledEditorDependencies,
                viewmodel.keeper.InstanceKeeper instanceKeeper,
                AppCompatActivity appCompatActivity,
                ScheduleContentInfo scheduleContentInfo,
                ScheduledTimeSec scheduledTimeSec
        ) {
            this.scheduleComponentImpl = this;
            this.scheduledEditorDependencies = scheduledEditorDependencies;
            this.instanceKeeper = instanceKeeper;
            this.scheduledTimeSec = scheduledTimeSec;
            this.scheduleContentInfo = scheduleContentInfo;
            this.appCompatActivity = appCompatActivity;
            // Init is the last step, so viewModelProvider is set by the time the constructor
            // returns and inject can be called.
            Init(scheduledEditorDependencies, instanceKeeper, appCompatActivity, scheduleContentInfo, scheduledTimeSec);
        }

        /**
         * Sets two things on the fragment through ScheduledEditorFragmentSetters: a newly built
         * controller as the schedule handler, and the screen navigator as the schedule listener. A
         * null navigator throws from checkNotNullFromComponent.
         */
        private ScheduledEditorFragment injectFeedFragment(ScheduledEditorFragment instance) {
            ScheduledEditorFragmentSetters.setScheduleHandler(instance, createFeedController());
            ScheduledEditorFragmentSetters.setScheduleListener(
                    instance,
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getScreenNavigator())
            );
            return instance;
        }

        @Override
        public void inject(ScheduledEditorFragment feedFragment) {
            // Each inject call builds a new controller, but the contract inside it is the cached
            // one.
            injectFeedFragment(feedFragment);
        }

        private void Init(
                ScheduledEditorDependencies scheduledEditorDependencies,
                viewmodel.keeper.InstanceKeeper instanceKeeper,
                AppCompatActivity appCompatActivity,
                ScheduleContentInfo scheduleContentInfo,
                ScheduledTimeSec scheduledTimeSec
        ) {
            // createViewModel builds a new ScheduleFeature on every call, so any reuse of the
            // contract can only come from the dagger.internal.DoubleCheck.provider wrapper around this provider.
            viewModelProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this.scheduleComponentImpl, 0));
        }

        /**
         * Combines the cached contract, a new ScheduledEditorTransformer, four values from the
         * dependencies and the stored activity. getScreenNavigator is queried here again,
         * separately from injectFeedFragment.
         */
        private ScheduledEditorController createFeedController() {
            return new ScheduledEditorController(
                    viewModelProvider.get(),
                    createResourcesProvider(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getCoroutinesDispatchersProvider()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getMediaLoader()),
                    appCompatActivity,
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getScreenNavigator()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getRouter())
            );
        }

        /**
         * Static entry point used by SwitchingProvider. Each call constructs a new
         * ScheduleFeature, so two calls give two distinct objects.
         */
        static ScheduleFeature getStore(ScheduleComponentImpl scheduleComponentImpl) {
            return scheduleComponentImpl.createViewModel();
        }

        private ScheduleFeature createViewModel() {
            // instanceKeeper, scheduledTimeSec and scheduleContentInfo are passed as given. The
            // rest come from the dependencies through dagger.internal.Preconditions.checkNotNullFromComponent.
            return new ScheduleFeature(
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getStoreFactory()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getCoroutinesDispatchersProvider()),
                    instanceKeeper,
                    scheduledTimeSec,
                    scheduleContentInfo,
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getStoreProvider()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getNavigation()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getImageRepository())
            );
        }

        /**
         * Wraps the resources provider from the dependencies; a new transformer is made for each
         * controller.
         */
        private ScheduledEditorTransformer createResourcesProvider() {
            return new ScheduledEditorTransformer(dagger.internal.Preconditions.checkNotNullFromComponent(scheduledEditorDependencies.getResourcesProvider()));
        }

        // Id 0 is the only binding served by this provider.
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final ScheduleComponentImpl scheduleComponentImpl;
            /**
             * Selects which binding get builds; Init passes 0.
             */
            private final int id;

            SwitchingProvider(ScheduleComponentImpl scheduleComponentImpl, int i) {
                this.scheduleComponentImpl = scheduleComponentImpl;
                this.id = i;
            }

            @Override
            public T get() {
                // Any other id, such as 1, fails at once with an AssertionError that carries the
                // id.
                if (this.id != 0) {
                    throw new AssertionError(this.id);
                }
                // Unchecked cast: it holds only because id 0 is bound to a
                // dagger.internal.Provider<ScheduledEditorContract>.
                return (T) ScheduleViewModelFactory.provideViewModel(ScheduleComponentImpl.getStore(scheduleComponentImpl));
            }
        }
    }
}
