/*
 * Supplies the region-choosing FragmentBuilder from SettingsModule, which takes no inputs, so one
 * shared factory instance serves every caller of create().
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
public final class SettingsModule_ProvideRegionChooseFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  @Override
  public FragmentBuilder<?> get() {
    return provideRegionChooseFragmentBuilder();
  }

  public static SettingsModule_ProvideRegionChooseFragmentBuilderFactory create() {
    // Returns the single instance held by InstanceHolder; the JVM creates it when the holder class
    // is first initialized, which happens on the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static FragmentBuilder<?> provideRegionChooseFragmentBuilder() {
    return Preconditions.checkNotNullFromProvides(SettingsModule.provideRegionChooseFragmentBuilder());
  }

  private static final class InstanceHolder {
    private static final SettingsModule_ProvideRegionChooseFragmentBuilderFactory INSTANCE = new SettingsModule_ProvideRegionChooseFragmentBuilderFactory();
  }
}
