/*
 * Static setters that copy ready-made collaborators into an AppealsFragment's fields: the
 * AppealsController goes to presenter, the BanPopupController to viewState and the factory to
 * viewModelFactory. Nothing is checked or created, so a null is stored as given.
 */
package app.bans.popup;

import androidx.lifecycle.ViewModelProvider;

import mobi.garlavel.bans.user.AppealsFragment;

public final class AppealsFragmentInjector {
    public static void injectPresenter(AppealsFragment appealsFragment, AppealsController appealsController) {
        appealsFragment.presenter = appealsController;
    }

    public static void injectViewState(AppealsFragment appealsFragment, BanPopupController banPopupController) {
        appealsFragment.viewState = banPopupController;
    }

    public static void injectViewModelFactory(AppealsFragment appealsFragment, ViewModelProvider.Factory factory) {
        appealsFragment.viewModelFactory = factory;
    }
}
