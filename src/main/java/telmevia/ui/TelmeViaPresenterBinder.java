package telmevia.ui;

import app.profile.ProfilePresenter;

import co.telralio.telmevia.ui.telmevia.platform.TelmeViaFragment;

import controller.Controller;

public final class TelmeViaPresenterBinder {

    /**
     * Assigns the field directly, so a null presenter is stored as it is.
     */
    public static void setPresenter(TelmeViaFragment instance, Controller<ProfilePresenter> presenter) {
        instance.controller = presenter;
    }

}
