package app.notifications.screen;

import ads.source.AdSourceProvider;
import zy.c_2;
import zy.e_2;

public final class ScreenPresenterFactory implements c_2<AdSourceProvider> {

    /**
     * Builds the AdSourceProvider through NotificationsScreenProvider.Companion from the given
     * component.
     */
    public static AdSourceProvider providePresenter(
            final NotificationsScreenComponent component
    ) {

        return e_2.d(
                NotificationsScreenProvider.Companion.createPresenter(component)
        );

    }

}
