/*
 * Dagger factory for the featured/collective tab flag. The constructor and create() only store the
 * module and two providers; nothing is resolved until get() runs. Then get() takes the Fragment
 * and FeaturedCollectiveTabsInMenuCriterion from their providers and hands them to the module's
 * isFeaturedCollectiveTabFeaturedFragment. No value is kept between calls.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarFragmentModule_ProvideFeaturedCollectiveTabFeaturedFragmentCriterionFactory implements Factory<Boolean> {
  private final ToolbarFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> criterionProvider;

  public ToolbarFragmentModule_ProvideFeaturedCollectiveTabFeaturedFragmentCriterionFactory(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> criterionProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public Boolean get() {
    // Both providers are resolved before the module is called, so the criterion object is built
    // even for fragments that fail the module's type test.
    return provideFeaturedCollectiveTabFeaturedFragmentCriterion(module, fragmentProvider.get(), criterionProvider.get());
  }

  public static ToolbarFragmentModule_ProvideFeaturedCollectiveTabFeaturedFragmentCriterionFactory create(
      ToolbarFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> criterionProvider) {
    return new ToolbarFragmentModule_ProvideFeaturedCollectiveTabFeaturedFragmentCriterionFactory(module, fragmentProvider, criterionProvider);
  }

  // Static entry that passes its arguments straight to the module and returns the primitive
  // unchanged.
  public static boolean provideFeaturedCollectiveTabFeaturedFragmentCriterion(
      ToolbarFragmentModule instance, Fragment fragment,
      FeaturedCollectiveTabsInMenuCriterion criterion) {
    return instance.isFeaturedCollectiveTabFeaturedFragment(fragment, criterion);
  }
}
