/*
 * Turns a QuizDialogStoreFactory into a QuizDialogStore through
 * QuizFeatureModule.Companion.provideQuizDialogStore. get resolves the factory provider first and
 * then calls the static method.
 */
package mobi.garlavel.gallery_new.quiz.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStore;
import mobi.garlavel.gallery_new.quiz.domain.store.quizdialog.QuizDialogStoreFactory;

/**
 * Each get makes a new store. The quiz component keeps one store per component by wrapping this
 * factory in a caching provider.
 */
@ScopeMetadata("mobi.garlavel.di.scope.PerFeature")
@QualifierMetadata
@DaggerGenerated
public final class QuizFeatureModule_Companion_ProvideQuizDialogStoreFactory implements Factory<QuizDialogStore> {
  private final Provider<QuizDialogStoreFactory> quizDialogStoreFactoryProvider;

  public QuizFeatureModule_Companion_ProvideQuizDialogStoreFactory(
      Provider<QuizDialogStoreFactory> quizDialogStoreFactoryProvider) {
    this.quizDialogStoreFactoryProvider = quizDialogStoreFactoryProvider;
  }

  @Override
  public QuizDialogStore get() {
    return provideQuizDialogStore(quizDialogStoreFactoryProvider.get());
  }

  public static QuizFeatureModule_Companion_ProvideQuizDialogStoreFactory create(
      Provider<QuizDialogStoreFactory> quizDialogStoreFactoryProvider) {
    return new QuizFeatureModule_Companion_ProvideQuizDialogStoreFactory(quizDialogStoreFactoryProvider);
  }

  /**
   * A null store from the module method fails here with a NullPointerException instead of reaching
   * the controller.
   */
  public static QuizDialogStore provideQuizDialogStore(
      QuizDialogStoreFactory quizDialogStoreFactory) {
    return Preconditions.checkNotNullFromProvides(QuizFeatureModule.Companion.provideQuizDialogStore(quizDialogStoreFactory));
  }
}
