/*
 * Yields the comment content provider by calling FragmentModule.getCommentContentProvider on each
 * get() and rejecting a null result with a NullPointerException through
 * Preconditions.checkNotNullFromProvides. It needs no input besides the module and caches nothing,
 * so the FragmentScope in its metadata has to be applied by whatever holds the factory.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.comments.CommentContentProvider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FragmentModule_GetCommentContentProviderFactory implements Factory<CommentContentProvider> {
  private final FragmentModule module;

  public FragmentModule_GetCommentContentProviderFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CommentContentProvider get() {
    return getCommentContentProvider(module);
  }

  public static FragmentModule_GetCommentContentProviderFactory create(FragmentModule module) {
    return new FragmentModule_GetCommentContentProviderFactory(module);
  }

  public static CommentContentProvider getCommentContentProvider(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCommentContentProvider());
  }
}
