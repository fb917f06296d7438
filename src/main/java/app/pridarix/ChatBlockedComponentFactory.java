/*
 * Builds the object graph that fills a ChatBlockedFragment's fields. builder() returns a factory
 * whose create call checks its three arguments and constructs a ComponentImpl, which stores them
 * and registers thirteen providers, each a ComponentProvider keyed by an integer id. inject then
 * pulls toolbar, view-state, popup, menu-badge and support objects from those providers and from
 * ChatBlockedDependencies getters and hands them to static member-injector helpers. Providers
 * wrapped in DoubleCheck keep one instance per component, so the same component has to be reused
 * for objects to be shared, and create must run before inject.
 */
package app.pridarix;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.di2.UpdateBadgeModule;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import app.messenger.support.ChatBlockedFragmentInjector;
import app.messenger.support.MessengerSupportFragment;
import app.presentation.PresenterSelector;
import app.review.ReviewPromptPolicy;
import app.update2.UpdateStore;
import app.update2.UpdateStoreHolder;

import forceupdate.ForceUpdateAvailability;
import forceupdate.ForceUpdateCriterion;
import forceupdate.ForceUpdateInteractions;
import forceupdate.ForceUpdateNavigator;
import forceupdate.ForceUpdatePopupPresenter;
import forceupdate.ForceUpdateRepository;

import inappupdate.criterion.InAppUpdatesCriterion;
import inappupdate.criterion.InAppUpdatesOrchestrator;
import inappupdate.criterion.InAppUpdatesPopupCriterion;

import menu.badge.MenuBadgeAnalytics;
import menu.badge.MenuBadgeCallbacks;
import menu.badge.MenuBadgeController;

import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment;

import mobi.garlavel.popup.PopupQueuePresenter;

import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

