/*
 * Dagger factory that builds VideoStateAnalytics from a logs facade, the system AudioManager, a
 * gallery tracking value provider and the sound controller. Dagger first calls create with a
 * provider for each dependency. Every later get pulls one value from each provider and passes them
 * to the constructor in that order.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.gallery.GalleryTrackingValueProvider;

public final class VideoStateAnalytics_Factory implements Factory<VideoStateAnalytics> {
    /**
     * Providers are stored unresolved, so no dependency is fetched until get is called.
     */
    public final Provider<LogsFacade> logsFacadeProvider;
    public final Provider<AudioManager> audioManagerProvider;
    public final Provider<GalleryTrackingValueProvider> galleryTrackingValueProvider;
    public final Provider<SoundController> soundControllerProvider;

    public VideoStateAnalytics_Factory(Provider<LogsFacade> logsFacadeProvider, Provider<AudioManager> audioManagerProvider, Provider<GalleryTrackingValueProvider> galleryTrackingValueProvider, Provider<SoundController> soundControllerProvider) {
        this.logsFacadeProvider = logsFacadeProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.galleryTrackingValueProvider = galleryTrackingValueProvider;
        this.soundControllerProvider = soundControllerProvider;
    }

    /**
     * Only stores the providers; nothing is built until get runs.
     */
    public static VideoStateAnalytics_Factory create(Provider<LogsFacade> logsFacadeProvider, Provider<AudioManager> audioManagerProvider, Provider<GalleryTrackingValueProvider> galleryTrackingValueProvider, Provider<SoundController> soundControllerProvider) {
        return new VideoStateAnalytics_Factory(logsFacadeProvider, audioManagerProvider, galleryTrackingValueProvider, soundControllerProvider);
    }

    /**
     * Builds the analytics object straight from ready values, without providers; the argument
     * order must match the constructor's.
     */
    public static VideoStateAnalytics newInstance(LogsFacade logsFacade, AudioManager audioManager, GalleryTrackingValueProvider galleryTrackingValueProvider, SoundController soundController) {
        return new VideoStateAnalytics(logsFacade, audioManager, galleryTrackingValueProvider, soundController);
    }

    /**
     * Calls all four providers on every invocation and returns a new object each time, unless a
     * provider itself caches.
     */
    @Override
    public VideoStateAnalytics get() {
        return newInstance(logsFacadeProvider.get(), audioManagerProvider.get(), galleryTrackingValueProvider.get(), soundControllerProvider.get());
    }
}
