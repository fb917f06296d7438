/*
 * Builds CommentRepliesBinder objects from an Android Context: get() fetches the Context from the
 * stored provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package mobi.garlavel.comments.binders.comment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentRepliesBinder_Factory implements Factory<CommentRepliesBinder> {
  private final Provider<Context> contextProvider;

  public CommentRepliesBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentRepliesBinder get() {
    // Nothing is cached, so each get() makes a new binder and fetches the Context again each time.
    return newInstance(contextProvider.get());
  }

  public static CommentRepliesBinder_Factory create(Provider<Context> contextProvider) {
    return new CommentRepliesBinder_Factory(contextProvider);
  }

  public static CommentRepliesBinder newInstance(Context context) {
    return new CommentRepliesBinder(context);
  }
}
