/*
 * Creates NewWatermarkCriterion objects backed by an ABExperimentsHelper. create stores the helper
 * provider, and every get call resolves a helper and passes it to newInstance, which calls the
 * criterion constructor.
 */
package mobi.garlavel.social.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class NewWatermarkCriterion_Factory implements Factory<NewWatermarkCriterion> {
    public final Provider<ABExperimentsHelper> helperProvider;

    public NewWatermarkCriterion_Factory(Provider<ABExperimentsHelper> provider) {
        this.helperProvider = provider;
    }

    public static NewWatermarkCriterion_Factory create(Provider<ABExperimentsHelper> provider) {
        return new NewWatermarkCriterion_Factory(provider);
    }

    /**
     * Direct callers can supply their own helper here and skip the provider.
     */
    public static NewWatermarkCriterion newInstance(ABExperimentsHelper aBExperimentsHelper) {
        return new NewWatermarkCriterion(aBExperimentsHelper);
    }

    @Override
    public NewWatermarkCriterion get() {
        // Each call yields a new criterion, while the helper may or may not be shared depending on
        // its provider.
        return newInstance(this.helperProvider.get());
    }
}
