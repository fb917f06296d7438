/*
 * Dagger Factory for CommentBaseTimeBinder, built from a single Context. get() resolves the
 * Context through the stored provider and calls newInstance(), so every request yields a new
 * binder. create() is the static equivalent of the constructor.
 */
package mobi.garlavel.comments.binders.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseTimeBinder_Factory implements Factory<CommentBaseTimeBinder> {
  private final Provider<Context> contextProvider;

  public CommentBaseTimeBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentBaseTimeBinder get() {
    // The Context is obtained on each call, not cached in a field.
    return newInstance(contextProvider.get());
  }

  public static CommentBaseTimeBinder_Factory create(Provider<Context> contextProvider) {
    return new CommentBaseTimeBinder_Factory(contextProvider);
  }

  public static CommentBaseTimeBinder newInstance(Context context) {
    return new CommentBaseTimeBinder(context);
  }
}
