/*
 * Supplies the QuizStarter from NewGalleryModule.provideQuizStarter, which needs no inputs. get()
 * passes the held module to the static helper, which makes the call and the null check.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.gallery_new.quiz.utils.QuizStarter;

/**
 * GalleryScope is only recorded as metadata. This factory itself calls the module anew each time
 * get() runs.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvideQuizStarterFactory implements Factory<QuizStarter> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideQuizStarterFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public QuizStarter get() {
    return provideQuizStarter(module);
  }

  public static NewGalleryModule_ProvideQuizStarterFactory create(NewGalleryModule module) {
    return new NewGalleryModule_ProvideQuizStarterFactory(module);
  }

  public static QuizStarter provideQuizStarter(NewGalleryModule instance) {
    // NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideQuizStarter());
  }
}
