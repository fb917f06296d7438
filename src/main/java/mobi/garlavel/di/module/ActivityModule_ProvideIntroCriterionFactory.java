/*
 * Creates an IntroManager by passing a UserUISessionStorage, Prefs and a VerticalFeedCriterion to
 * ActivityModule.provideIntroCriterion. Each get() resolves all three providers in that order and
 * then calls the static helper, which throws a NullPointerException if the module returns null.
 * The activity scope in the metadata is not enforced here, because this class builds a new result
 * on every call, so reuse depends on how the component wraps it.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityModule_ProvideIntroCriterionFactory implements Factory<IntroManager> {
  private final ActivityModule module;

  private final Provider<UserUISessionStorage> storageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public ActivityModule_ProvideIntroCriterionFactory(ActivityModule module,
      Provider<UserUISessionStorage> storageProvider, Provider<Prefs> prefsProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.prefsProvider = prefsProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public IntroManager get() {
    // All three inputs are resolved before the module is called, so an exception from any provider
    // stops the call before provideIntroCriterion runs.
    return provideIntroCriterion(module, storageProvider.get(), prefsProvider.get(), criterionProvider.get());
  }

  public static ActivityModule_ProvideIntroCriterionFactory create(ActivityModule module,
      Provider<UserUISessionStorage> storageProvider, Provider<Prefs> prefsProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new ActivityModule_ProvideIntroCriterionFactory(module, storageProvider, prefsProvider, criterionProvider);
  }

  /**
   * Static so the component can call it with dependencies it already holds, without a factory
   * instance.
   */
  public static IntroManager provideIntroCriterion(ActivityModule instance,
      UserUISessionStorage storage, Prefs prefs, VerticalFeedCriterion criterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntroCriterion(storage, prefs, criterion));
  }
}
