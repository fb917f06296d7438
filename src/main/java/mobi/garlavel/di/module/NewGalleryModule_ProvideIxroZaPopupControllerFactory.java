/*
 * Supplies IIxroZaPopupController by calling NewGalleryModule.provideIxroZaPopupController with
 * two criteria resolved at once, plus a FragmentManager and Prefs that stay behind Lazy wrappers.
 * The two criteria are fetched on each get(). The FragmentManager and Prefs providers are called
 * only when the module's result first asks for them. The result is null-checked before it is
 * returned.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.collective.IIxroZaPopupController;

/**
 * The javax.inject.Named qualifier recorded here means the binding is requested under a name
 * rather than by type alone. GalleryScope is metadata only, and this class keeps no cache.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryModule_ProvideIxroZaPopupControllerFactory implements Factory<IIxroZaPopupController> {
  private final NewGalleryModule module;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider;

  /**
   * The FragmentManager and Prefs providers are held as plain Providers and reach the module only
   * as Lazy values created in get().
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Prefs> prefsProvider;

  public NewGalleryModule_ProvideIxroZaPopupControllerFactory(NewGalleryModule module,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
    this.sectionNamesCriterionProvider = sectionNamesCriterionProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IIxroZaPopupController get() {
    // The eager arguments run first, in parameter order. Each DoubleCheck.lazy wrapper then calls
    // its provider at most once, on its first get(), and reuses the result for that wrapper.
    return provideIxroZaPopupController(module, featuredTabsCriterionProvider.get(), sectionNamesCriterionProvider.get(), DoubleCheck.lazy(fragmentManagerProvider), DoubleCheck.lazy(prefsProvider));
  }

  public static NewGalleryModule_ProvideIxroZaPopupControllerFactory create(
      NewGalleryModule module,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<Prefs> prefsProvider) {
    return new NewGalleryModule_ProvideIxroZaPopupControllerFactory(module, featuredTabsCriterionProvider, sectionNamesCriterionProvider, fragmentManagerProvider, prefsProvider);
  }

  public static IIxroZaPopupController provideIxroZaPopupController(NewGalleryModule instance,
      FeaturedCollectiveTabsInMenuCriterion featuredTabsCriterion,
      NewSectionNamesCriterion sectionNamesCriterion, Lazy<FragmentManager> fragmentManager,
      Lazy<Prefs> prefs) {
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideIxroZaPopupController(featuredTabsCriterion, sectionNamesCriterion, fragmentManager, prefs));
  }
}
