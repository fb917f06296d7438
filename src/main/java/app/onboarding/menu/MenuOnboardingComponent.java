/*
 * Creates an injector for the menu onboarding dialog fragment from a dependencies object and a
 * completion callback, rejecting null for either. show displays nothing; it only fills the
 * fragment's fields. It injects a controller built fresh for each call from the dispatchers, the
 * menu criterion and the callback, plus a HolderAttachment cached per component. It also injects
 * the ExoPlayer factory, menu criterion and preferences store taken from the dependencies. A null
 * from any dependency getter throws while injecting.
 */
package app.onboarding.menu;

import app.gallery2.HolderAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobi.garlavel.onboarding.menu.MenuOnboardingDialogFragment;

import onboarding.menu.MenuOnboardingController;
import onboardingdialog.MenuOnboardingFragmentInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class MenuOnboardingComponent {

    /**
     * Gets the factory that can be used to create instances of {@link MenuOnboardingComponent2}
     *
     * @return The factory to create component instances
     */
    public static MenuOnboardingComponent2.Factory factory() {
        // Each call returns a new, stateless factory.
        return new ComponentFactory();
    }

    private static final class ComponentFactory
            implements MenuOnboardingComponent2.Factory {

        @Override
        public MenuOnboardingComponent2 create(
                MenuOnboardingDependencies menuOnboardingDependencies,
                Function0<Unit> function0
        ) {
            Preconditions.checkNotNull(menuOnboardingDependencies);
            // The callback is checked here because it is later passed into each controller without
            // further checks.
            Preconditions.checkNotNull(function0);
            return new MenuOnboardingComponentImpl(
                    menuOnboardingDependencies,
                    function0
            );
        }
    }

    private static final class MenuOnboardingComponentImpl
            implements MenuOnboardingComponent2 {

        private final MenuOnboardingComponentImpl self = this;

        private final MenuOnboardingDependencies host;

        private final Function0<Unit> onComplete;

        /**
         * DoubleCheck memoizes this, so every fragment injected by one component shares the same
         * HolderAttachment.
         */
        private Provider<HolderAttachment> onboardingProvider;

        private MenuOnboardingComponentImpl(
                MenuOnboardingDependencies menuOnboardingDependencies,
                Function0<Unit> function0
        ) {

            this.host = menuOnboardingDependencies;
            this.onComplete = function0;

            initialize(menuOnboardingDependencies, function0);

        }

        private void initialize(
                final MenuOnboardingDependencies menuOnboardingDependencies,
                final Function0<Unit> function0
        ) {

            // Id 0 must match the case in SwitchingProvider.get that creates the HolderAttachment.
            this.onboardingProvider = DoubleCheck.provider(new SwitchingProvider<HolderAttachment>(self, 0));

        }

        private MenuOnboardingDialogFragment injectFragment(
                final MenuOnboardingDialogFragment menuOnboardingDialogFragment
        ) {

            // createViewModel runs on every injection, so each fragment gets its own controller,
            // unlike the shared holder attachment.
            MenuOnboardingFragmentInjector.injectController(menuOnboardingDialogFragment, createViewModel());

            MenuOnboardingFragmentInjector.injectHolderAttachment(menuOnboardingDialogFragment, onboardingProvider.get());

            MenuOnboardingFragmentInjector.injectExoPlayerFactory(menuOnboardingDialogFragment, Preconditions.checkNotNullFromComponent(host.getExoPlayerFactory()));

            // The menu criterion is fetched from the host separately here and in createViewModel,
            // so both receive whatever the host returns on each call.
            MenuOnboardingFragmentInjector.injectMenuCriterion(menuOnboardingDialogFragment, Preconditions.checkNotNullFromComponent(host.getMenuCriterion()));

            MenuOnboardingFragmentInjector.injectPreferencesStore(menuOnboardingDialogFragment, Preconditions.checkNotNullFromComponent(host.getPreferencesStore()));

            return menuOnboardingDialogFragment;

        }

        private MenuOnboardingController createViewModel() {

            // The completion callback given to the factory is passed through unchanged as the
            // controller's last argument.
            return new MenuOnboardingController(
                    Preconditions.checkNotNullFromComponent(host.getCoroutinesDispatchersProvider()),
                    Preconditions.checkNotNullFromComponent(host.getMenuCriterion()),
                    onComplete
            );

        }

        @Override
        public void show(
                final MenuOnboardingDialogFragment menuOnboardingDialogFragment
        ) {

            // The fragment returned by injectFragment is discarded, since the same object passed
            // in is filled in place.
            injectFragment(menuOnboardingDialogFragment);

        }

        private static final class SwitchingProvider<T> implements Provider<T> {

            private final MenuOnboardingComponentImpl owner;

            private final int id;

            SwitchingProvider(
                    final MenuOnboardingComponentImpl owner,
                    final int id
            ) {

                this.owner = owner;

                this.id = id;

            }

            @Override
            public T get() {

                switch (id) {
                    case 0:
                        // Built with no arguments; the DoubleCheck wrapper ensures this runs at
                        // most once per component.
                        return (T) new HolderAttachment();

                    default:
                        // Any id other than 0 signals a provider created without a matching case.
                        throw new AssertionError(id);
                }

            }
        }
    }
}
