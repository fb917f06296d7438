/*
 * Dagger factory producing GalleryItemFullscreenHandler instances from three providers: the
 * hosting Activity, an IFullscreenController and an IUnreadProgressBarViewController. It holds the
 * providers unresolved. get() resolves all three at call time, in constructor order, and passes
 * them to newInstance, which calls the constructor directly.
 */
package mobi.garlavel.gallery.fullscreen;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;

public final class GalleryItemFullscreenHandler_Factory implements Factory<GalleryItemFullscreenHandler> {
    public final Provider<Activity> activityProvider;
    public final Provider<IFullscreenController> controllerProvider;
    public final Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider;

    public GalleryItemFullscreenHandler_Factory(Provider<Activity> provider, Provider<IFullscreenController> provider2, Provider<IUnreadProgressBarViewController> provider3) {
        this.activityProvider = provider;
        this.controllerProvider = provider2;
        this.unreadProgressBarViewControllerProvider = provider3;
    }

    public static GalleryItemFullscreenHandler_Factory create(Provider<Activity> provider, Provider<IFullscreenController> provider2, Provider<IUnreadProgressBarViewController> provider3) {
        return new GalleryItemFullscreenHandler_Factory(provider, provider2, provider3);
    }

    @Override
    public GalleryItemFullscreenHandler get() {
        // Each get() call yields a new handler; any scoping or sharing of the dependencies comes
        // from the providers supplied.
        return newInstance(activityProvider.get(), controllerProvider.get(), unreadProgressBarViewControllerProvider.get());
    }

    public static GalleryItemFullscreenHandler newInstance(Activity activity, IFullscreenController iFullscreenController, IUnreadProgressBarViewController iUnreadProgressBarViewController) {
        return new GalleryItemFullscreenHandler(activity, iFullscreenController, iUnreadProgressBarViewController);
    }
}
