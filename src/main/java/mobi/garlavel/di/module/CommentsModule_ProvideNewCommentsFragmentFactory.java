/*
 * Builds a NewCommentsFragment from the stored CommentsModule with no other inputs and checks the
 * result for null through Preconditions.checkNotNullFromProvides. get() calls the module method
 * every time, so separate calls may yield separate fragments.
 */
package mobi.garlavel.di.module;

import app.di2.CommentsModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.comments.NewCommentsFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommentsModule_ProvideNewCommentsFragmentFactory implements Factory<NewCommentsFragment> {
    private final CommentsModule module;

    @Override
    public NewCommentsFragment get() {
        return provideNewCommentsFragment(module);
    }

    public CommentsModule_ProvideNewCommentsFragmentFactory(CommentsModule module) {
        this.module = module;
    }

    public static CommentsModule_ProvideNewCommentsFragmentFactory create(CommentsModule module) {
        return new CommentsModule_ProvideNewCommentsFragmentFactory(module);
    }

    /**
     * Static, so the same null-checked module call is available without a factory instance.
     */
    public static NewCommentsFragment provideNewCommentsFragment(CommentsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNewCommentsFragment());
    }
}
