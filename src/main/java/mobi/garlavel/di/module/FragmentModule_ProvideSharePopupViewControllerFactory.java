/*
 * Supplies a SharePopupViewController by giving FragmentModule.provideSharePopupViewController a
 * deferred DefaultSharePopupViewController. The concrete controller is not built when get() runs;
 * it is built on the first get() of the Lazy handle.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.social.share.DefaultSharePopupViewController;
import mobi.garlavel.social.share.SharePopupViewController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideSharePopupViewControllerFactory implements Factory<SharePopupViewController> {
  private final FragmentModule module;

  // Only ever wrapped in a Lazy, never called directly, so resolving this factory does not build
  // the controller.
  private final Provider<DefaultSharePopupViewController> controllerProvider;

  public FragmentModule_ProvideSharePopupViewControllerFactory(FragmentModule module,
      Provider<DefaultSharePopupViewController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SharePopupViewController get() {
    // A new Lazy is created per call: within one handle, repeated get() calls reach
    // controllerProvider once; separate factory calls yield separate handles.
    return provideSharePopupViewController(module, DoubleCheck.lazy(controllerProvider));
  }

  public static FragmentModule_ProvideSharePopupViewControllerFactory create(
      FragmentModule module, Provider<DefaultSharePopupViewController> controllerProvider) {
    return new FragmentModule_ProvideSharePopupViewControllerFactory(module, controllerProvider);
  }

  public static SharePopupViewController provideSharePopupViewController(FragmentModule instance,
      Lazy<DefaultSharePopupViewController> controller) {
    // Throws NullPointerException if the module returns null from the Lazy-based provision.
    return Preconditions.checkNotNullFromProvides(instance.provideSharePopupViewController(controller));
  }
}
