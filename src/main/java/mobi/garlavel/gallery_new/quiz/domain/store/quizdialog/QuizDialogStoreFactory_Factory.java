/*
 * Builds QuizDialogStoreFactory objects for Dagger from five providers: a store factory, an
 * instance keeper, a dispatchers provider, a quiz criterion and preferences. The injector holds
 * this factory and calls get(), which pulls one value from each provider and passes them to
 * newInstance. newInstance calls the constructor with the values in that fixed order. Static
 * create wraps the providers in a new factory, while newInstance lets code that already holds the
 * values skip the providers.
 */
package mobi.garlavel.gallery_new.quiz.domain.store.quizdialog;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.extraElements.criterions.QuizCriterion;

/**
 * The empty scope metadata marks the binding as unscoped, so nothing here caches the result and
 * every get() builds a new store factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizDialogStoreFactory_Factory implements Factory<QuizDialogStoreFactory> {
  // Providers are kept instead of values so each dependency is resolved only when get() runs, not
  // when this factory is created.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider;

  private final Provider<QuizCriterion> quizCriterionProvider;

  private final Provider<Prefs> prefsProvider;

  public QuizDialogStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider,
      Provider<QuizCriterion> quizCriterionProvider, Provider<Prefs> prefsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.quizCriterionProvider = quizCriterionProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public QuizDialogStoreFactory get() {
    // Each provider is asked once per call, so a provider that gives fresh objects yields fresh
    // dependencies for every store factory built.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProviderProvider.get(), quizCriterionProvider.get(), prefsProvider.get());
  }

  public static QuizDialogStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider,
      Provider<QuizCriterion> quizCriterionProvider, Provider<Prefs> prefsProvider) {
    return new QuizDialogStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProviderProvider, quizCriterionProvider, prefsProvider);
  }

  public static QuizDialogStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchersProvider,
      QuizCriterion quizCriterion, Prefs prefs) {
    return new QuizDialogStoreFactory(storeFactory, instanceKeeper, dispatchersProvider, quizCriterion, prefs);
  }
}
