/*
 * Supplies DiscordSharingCriterion objects to Dagger from two providers, an ABExperimentsHelper
 * and an Android Context. get() resolves both and passes them to newInstance, which calls the
 * constructor in the same argument order. create() is the static entry for building the factory
 * itself.
 */
package mobi.garlavel.social.share.actions.discord;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class DiscordSharingCriterion_Factory implements Factory<DiscordSharingCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    public final Provider<Context> contextProvider;

    public DiscordSharingCriterion_Factory(
            Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<Context> contextProvider) {
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DiscordSharingCriterion get() {
        // The helper is resolved before the context on every call, and nothing is kept between
        // calls, so each call yields a new criterion.
        return newInstance(abExperimentsHelperProvider.get(), contextProvider.get());
    }

    public static DiscordSharingCriterion_Factory create(
            Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<Context> contextProvider) {
        return new DiscordSharingCriterion_Factory(abExperimentsHelperProvider, contextProvider);
    }

    public static DiscordSharingCriterion newInstance(ABExperimentsHelper abExperimentsHelper, Context context) {
        return new DiscordSharingCriterion(abExperimentsHelper, context);
    }
}
