/*
 * Supplies SupportScreenConverter objects to Dagger. get() resolves a FragmentCreatorsProvider
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package mobi.garlavel.main.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider;

/**
 * No scope is recorded, so every request produces a new converter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportScreenConverter_Factory implements Factory<SupportScreenConverter> {
  private final Provider<FragmentCreatorsProvider> creatorsProvider;

  public SupportScreenConverter_Factory(Provider<FragmentCreatorsProvider> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public SupportScreenConverter get() {
    return newInstance(creatorsProvider.get());
  }

  public static SupportScreenConverter_Factory create(
      Provider<FragmentCreatorsProvider> creatorsProvider) {
    return new SupportScreenConverter_Factory(creatorsProvider);
  }

  public static SupportScreenConverter newInstance(FragmentCreatorsProvider creatorsProvider) {
    return new SupportScreenConverter(creatorsProvider);
  }
}
