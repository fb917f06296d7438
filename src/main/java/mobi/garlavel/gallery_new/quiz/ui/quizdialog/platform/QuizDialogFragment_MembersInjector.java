/*
 * Fills the controller field of a QuizDialogFragment for Dagger. The fragment is created outside
 * Dagger, so the component calls injectMembers on an existing instance. That call asks the
 * provider for a controller and writes it straight into the fragment's field.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller.QuizDialogController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizDialogFragment_MembersInjector implements MembersInjector<QuizDialogFragment> {
  private final Provider<QuizDialogController> controllerProvider;

  // Holds only the provider; no controller is fetched until injectMembers is called.
  public QuizDialogFragment_MembersInjector(Provider<QuizDialogController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<QuizDialogFragment> create(
      Provider<QuizDialogController> controllerProvider) {
    return new QuizDialogFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(QuizDialogFragment instance) {
    // Each injection asks the provider again, so two fragments or a repeated injection may each
    // receive a different controller if the binding is unscoped.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.quiz.ui.quizdialog.platform.QuizDialogFragment.controller")
  public static void injectController(QuizDialogFragment instance, QuizDialogController controller) {
    instance.controller = controller;
  }
}
