/*
 * Creates a DefaultFragmentFactory from a set of FragmentBuilder objects read from the stored
 * provider. The factory keeps no result, so each get() builds a new DefaultFragmentFactory over
 * whatever set the provider returns at that call, including an empty one.
 */
package mobi.garlavel.core.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultFragmentFactory_Factory implements Factory<DefaultFragmentFactory> {
  // The wildcard type lets builders for different fragment types sit in one set.
  private final Provider<Set<FragmentBuilder<?>>> fragmentBuildersProvider;

  public DefaultFragmentFactory_Factory(
      Provider<Set<FragmentBuilder<?>>> fragmentBuildersProvider) {
    this.fragmentBuildersProvider = fragmentBuildersProvider;
  }

  @Override
  public DefaultFragmentFactory get() {
    return newInstance(fragmentBuildersProvider.get());
  }

  public static DefaultFragmentFactory_Factory create(
      Provider<Set<FragmentBuilder<?>>> fragmentBuildersProvider) {
    return new DefaultFragmentFactory_Factory(fragmentBuildersProvider);
  }

  // Callers that already hold the builder set can use this directly and skip the provider.
  public static DefaultFragmentFactory newInstance(Set<FragmentBuilder<?>> fragmentBuilders) {
    return new DefaultFragmentFactory(fragmentBuilders);
  }
}
