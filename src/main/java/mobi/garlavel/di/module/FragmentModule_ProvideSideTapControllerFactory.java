/*
 * Supplies a SideTapController from a TapInsteadSwipeCriterion, a TapOverlayManager and a Context.
 * All three are resolved eagerly on each get() and passed together to
 * FragmentModule.provideSideTapController. The module's result is checked for null before it is
 * returned.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.sideTapController.tapoverlay.TapOverlayManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideSideTapControllerFactory implements Factory<SideTapController> {
  private final FragmentModule module;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  private final Provider<TapOverlayManager> managerProvider;

  private final Provider<Context> contextProvider;

  // Stores the three providers without calling them; resolution waits for get().
  public FragmentModule_ProvideSideTapControllerFactory(FragmentModule module,
      Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<TapOverlayManager> managerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SideTapController get() {
    // Arguments resolve left to right: criterion, then manager, then Context; each get() repeats
    // all three requests and calls the module again.
    return provideSideTapController(module, criterionProvider.get(), managerProvider.get(), contextProvider.get());
  }

  public static FragmentModule_ProvideSideTapControllerFactory create(FragmentModule module,
      Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<TapOverlayManager> managerProvider, Provider<Context> contextProvider) {
    // Static entry point that takes the same four arguments in the same order as the constructor;
    // swapping managerProvider and contextProvider would not compile, as their types differ.
    return new FragmentModule_ProvideSideTapControllerFactory(module, criterionProvider, managerProvider, contextProvider);
  }

  public static SideTapController provideSideTapController(FragmentModule instance,
      TapInsteadSwipeCriterion criterion, TapOverlayManager manager, Context context) {
    // checkNotNullFromProvides turns a null module result into NullPointerException, so a
    // SideTapController handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSideTapController(criterion, manager, context));
  }
}
