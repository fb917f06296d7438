/*
 * Builds GalleryTutorialOverlayController objects for Dagger from three providers: a Context, the
 * gallery UX state controller and a simple tutorial factory. The providers are stored by the
 * constructor or by create. Each get then takes one value from each provider, in that order, and
 * passes them to newInstance, which forwards them to the controller constructor.
 */
package mobi.garlavel.gallery.tutorials.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ux.GalleryUXStateController;

/**
 * The GalleryScope named here is enforced by the component holding this factory; get on its own
 * creates a new controller every time it is called.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryTutorialOverlayController_Factory implements Factory<GalleryTutorialOverlayController> {
    private final Provider<Context> contextProvider;

    private final Provider<GalleryUXStateController> controllerProvider;

    private final Provider<SimpleTutorialFactory> factoryProvider;

    public GalleryTutorialOverlayController_Factory(
            Provider<Context> contextProvider,
            Provider<GalleryUXStateController> controllerProvider,
            Provider<SimpleTutorialFactory> factoryProvider) {
        this.contextProvider = contextProvider;
        this.controllerProvider = controllerProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public GalleryTutorialOverlayController get() {
        // Each call resolves all three providers afresh.
        return newInstance(contextProvider.get(), controllerProvider.get(), factoryProvider.get());
    }

    public static GalleryTutorialOverlayController_Factory create(
            Provider<Context> contextProvider,
            Provider<GalleryUXStateController> controllerProvider,
            Provider<SimpleTutorialFactory> factoryProvider) {
        return new GalleryTutorialOverlayController_Factory(contextProvider, controllerProvider, factoryProvider);
    }

    public static GalleryTutorialOverlayController newInstance(
            Context context, GalleryUXStateController controller, SimpleTutorialFactory factory) {
        return new GalleryTutorialOverlayController(context, controller, factory);
    }
}