import presenter.FakeForceUpdatePresenter;
import ui.view.ViewLifecycle;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class ChatBlockedComponentFactory {

    /**
     * Each call returns a new, stateless factory; nothing is cached at this level.
     */
    public static ChatBlockedComponent.Factory builder() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentFactoryImpl implements ChatBlockedComponent.Factory {

        /**
         * Rejects a null dependencies object, fragment or activity before anything is built, then
         * pairs the arguments with a freshly created PresenterSelector for the new component.
         */
        @Override
        public ChatBlockedComponent create(ChatBlockedDependencies chatBlockedDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            dagger.internal.Preconditions.checkNotNull(chatBlockedDependencies);
            dagger.internal.Preconditions.checkNotNull(fragment);
            dagger.internal.Preconditions.checkNotNull(appCompatActivity);
            return new ComponentImpl(new PresenterSelector(), chatBlockedDependencies, fragment, appCompatActivity);
        }
    }

    private static final class ComponentImpl implements ChatBlockedComponent {
        private final AppCompatActivity appCompatActivity;
        /**
         * Points at this same object; every ComponentProvider keeps it to reach the component's
         * fields and factory methods when its get runs.
         */
        private final ComponentImpl componentImpl;
        private final ChatBlockedDependencies chatBlockedDependencies;
        private Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;
        private Provider<ForceUpdatePopupPresenter> forceUpdatePopupPresenterProvider;
        private final Fragment fragment;
        private Provider<FakeForceUpdatePresenter> fragmentStateHolderProvider;
        private Provider<MenuBadgeAnalytics> menuBadgeAnalyticsProvider;
        private Provider<MenuBadgeCallbacks> menuBadgeCallbacksProvider;
        private Provider<MenuBadgeController> menuBadgeControllerProvider;
        private Provider<ViewLifecycle> menuViewLifecycleProvider;
        private Provider<ViewLifecycle> popupLifecycleProvider;
        private Provider<PopupQueuePresenter> popupQueuePresenterProvider;
        private Provider<ViewLifecycle> presenterProvider;
        private final PresenterSelector presenterSelector;
        private Provider<ToolbarController> toolbarControllerProvider;
        private Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider;
        private Provider<UpdateStore> updateStoreProvider;

        /**
         * Fields are assigned before initialize so that providers created there can read them
         * later; a new component shares no cached instances with any other component.
         */
        private ComponentImpl(PresenterSelector presenterSelector, ChatBlockedDependencies chatBlockedDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            this.componentImpl = this;
            this.appCompatActivity = appCompatActivity;
            this.fragment = fragment;
            this.chatBlockedDependencies = chatBlockedDependencies;
            this.presenterSelector = presenterSelector;
            initialize(presenterSelector, chatBlockedDependencies, fragment, appCompatActivity);
        }

        /**
         * Each id maps to a branch of ComponentProvider.get. DoubleCheck wrappers build once and
         * then return the cached object; SingleCheck on id 5 also caches but without locking, so
         * concurrent first calls may build more than one; ids 7, 8, 11 and 12 are unwrapped and
         * build a new object on every get. Assignment order does not matter here because no
         * provider is called until inject, and the lazies in get read these fields only at that
         * time.
         */
        private void initialize(PresenterSelector presenterSelector, ChatBlockedDependencies chatBlockedDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            this.toolbarControllerProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this.componentImpl, 0));
            this.viewStatesHolderImplProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this.componentImpl, 1));
            this.updateStoreProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this.componentImpl, 4));
            this.forceUpdateCriterionProvider = SingleCheck.provider(new ComponentProvider(this.componentImpl, 5));
            this.forceUpdatePopupPresenterProvider = new ComponentProvider(this.componentImpl, 7);
            this.fragmentStateHolderProvider = new ComponentProvider(this.componentImpl, 8);
            this.presenterProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this.componentImpl, 6));
            this.menuViewLifecycleProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this.componentImpl, 9));
            this.popupLifecycleProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this.componentImpl, 3));
            this.popupQueuePresenterProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this.componentImpl, 2));
            this.menuBadgeAnalyticsProvider = new ComponentProvider(this.componentImpl, 11);
            this.menuBadgeControllerProvider = new ComponentProvider(this.componentImpl, 12);
            this.menuBadgeCallbacksProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this.componentImpl, 10));
        }

        /**
         * Entry point for callers; the fragment returned by the helper is discarded.
         */
        @Override
        public void inject(ChatBlockedFragment chatBlockedFragment) {
            injectChatBlockedFragment(chatBlockedFragment);
        }

        /**
         * Sets fields in a fixed order: toolbar controller and view-state holder, the popup queue
         * presenter, two criteria taken straight from the dependencies, the menu badge callbacks
         * and finally a new MessengerSupportFragment. Each dependency getter is wrapped in
         * checkNotNullFromComponent, so a null result throws part-way through, leaving the fields
         * set before it already assigned.
         */
        private ChatBlockedFragment injectChatBlockedFragment(ChatBlockedFragment chatBlockedFragment) {
            NewToolbarFragment_MembersInjector.injectToolbarController(chatBlockedFragment, this.toolbarControllerProvider.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(chatBlockedFragment, this.viewStatesHolderImplProvider.get());
            NewMenuFragment_MembersInjector.injectPopupQueuePresenter(chatBlockedFragment, this.popupQueuePresenterProvider.get());
            NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(chatBlockedFragment, dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getFeaturedCollectiveTabsInMenuCriterion()));
            NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(chatBlockedFragment, dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getNewSectionNamesCriterion()));
            NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(chatBlockedFragment, this.menuBadgeCallbacksProvider.get());
            ChatBlockedFragmentInjector.injectBlockedDependency(chatBlockedFragment, createMessengerSupportFragment());
            return chatBlockedFragment;
        }

        private InAppUpdatesOrchestrator createInAppUpdatesOrchestrator() {
            InAppUpdatesOrchestrator inAppUpdatesOrchestrator = new InAppUpdatesOrchestrator(createInAppUpdatesCriterion(), this.forceUpdateCriterionProvider.get(), createInAppUpdatesPopupCriterion(), createForceUpdateAvailability());
            return inAppUpdatesOrchestrator;
        }

        /**
         * Receives updateStoreProvider itself rather than its value, so the store is built only
         * when the criterion asks for it and is then the single instance cached by the id 4
         * wrapper.
         */
        private InAppUpdatesPopupCriterion createInAppUpdatesPopupCriterion() {
            return new InAppUpdatesPopupCriterion(this.updateStoreProvider, dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getPrefs()), createReviewPromptPolicy(), dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getGeoPermissionPopupManager()), dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getGeoCriterion()), dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getGarraRiaShouldShowManager()));
        }

        /**
         * A new policy on every call, built from the prefs and experiments helper returned by the
         * dependencies.
         */
        private ReviewPromptPolicy createReviewPromptPolicy() {
            return new ReviewPromptPolicy(dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getPrefs()), dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getGarlaVelAppExperimentsHelper()));
        }

        /**
         * Built fresh on every call, so each caller gets its own InAppUpdatesCriterion instance.
         */
        private InAppUpdatesCriterion createInAppUpdatesCriterion() {
            return new InAppUpdatesCriterion(dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getGarlaVelAppFeaturesHelper()));
        }

        /**
         * Combines a new ForceUpdateRepository and a new InAppUpdatesCriterion with the
         * ForceUpdateCriterion cached by the id 5 provider.
         */
        private ForceUpdateAvailability createForceUpdateAvailability() {
            return new ForceUpdateAvailability(dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getUserUISessionDataManager()), createForceUpdateRepository(), this.forceUpdateCriterionProvider.get(), createInAppUpdatesCriterion());
        }

        /**
         * A new instance on each injection, wrapping the navigator from the dependencies.
         */
        private MessengerSupportFragment createMessengerSupportFragment() {
            return new MessengerSupportFragment(dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getNewMessengerNavigator()));
        }

        // Creates the binding selected by id.
        private static final class ComponentProvider<T> implements Provider<T> {
            /**
             * Back-reference used to read component fields and call its factory methods at get
             * time.
             */
            private final ComponentImpl componentImpl;
            /**
             * Branch selector, 0 to 12, matching the providers registered in initialize.
             */
            private final int id;

            ComponentProvider(ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            /**
             * Builds the object for this id each time it runs; any caching comes from the
             * DoubleCheck or SingleCheck wrapper around it. The cast to T is unchecked, so each
             * field's declared type must match the branch for its id, e.g. id 0 yields a
             * ToolbarController for toolbarControllerProvider.
             */
            @Override
            public T get() {
                switch (this.id) {
                    case 0:
                        return (T) new ToolbarController(this.componentImpl.appCompatActivity);
                    case 1:
                        return (T) new FragmentViewStatesHolderImpl();
                    case 2:
                        // Opens a sub-graph on the dependencies with a FragmentModule for this
                        // fragment and takes its popup queue presenter; the DoubleCheck around id
                        // 2 means this happens once per component.
                        return (T) this.componentImpl.chatBlockedDependencies.plus(new mobi.garlavel.di.module.FragmentModule(this.componentImpl.fragment)).getPopupQueuePresenter();
                    case 3:
                        return (T) UpdateBadgeModule.createInAppUpdatesPresenter(this.componentImpl.fragment, this.componentImpl.createInAppUpdatesPopupCriterion(), this.componentImpl.createInAppUpdatesCriterion(), this.componentImpl.forceUpdateCriterionProvider.get(), dagger.internal.DoubleCheck.lazy(this.componentImpl.presenterProvider), dagger.internal.DoubleCheck.lazy(this.componentImpl.menuViewLifecycleProvider));
                    case 4:
                        // The store holder, and through it the store, is built once per component
                        // because id 4 is DoubleCheck-wrapped.
                        return (T) UpdateBadgeModule.createInAppUpdatesStore(this.componentImpl.createUpdateStoreHolder());
                    case 5:
                        ForceUpdateCriterion forceUpdateCriterion = new ForceUpdateCriterion(dagger.internal.Preconditions.checkNotNullFromComponent(this.componentImpl.chatBlockedDependencies.getGarlaVelAppFeaturesHelper()));
                        return (T) forceUpdateCriterion;
                    case 6:
                        // Passes the two presenter providers rather than instances, so neither
                        // presenter is constructed before the selector asks for it; the chosen
                        // result is then cached by the DoubleCheck on id 6.
                        return (T) this.componentImpl.presenterSelector.selectPresenter(this.componentImpl.fragment, this.componentImpl.createForceUpdateAvailability(), this.componentImpl.forceUpdatePopupPresenterProvider, this.componentImpl.fragmentStateHolderProvider);
                    case 7:
                        ForceUpdatePopupPresenter forceUpdatePopupPresenter = new ForceUpdatePopupPresenter(this.componentImpl.fragment, this.componentImpl.createForceUpdateInteractions(), this.componentImpl.createForceUpdateRepository(), dagger.internal.Preconditions.checkNotNullFromComponent(this.componentImpl.chatBlockedDependencies.getUserUISessionDataManager()));
                        return (T) forceUpdatePopupPresenter;
                    case 8:
                        return (T) new FakeForceUpdatePresenter();
                    case 9:
                        // The update store is passed as a Lazy, so it is fetched from the id 4
                        // provider only when first used and reused afterwards.
                        return (T) UpdateBadgeModule.createInAppUpdatesRouter(dagger.internal.Preconditions.checkNotNullFromComponent(this.componentImpl.chatBlockedDependencies.getCoroutinesDispatchersProvider()), dagger.internal.Preconditions.checkNotNullFromComponent(this.componentImpl.chatBlockedDependencies.getResourcesProvider()), dagger.internal.DoubleCheck.lazy(this.componentImpl.updateStoreProvider), this.componentImpl.appCompatActivity, this.componentImpl.fragment, dagger.internal.Preconditions.checkNotNullFromComponent(this.componentImpl.chatBlockedDependencies.getInnerEventsTracker()));
                    case 10:
                        // Providers 11 and 12 are unscoped, but each DoubleCheck.lazy caches its
                        // first value, so the delegate always sees one analytics manager and one
                        // controller.
                        return (T) UpdateBadgeModule.createMenuBadgeDelegate(this.componentImpl.fragment, dagger.internal.Preconditions.checkNotNullFromComponent(this.componentImpl.chatBlockedDependencies.getMenuBadgeCriterion()), dagger.internal.DoubleCheck.lazy(this.componentImpl.menuBadgeAnalyticsProvider), dagger.internal.DoubleCheck.lazy(this.componentImpl.menuBadgeControllerProvider));
                    case 11:
                        return (T) dagger.internal.Preconditions.checkNotNullFromComponent(this.componentImpl.chatBlockedDependencies.getMenuBadgeAnalyticsManager());
                    case 12:
                        return (T) dagger.internal.Preconditions.checkNotNullFromComponent(this.componentImpl.chatBlockedDependencies.getMenuBadgeController());
                    default:
                        // Reached only for an id outside 0 to 12, which initialize never assigns.
                        throw new AssertionError(this.id);
                }
            }
        }

        /**
         * A new navigator for each ForceUpdateInteractions, wrapping the router from the
         * dependencies.
         */
        private ForceUpdateNavigator createForceUpdateNavigator() {
            return new ForceUpdateNavigator(dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getGarlaVelRouter()));
        }

        private ForceUpdateInteractions createForceUpdateInteractions() {
            return new ForceUpdateInteractions(dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getInnerAnalytic()), createForceUpdateNavigator(), dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getGarlaVelAppFeaturesHelper()));
        }

        /**
         * Each call makes a new repository over the prefs from the dependencies, so the popup
         * presenter and ForceUpdateAvailability hold separate repository objects.
         */
        private ForceUpdateRepository createForceUpdateRepository() {
            return new ForceUpdateRepository(dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getPrefs()));
        }

        /**
         * Only id 4 calls this, and id 4 is DoubleCheck-wrapped, so at most one holder is built
         * per component.
         */
        private UpdateStoreHolder createUpdateStoreHolder() {
            return new UpdateStoreHolder(dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getStoreFactory()), dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getCoroutinesDispatchersProvider()), dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getContext()), dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getGarlaVelAppFeaturesHelper()), this.appCompatActivity, dagger.internal.Preconditions.checkNotNullFromComponent(this.chatBlockedDependencies.getRxActivityResultManager()));
        }
    }
}
