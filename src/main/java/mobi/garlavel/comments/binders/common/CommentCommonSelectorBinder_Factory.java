/*
 * Builds CommentCommonSelectorBinder objects from an Android Context: get() fetches a Context from
 * the stored provider and passes it to newInstance, which calls the constructor. Unlike the
 * resource-manager binders in this package, it carries fragment scope. CommentBinder_Factory takes
 * it as its selector input.
 */
package mobi.garlavel.comments.binders.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentCommonSelectorBinder_Factory implements Factory<CommentCommonSelectorBinder> {
  private final Provider<Context> contextProvider;

  public CommentCommonSelectorBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentCommonSelectorBinder get() {
    // Each call fetches the Context anew and builds a new binder.
    return newInstance(contextProvider.get());
  }

  public static CommentCommonSelectorBinder_Factory create(Provider<Context> contextProvider) {
    return new CommentCommonSelectorBinder_Factory(contextProvider);
  }

  public static CommentCommonSelectorBinder newInstance(Context context) {
    return new CommentCommonSelectorBinder(context);
  }
}
