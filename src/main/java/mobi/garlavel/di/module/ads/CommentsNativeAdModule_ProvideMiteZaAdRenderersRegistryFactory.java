/*
 * Supplies the comments AdRendererRegistry by resolving a CommentsNativeRendererRegister and
 * handing it to CommentsNativeAdModule.provideMiteZaAdRenderersRegistry. get() fetches the
 * register anew on every call and delegates through the public static method, which component code
 * can also call directly.
 */
package mobi.garlavel.di.module.ads;

import com.miteza.native_ad.AdRendererRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.nativead.placement.comments.CommentsNativeRendererRegister;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory implements Factory<AdRendererRegistry> {
  private final CommentsNativeAdModule module;

  private final Provider<CommentsNativeRendererRegister> commentsNativeRendererRegisterProvider;

  public CommentsNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory(
      CommentsNativeAdModule module,
      Provider<CommentsNativeRendererRegister> commentsNativeRendererRegisterProvider) {
    this.module = module;
    this.commentsNativeRendererRegisterProvider = commentsNativeRendererRegisterProvider;
  }

  @Override
  public AdRendererRegistry get() {
    // The register is resolved eagerly, before the module runs, so a failure while building it
    // surfaces from this call.
    return provideMiteZaAdRenderersRegistry(module, commentsNativeRendererRegisterProvider.get());
  }

  public static CommentsNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory create(
      CommentsNativeAdModule module,
      Provider<CommentsNativeRendererRegister> commentsNativeRendererRegisterProvider) {
    return new CommentsNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory(module, commentsNativeRendererRegisterProvider);
  }

  public static AdRendererRegistry provideMiteZaAdRenderersRegistry(
      CommentsNativeAdModule instance,
      CommentsNativeRendererRegister commentsNativeRendererRegister) {
    // A null returned by the module is rejected with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideMiteZaAdRenderersRegistry(commentsNativeRendererRegister));
  }
}
