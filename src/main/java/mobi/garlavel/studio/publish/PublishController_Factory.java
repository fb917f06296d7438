/*
 * Builds a PublishController from a Prefs fetched on every get(). Nothing is cached, so each call
 * yields a new controller.
 */
package mobi.garlavel.studio.publish;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

public final class PublishController_Factory implements Factory<PublishController> {
    public final Provider<Prefs> prefsProvider;

    public PublishController_Factory(Provider<Prefs> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static PublishController_Factory create(Provider<Prefs> prefsProvider) {
        return new PublishController_Factory(prefsProvider);
    }

    /**
     * Lets callers that already hold a Prefs build the controller without going through a
     * provider.
     */
    public static PublishController newInstance(Prefs prefs) {
        return new PublishController(prefs);
    }

    @Override // javax.inject.Provider
    public PublishController get() {
        return newInstance(this.prefsProvider.get());
    }
}
