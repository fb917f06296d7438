/*
 * Dagger Factory for CommentBaseRepliesBinder, whose only input is a Context. The Context provider
 * is stored at construction and read on each get(), which passes the Context to newInstance() and
 * returns a new binder.
 */
package mobi.garlavel.comments.binders.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is recorded as activity scope, but get() still builds a new binder each time.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseRepliesBinder_Factory implements Factory<CommentBaseRepliesBinder> {
  private final Provider<Context> contextProvider;

  public CommentBaseRepliesBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentBaseRepliesBinder get() {
    return newInstance(contextProvider.get());
  }

  public static CommentBaseRepliesBinder_Factory create(Provider<Context> contextProvider) {
    return new CommentBaseRepliesBinder_Factory(contextProvider);
  }

  public static CommentBaseRepliesBinder newInstance(Context context) {
    return new CommentBaseRepliesBinder(context);
  }
}
