/*
 * Builds a RealOnlyLikeCommentBottomPanelBinder from a Context provider. The factory keeps no
 * binder: each get() asks the provider for a Context and constructs a new binder from it, and
 * newInstance lets a caller that already has a Context skip the provider.
 */
package mobi.garlavel.comments.binders.comment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RealOnlyLikeCommentBottomPanelBinder_Factory implements Factory<RealOnlyLikeCommentBottomPanelBinder> {
  private final Provider<Context> contextProvider;

  public RealOnlyLikeCommentBottomPanelBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealOnlyLikeCommentBottomPanelBinder get() {
    return newInstance(contextProvider.get());
  }

  public static RealOnlyLikeCommentBottomPanelBinder_Factory create(
      Provider<Context> contextProvider) {
    return new RealOnlyLikeCommentBottomPanelBinder_Factory(contextProvider);
  }

  public static RealOnlyLikeCommentBottomPanelBinder newInstance(Context context) {
    return new RealOnlyLikeCommentBottomPanelBinder(context);
  }
}
