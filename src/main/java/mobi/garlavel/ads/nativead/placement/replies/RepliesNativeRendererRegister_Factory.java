package mobi.garlavel.ads.nativead.placement.replies;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepliesNativeRendererRegister_Factory implements Factory<RepliesNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  public RepliesNativeRendererRegister_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RepliesNativeRendererRegister get() {
    // The context provider is queried on every call, and a new register is returned each time.
    return newInstance(contextProvider.get());
  }

  public static RepliesNativeRendererRegister_Factory create(Provider<Context> contextProvider) {
    return new RepliesNativeRendererRegister_Factory(contextProvider);
  }

  public static RepliesNativeRendererRegister newInstance(Context context) {
    return new RepliesNativeRendererRegister(context);
  }
}
