/*
 * Supplies a FragmentBuilder<?> from
 * SettingsActivityModule.provideProfileSettingsFragmentBuilder2, which is handed the
 * ActivityComponent taken from componentProvider on each get(). This variant depends on the
 * component, while the sibling provideProfileSettingsFragmentBuilder path takes only the module.
 * The module result is null-checked, and since nothing is stored, each get() builds again.
 */
package mobi.garlavel.profile.settings.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.di.component.ActivityComponent;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivityModule_ProvideProfileSettingsFragmentBuilder2Factory implements Factory<FragmentBuilder<?>> {
  private final SettingsActivityModule module;

  private final Provider<ActivityComponent> componentProvider;

  public SettingsActivityModule_ProvideProfileSettingsFragmentBuilder2Factory(
      SettingsActivityModule module, Provider<ActivityComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // The component is fetched before the module call, so an exception from componentProvider
    // stops the builder from being made at all.
    return provideProfileSettingsFragmentBuilder2(module, componentProvider.get());
  }

  public static SettingsActivityModule_ProvideProfileSettingsFragmentBuilder2Factory create(
      SettingsActivityModule module, Provider<ActivityComponent> componentProvider) {
    return new SettingsActivityModule_ProvideProfileSettingsFragmentBuilder2Factory(module, componentProvider);
  }

  public static FragmentBuilder<?> provideProfileSettingsFragmentBuilder2(
      SettingsActivityModule instance, ActivityComponent component) {
    // Throws a NullPointerException if the module method returns null, so get() never yields a
    // null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSettingsFragmentBuilder2(component));
  }
}
