/*
 * Turns a GdprFeatureComponent provider into a GdprContainerFragmentBuilderProvider by delegating
 * to GdprFeatureModule.Companion. get() fetches the component and calls the static provide method.
 * Caching comes from the DoubleCheck wrapper applied in the component, whose provider passed in
 * here returns that component itself.
 */
package mobi.garlavel.gdpr.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
public final class GdprFeatureModule_Companion_ProvideGdprContainerFragmentBuilderProviderFactory implements Factory<GdprContainerFragmentBuilderProvider> {
  private final Provider<GdprFeatureComponent> componentProvider;

  @Override
  public GdprContainerFragmentBuilderProvider get() {
    return provideGdprContainerFragmentBuilderProvider(componentProvider.get());
  }

  public GdprFeatureModule_Companion_ProvideGdprContainerFragmentBuilderProviderFactory(
      Provider<GdprFeatureComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static GdprFeatureModule_Companion_ProvideGdprContainerFragmentBuilderProviderFactory create(
      Provider<GdprFeatureComponent> componentProvider) {
    return new GdprFeatureModule_Companion_ProvideGdprContainerFragmentBuilderProviderFactory(componentProvider);
  }

  public static GdprContainerFragmentBuilderProvider provideGdprContainerFragmentBuilderProvider(
      GdprFeatureComponent component) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException
    // instead of handing null to callers.
    return Preconditions.checkNotNullFromProvides(GdprFeatureModule.Companion.provideGdprContainerFragmentBuilderProvider(component));
  }
}
