/*
 * Creates ScreenRecordingCriterion objects for Dagger from a UserUISessionCounter provider. Each
 * get() resolves the counter again and builds a new criterion.
 */
package mobi.garlavel.analytics.screen.recorder;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.terms.model.UserUISessionCounter;

public final class ScreenRecordingCriterion_Factory implements Factory<ScreenRecordingCriterion> {
    /**
     * Only the provider is stored, so creating the factory does not create a counter.
     */
    public final Provider<UserUISessionCounter> userUISessionCounterProvider;

    public ScreenRecordingCriterion_Factory(Provider<UserUISessionCounter> userUISessionCounterProvider) {
        this.userUISessionCounterProvider = userUISessionCounterProvider;
    }

    public static ScreenRecordingCriterion_Factory create(Provider<UserUISessionCounter> userUISessionCounterProvider) {
        return new ScreenRecordingCriterion_Factory(userUISessionCounterProvider);
    }

    /**
     * Builds a criterion from a counter the caller already holds, bypassing the provider.
     */
    public static ScreenRecordingCriterion newInstance(UserUISessionCounter userUISessionCounter) {
        return new ScreenRecordingCriterion(userUISessionCounter);
    }

    @Override
    public ScreenRecordingCriterion get() {
        return newInstance(userUISessionCounterProvider.get());
    }
}
