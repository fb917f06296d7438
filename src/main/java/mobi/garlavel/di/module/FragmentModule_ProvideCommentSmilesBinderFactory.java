/*
 * Adapts a provider of CommentBaseSmilesBinder into one for the CommentSmilesBinder interface:
 * get() pulls a binder, passes it through FragmentModule.provideCommentSmilesBinder and checks
 * that the result is not null. The metadata carries no scope, and every get() asks binderProvider
 * again and returns whatever it hands out.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder;
import mobi.garlavel.comments.binders.base.CommentSmilesBinder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentModule_ProvideCommentSmilesBinderFactory implements Factory<CommentSmilesBinder> {
  private final FragmentModule module;

  private final Provider<CommentBaseSmilesBinder> binderProvider;

  public FragmentModule_ProvideCommentSmilesBinderFactory(
      FragmentModule module, Provider<CommentBaseSmilesBinder> binderProvider) {
    this.module = module;
    this.binderProvider = binderProvider;
  }

  @Override
  public CommentSmilesBinder get() {
    // The binder is fetched before the module method runs, so any failure in building it surfaces
    // here rather than inside the module.
    return provideCommentSmilesBinder(module, binderProvider.get());
  }

  public static FragmentModule_ProvideCommentSmilesBinderFactory create(
      FragmentModule module, Provider<CommentBaseSmilesBinder> binderProvider) {
    return new FragmentModule_ProvideCommentSmilesBinderFactory(module, binderProvider);
  }

  public static CommentSmilesBinder provideCommentSmilesBinder(
      FragmentModule instance, CommentBaseSmilesBinder binder) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentSmilesBinder(binder));
  }
}
