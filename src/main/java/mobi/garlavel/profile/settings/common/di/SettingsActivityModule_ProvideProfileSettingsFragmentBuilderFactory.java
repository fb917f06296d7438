/*
 * Provides a FragmentBuilder<?> by calling
 * SettingsActivityModule.provideProfileSettingsFragmentBuilder with no other dependencies, then
 * rejects a null result. The module is the only state held, and each get() calls the module method
 * again.
 */
package mobi.garlavel.profile.settings.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.core.navigation.FragmentBuilder;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivityModule_ProvideProfileSettingsFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final SettingsActivityModule module;

  public SettingsActivityModule_ProvideProfileSettingsFragmentBuilderFactory(
      SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentBuilder<?> get() {
    return provideProfileSettingsFragmentBuilder(module);
  }

  public static SettingsActivityModule_ProvideProfileSettingsFragmentBuilderFactory create(
      SettingsActivityModule module) {
    return new SettingsActivityModule_ProvideProfileSettingsFragmentBuilderFactory(module);
  }

  public static FragmentBuilder<?> provideProfileSettingsFragmentBuilder(
      SettingsActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSettingsFragmentBuilder());
  }
}
