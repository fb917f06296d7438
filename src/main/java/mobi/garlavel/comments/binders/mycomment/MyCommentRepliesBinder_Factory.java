/*
 * Builds MyCommentRepliesBinder objects for Dagger from a single Context provider. get() resolves
 * the Context at call time and passes it to newInstance(), which constructs a new binder on every
 * call.
 */
package mobi.garlavel.comments.binders.mycomment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MyCommentRepliesBinder_Factory implements Factory<MyCommentRepliesBinder> {
  private final Provider<Context> contextProvider;

  public MyCommentRepliesBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyCommentRepliesBinder get() {
    // The Context is fetched on each call rather than stored, so each binder gets whatever Context
    // the provider returns at that time.
    return newInstance(contextProvider.get());
  }

  public static MyCommentRepliesBinder_Factory create(Provider<Context> contextProvider) {
    return new MyCommentRepliesBinder_Factory(contextProvider);
  }

  public static MyCommentRepliesBinder newInstance(Context context) {
    return new MyCommentRepliesBinder(context);
  }
}
