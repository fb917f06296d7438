/*
 * Supplies the replies AdRendererRegistry: get() resolves a RepliesNativeRendererRegister and
 * passes it through the public static method to
 * CommentsNativeAdModule.provideRepliesMiteZaAdRenderersRegistry. This binding has the same type
 * as the comments registry from the same module, so its recorded @Named qualifier is what keeps
 * the two bindings apart.
 */
package mobi.garlavel.di.module.ads;

import com.miteza.native_ad.AdRendererRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.nativead.placement.replies.RepliesNativeRendererRegister;

/**
 * Scope and qualifier are recorded only as metadata; the factory calls the module on every get()
 * and holds no result.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsNativeAdModule_ProvideRepliesMiteZaAdRenderersRegistryFactory implements Factory<AdRendererRegistry> {
  private final CommentsNativeAdModule module;

  private final Provider<RepliesNativeRendererRegister> repliesNativeRendererRegisterProvider;

  public CommentsNativeAdModule_ProvideRepliesMiteZaAdRenderersRegistryFactory(
      CommentsNativeAdModule module,
      Provider<RepliesNativeRendererRegister> repliesNativeRendererRegisterProvider) {
    this.module = module;
    this.repliesNativeRendererRegisterProvider = repliesNativeRendererRegisterProvider;
  }

  @Override
  public AdRendererRegistry get() {
    // The replies register is fetched before the module is entered, so any error from it
    // propagates from this get().
    return provideRepliesMiteZaAdRenderersRegistry(module, repliesNativeRendererRegisterProvider.get());
  }

  public static CommentsNativeAdModule_ProvideRepliesMiteZaAdRenderersRegistryFactory create(
      CommentsNativeAdModule module,
      Provider<RepliesNativeRendererRegister> repliesNativeRendererRegisterProvider) {
    return new CommentsNativeAdModule_ProvideRepliesMiteZaAdRenderersRegistryFactory(module, repliesNativeRendererRegisterProvider);
  }

  public static AdRendererRegistry provideRepliesMiteZaAdRenderersRegistry(
      CommentsNativeAdModule instance,
      RepliesNativeRendererRegister commentsNativeRendererRegister) {
    // checkNotNullFromProvides makes a null from the module fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesMiteZaAdRenderersRegistry(commentsNativeRendererRegister));
  }
}
