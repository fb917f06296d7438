/*
 * Supplies a QuizStarter from the no-argument QuizFeatureModule.Companion.provideQuizStarter and
 * rejects a null result with a NullPointerException.
 */
package mobi.garlavel.gallery_new.quiz.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.gallery_new.quiz.utils.QuizStarter;

@ScopeMetadata("mobi.garlavel.di.scope.PerFeature")
@QualifierMetadata
@DaggerGenerated
public final class QuizFeatureModule_Companion_ProvideQuizStarterFactory implements Factory<QuizStarter> {
  @Override
  public QuizStarter get() {
    return provideQuizStarter();
  }

  /**
   * Needs no providers, so one factory held in a lazily loaded holder class serves every caller.
   * Each get still calls the module method again.
   */
  public static QuizFeatureModule_Companion_ProvideQuizStarterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuizStarter provideQuizStarter() {
    return Preconditions.checkNotNullFromProvides(QuizFeatureModule.Companion.provideQuizStarter());
  }

  private static final class InstanceHolder {
    private static final QuizFeatureModule_Companion_ProvideQuizStarterFactory INSTANCE = new QuizFeatureModule_Companion_ProvideQuizStarterFactory();
  }
}
