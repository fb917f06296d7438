/*
 * Supplies the notifications screen's AdSourceProvider by calling the companion's provideScreen
 * with the component, throwing if that returns null.
 */
package app.notifications.screen;

import ads.source.AdSourceProvider;
import dagger.internal.Preconditions;

public final class ScreenPresenterFactory {

    public static AdSourceProvider providePresenter(
            final NotificationsScreenComponent component
    ) {

        return Preconditions.checkNotNullFromProvides(
                NotificationsScreenProvider.Companion.provideScreen(component)
        );

    }

}
