/*
 * Builds MenuActivityFragmentFactory from a set of FragmentBuilder instances and a GDPR container
 * builder provider, both reached through Providers. get() resolves the set and the builder
 * provider on every call and passes them unchanged to newInstance, so each call makes a new,
 * unscoped factory object.
 */
package mobi.garlavel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuActivityFragmentFactory_Factory implements Factory<MenuActivityFragmentFactory> {
  /**
   * The whole Set comes from a single Provider call per get(), and the wildcard type lets builders
   * of any fragment type share it.
   */
  private final Provider<Set<FragmentBuilder<?>>> fragmentBuildersProvider;

  private final Provider<GdprContainerFragmentBuilderProvider> gdprContainerBuilderProvider;

  public MenuActivityFragmentFactory_Factory(
      Provider<Set<FragmentBuilder<?>>> fragmentBuildersProvider,
      Provider<GdprContainerFragmentBuilderProvider> gdprContainerBuilderProvider) {
    this.fragmentBuildersProvider = fragmentBuildersProvider;
    this.gdprContainerBuilderProvider = gdprContainerBuilderProvider;
  }

  @Override
  public MenuActivityFragmentFactory get() {
    // The set is resolved before the GDPR builder provider, following left-to-right argument
    // evaluation and newInstance's parameter order.
    return newInstance(fragmentBuildersProvider.get(), gdprContainerBuilderProvider.get());
  }

  public static MenuActivityFragmentFactory_Factory create(
      Provider<Set<FragmentBuilder<?>>> fragmentBuildersProvider,
      Provider<GdprContainerFragmentBuilderProvider> gdprContainerBuilderProvider) {
    return new MenuActivityFragmentFactory_Factory(fragmentBuildersProvider, gdprContainerBuilderProvider);
  }

  public static MenuActivityFragmentFactory newInstance(Set<FragmentBuilder<?>> fragmentBuilders,
      GdprContainerFragmentBuilderProvider gdprContainerBuilderProvider) {
    return new MenuActivityFragmentFactory(fragmentBuilders, gdprContainerBuilderProvider);
  }
}
