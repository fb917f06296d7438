/*
 * Supplies the IProfileBlurController by reading the two Named booleans for tablet and portrait
 * and wrapping the ProfileBlurController provider in a Lazy.
 * FragmentModule.provideProfileBlurController then chooses between the hollow and the real
 * controller. get() and the static helper share the same null-checked module call.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.IProfileBlurController;
import mobi.garlavel.profile.ProfileBlurController;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FragmentModule_ProvideProfileBlurControllerFactory implements Factory<IProfileBlurController> {
  private final FragmentModule module;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<Boolean> isPortraitProvider;

  private final Provider<ProfileBlurController> blurControllerProvider;

  public FragmentModule_ProvideProfileBlurControllerFactory(
      FragmentModule module,
      Provider<Boolean> isTabletProvider,
      Provider<Boolean> isPortraitProvider,
      Provider<ProfileBlurController> blurControllerProvider) {
    this.module = module;
    this.isTabletProvider = isTabletProvider;
    this.isPortraitProvider = isPortraitProvider;
    this.blurControllerProvider = blurControllerProvider;
  }

  @Override
  public IProfileBlurController get() {
    // Both flags are read on every get() and unboxed into boolean parameters, so a null Boolean
    // from either provider would throw a NullPointerException before the module runs. The blur
    // controller provider is called only if the module resolves the Lazy.
    return provideProfileBlurController(
        module,
        isTabletProvider.get(),
        isPortraitProvider.get(),
        DoubleCheck.lazy(blurControllerProvider));
  }

  public static FragmentModule_ProvideProfileBlurControllerFactory create(
      FragmentModule module,
      Provider<Boolean> isTabletProvider,
      Provider<Boolean> isPortraitProvider,
      Provider<ProfileBlurController> blurControllerProvider) {
    return new FragmentModule_ProvideProfileBlurControllerFactory(
        module, isTabletProvider, isPortraitProvider, blurControllerProvider);
  }

  public static IProfileBlurController provideProfileBlurController(
      FragmentModule instance,
      boolean isTablet,
      boolean isPortrait,
      Lazy<ProfileBlurController> blurControllerLazy) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileBlurController(isTablet, isPortrait, blurControllerLazy));
  }
}
