package mobi.garlavel.ads.nativead.placement.comments;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsNativeRendererRegister_Factory implements Factory<CommentsNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  public CommentsNativeRendererRegister_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentsNativeRendererRegister get() {
    // A new register is built on every call, since this class keeps no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static CommentsNativeRendererRegister_Factory create(Provider<Context> contextProvider) {
    return new CommentsNativeRendererRegister_Factory(contextProvider);
  }

  public static CommentsNativeRendererRegister newInstance(Context context) {
    return new CommentsNativeRendererRegister(context);
  }
}
