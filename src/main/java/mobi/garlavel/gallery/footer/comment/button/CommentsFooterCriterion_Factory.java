/*
 * Builds a CommentsFooterCriterion around an ABExperimentsHelper. The factory stores the helper's
 * provider, get() resolves it on each call, and newInstance passes it to the criterion's
 * constructor.
 */
package mobi.garlavel.gallery.footer.comment.button;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class CommentsFooterCriterion_Factory implements Factory<CommentsFooterCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

    public CommentsFooterCriterion_Factory(Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
    }

    @Override
    public CommentsFooterCriterion get() {
        return newInstance(abExperimentsHelperProvider.get());
    }

    public static CommentsFooterCriterion_Factory create(Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
        return new CommentsFooterCriterion_Factory(abExperimentsHelperProvider);
    }

    /**
     * Lets a caller that already holds an ABExperimentsHelper build the criterion directly,
     * skipping the provider.
     */
    public static CommentsFooterCriterion newInstance(ABExperimentsHelper abExperimentsHelper) {
        return new CommentsFooterCriterion(abExperimentsHelper);
    }
}
