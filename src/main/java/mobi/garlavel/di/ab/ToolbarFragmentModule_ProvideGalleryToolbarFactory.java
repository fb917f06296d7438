/*
 * Supplies a fragment-scoped Integer by handing nine inputs to
 * ToolbarFragmentModule.provideToolbarLayout and boxing its int result. Each get() reads all seven
 * Boolean flag providers at once but wraps the two criterion providers in DoubleCheck.lazy, so a
 * criterion is built only if the module calls get() on its Lazy. The static create builds a
 * factory from providers. The static provideGalleryToolbar runs the same module call without a
 * factory instance.
 */
package mobi.garlavel.di.ab;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;

/**
 * These annotations only record the scope and qualifier names for Dagger. get() itself keeps no
 * cached value and calls the module again on every call.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ToolbarFragmentModule_ProvideGalleryToolbarFactory implements Factory<Integer> {
  /**
   * Module whose provideToolbarLayout computes the result. get() dereferences it, so it must not
   * be null.
   */
  private final ToolbarFragmentModule module;

  /**
   * Each flag provider is queried on every get(), and its Boolean is unboxed into a boolean
   * parameter, so a provider that returns null makes get() throw NullPointerException.
   */
  private final Provider<Boolean> flagProvider1;

  private final Provider<Boolean> flagProvider2;

  private final Provider<Boolean> flagProvider3;

  private final Provider<Boolean> flagProvider4;

  private final Provider<Boolean> flagProvider5;

  /**
   * The two criterion providers are never called directly here. get() only hands them over wrapped
   * in Lazy.
   */
  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<Boolean> flagProvider6;

  private final Provider<Boolean> flagProvider7;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get() runs.
   */
  public ToolbarFragmentModule_ProvideGalleryToolbarFactory(ToolbarFragmentModule module,
      Provider<Boolean> flagProvider1, Provider<Boolean> flagProvider2,
      Provider<Boolean> flagProvider3, Provider<Boolean> flagProvider4,
      Provider<Boolean> flagProvider5, Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<Boolean> flagProvider6, Provider<Boolean> flagProvider7) {
    this.module = module;
    this.flagProvider1 = flagProvider1;
    this.flagProvider2 = flagProvider2;
    this.flagProvider3 = flagProvider3;
    this.flagProvider4 = flagProvider4;
    this.flagProvider5 = flagProvider5;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.flagProvider6 = flagProvider6;
    this.flagProvider7 = flagProvider7;
  }

  @Override
  public Integer get() {
    // Arguments are positional: flags 1 to 5, then the two Lazy criteria, then flags 6 and 7.
    // Swapping two Provider<Boolean> still compiles but feeds the wrong flag. Each call creates
    // fresh Lazy wrappers, so a criterion is built at most once per get(), not once for the
    // factory's life.
    return provideGalleryToolbar(module, flagProvider1.get(), flagProvider2.get(), flagProvider3.get(), flagProvider4.get(), flagProvider5.get(), DoubleCheck.lazy(newSectionNamesCriterionProvider), DoubleCheck.lazy(recommendedFeedCriterionProvider), flagProvider6.get(), flagProvider7.get());
  }

  public static ToolbarFragmentModule_ProvideGalleryToolbarFactory create(ToolbarFragmentModule module,
      Provider<Boolean> flagProvider1, Provider<Boolean> flagProvider2,
      Provider<Boolean> flagProvider3, Provider<Boolean> flagProvider4,
      Provider<Boolean> flagProvider5, Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<Boolean> flagProvider6, Provider<Boolean> flagProvider7) {
    return new ToolbarFragmentModule_ProvideGalleryToolbarFactory(module, flagProvider1, flagProvider2, flagProvider3, flagProvider4, flagProvider5, newSectionNamesCriterionProvider, recommendedFeedCriterionProvider, flagProvider6, flagProvider7);
  }

  /**
   * Returns a primitive int that get() autoboxes. For example, a module result of 5 comes back as
   * Integer.valueOf(5).
   */
  public static int provideGalleryToolbar(ToolbarFragmentModule instance, boolean flagProvider1,
      boolean flagProvider2, boolean flagProvider3, boolean flagProvider4, boolean flagProvider5,
      Lazy<NewSectionNamesCriterion> newSectionNamesCriterion,
      Lazy<RecommendedFeedCriterion> recommendedFeedCriterion, boolean flagProvider6,
      boolean flagProvider7) {
    return instance.provideToolbarLayout(flagProvider1, flagProvider2, flagProvider3, flagProvider4, flagProvider5, newSectionNamesCriterion, recommendedFeedCriterion, flagProvider6, flagProvider7);
  }
}
