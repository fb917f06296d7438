package app.notifications.screen;

import ads.source.AdSourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenPresenterFactory implements Factory<AdSourceProvider> {

    /**
     * Builds the AdSourceProvider through NotificationsScreenProvider.Companion from the given
     * component.
     */
    public static AdSourceProvider providePresenter(
            final NotificationsScreenComponent component
    ) {

        return Preconditions.checkNotNullFromProvides(
                NotificationsScreenProvider.Companion.createPresenter(component)
        );

    }

}
