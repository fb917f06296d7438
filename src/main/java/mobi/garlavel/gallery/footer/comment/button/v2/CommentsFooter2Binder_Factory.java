/*
 * Builds a CommentsFooter2Binder from an ABExperimentsHelper and a Context. The two providers are
 * stored at construction. get() resolves both, helper first and then context, and newInstance
 * invokes the binder's constructor with them.
 */
package mobi.garlavel.gallery.footer.comment.button.v2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class CommentsFooter2Binder_Factory implements Factory<CommentsFooter2Binder> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    /**
     * The binder is constructed with whichever Context this provider yields; the factory does not
     * choose between an application and an activity context.
     */
    public final Provider<Context> contextProvider;

    public CommentsFooter2Binder_Factory(Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<Context> contextProvider) {
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CommentsFooter2Binder get() {
        return newInstance(abExperimentsHelperProvider.get(), contextProvider.get());
    }

    public static CommentsFooter2Binder_Factory create(Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<Context> contextProvider) {
        return new CommentsFooter2Binder_Factory(abExperimentsHelperProvider, contextProvider);
    }

    public static CommentsFooter2Binder newInstance(ABExperimentsHelper abExperimentsHelper, Context context) {
        return new CommentsFooter2Binder(abExperimentsHelper, context);
    }
}
