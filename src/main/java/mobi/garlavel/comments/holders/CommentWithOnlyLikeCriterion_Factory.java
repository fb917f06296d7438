/*
 * Supplies CommentWithOnlyLikeCriterion instances for dependency injection. get takes the
 * experiments helper from its provider and passes it to the constructor through newInstance, so
 * each get call builds a new criterion. create wraps a provider in a factory, and newInstance can
 * be called directly when a helper is already at hand.
 */
package mobi.garlavel.comments.holders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class CommentWithOnlyLikeCriterion_Factory implements Factory<CommentWithOnlyLikeCriterion> {
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    public CommentWithOnlyLikeCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        this.experimentsHelperProvider = experimentsHelperProvider;
    }

    @Override
    public CommentWithOnlyLikeCriterion get() {
        return newInstance(experimentsHelperProvider.get());
    }

    public static CommentWithOnlyLikeCriterion_Factory create(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        return new CommentWithOnlyLikeCriterion_Factory(experimentsHelperProvider);
    }

    public static CommentWithOnlyLikeCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
        return new CommentWithOnlyLikeCriterion(experimentsHelper);
    }
}
