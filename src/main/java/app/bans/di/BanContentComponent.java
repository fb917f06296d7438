/*
 * Wires a ban-content fragment by hand. factory returns a builder whose build null-checks the
 * module and activity and creates a component. inject writes a view model factory and a freshly
 * built BanScreenPresenter into the fragment. Dependencies are read from the module at injection
 * time, each through a null check, so a module returning null fails there rather than later inside
 * the fragment.
 */
package app.bans.di;

import android.app.Activity;

import app.bans.popup.BanContentFragmentInjector;
import app.bans.popup.BanScreenPresenter;

import checks.NullChecks;

import mobi.garlavel.bans.user.BanContentFragment;

public final class BanContentComponent {

    public static BanContentComponentApi.BanContentComponentBuilder factory() {
        return new BanContentComponentBuilderImpl();
    }

    private static final class BanContentComponentImpl implements BanContentComponentApi {
        private final BanContentComponentImpl selfReference = this;
        private final BanContentModule module;
        private final Activity activity;

        private BanContentComponentImpl(BanContentModule module, Activity activity) {
            this.module = module;
            this.activity = activity;
        }

        /**
         * Builds a new presenter on every injection from the activity and the module's default
         * colors array provider.
         */
        private BanScreenPresenter createColorsHelper() {
            return new BanScreenPresenter(activity, NullChecks.checkNotNullFromComponent(module.getDefaultColorsArrayProvider()));
        }

        private BanContentFragment injectFragment(BanContentFragment instance) {
            BanContentFragmentInjector.injectViewModelFactory(instance, NullChecks.checkNotNullFromComponent(module.getViewModelProviderFactory()));
            BanContentFragmentInjector.injectContentPresenter(instance, createColorsHelper());
            return instance;
        }

        @Override
        public void inject(BanContentFragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class BanContentComponentBuilderImpl implements BanContentComponentApi.BanContentComponentBuilder {
        @Override
        public BanContentComponentApi build(BanContentModule module, Activity activity) {
            // Both arguments are checked before the component exists, so a null argument fails at
            // build time.
            NullChecks.checkNotNull(module);
            NullChecks.checkNotNull(activity);
            return new BanContentComponentImpl(module, activity);
        }
    }

}
