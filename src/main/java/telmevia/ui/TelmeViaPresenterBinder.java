/*
 * Stores the given MviController in the fragment's controller field, replacing any earlier one;
 * null is stored as is.
 */
package telmevia.ui;

import app.profile.ProfileContract;

import co.telralio.telmevia.ui.telmevia.platform.TelmeViaFragment;

import mobi.garlavel.mvi.MviController;

public final class TelmeViaPresenterBinder {

    public static void setPresenter(TelmeViaFragment instance, MviController<ProfileContract> presenter) {
        instance.controller = presenter;
    }

}
