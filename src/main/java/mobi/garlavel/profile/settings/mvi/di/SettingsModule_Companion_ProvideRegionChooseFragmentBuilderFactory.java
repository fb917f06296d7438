/*
 * Supplies the region choose FragmentBuilder from SettingsModule.Companion with a null check,
 * through one shared, stateless factory instance.
 */
package mobi.garlavel.profile.settings.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.core.navigation.FragmentBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_Companion_ProvideRegionChooseFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  @Override
  public FragmentBuilder<?> get() {
    return provideRegionChooseFragmentBuilder();
  }

  public static SettingsModule_Companion_ProvideRegionChooseFragmentBuilderFactory create() {
    // Always returns the same instance, created on first use.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable without a factory. Each call invokes the module method again, so no builder is
   * cached.
   */
  public static FragmentBuilder<?> provideRegionChooseFragmentBuilder() {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideRegionChooseFragmentBuilder());
  }

  /**
   * The JVM creates INSTANCE once, on first access to this holder class, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final SettingsModule_Companion_ProvideRegionChooseFragmentBuilderFactory INSTANCE = new SettingsModule_Companion_ProvideRegionChooseFragmentBuilderFactory();
  }
}
