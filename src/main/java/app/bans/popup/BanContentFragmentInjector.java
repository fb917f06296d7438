/*
 * Static setters that place a BanScreenPresenter into a BanContentFragment's contentPresenter
 * field and a ViewModelProvider.Factory into its viewModelFactory field; null arguments are stored
 * as given.
 */
package app.bans.popup;

import androidx.lifecycle.ViewModelProvider;

import mobi.garlavel.bans.user.BanContentFragment;

public final class BanContentFragmentInjector {
    public static void injectContentPresenter(BanContentFragment banContentFragment, BanScreenPresenter banScreenPresenter) {
        banContentFragment.contentPresenter = banScreenPresenter;
    }

    public static void injectViewModelFactory(BanContentFragment banContentFragment, ViewModelProvider.Factory factory) {
        banContentFragment.viewModelFactory = factory;
    }
}
