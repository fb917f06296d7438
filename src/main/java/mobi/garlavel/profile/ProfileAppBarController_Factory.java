/*
 * Creates a ProfileAppBarController from Resources, a Fragment and an IProfileBlurController.
 * get() pulls all three from their providers, in that order, and builds a new controller on each
 * call; newInstance does the same from values already at hand.
 */
package mobi.garlavel.profile;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records that the binding is fragment-scoped. This factory holds no cache, so
 * any one-per-fragment reuse has to come from whatever wraps it.
 */
@DaggerGenerated
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
public final class ProfileAppBarController_Factory implements Factory<ProfileAppBarController> {
  private final Provider<Resources> resources;

  private final Provider<Fragment> fragment;

  private final Provider<IProfileBlurController> blurController;

  @Override
  public ProfileAppBarController get() {
    // Arguments are fetched left to right, so the resources provider runs before the fragment and
    // blur-controller providers.
    return newInstance(resources.get(), fragment.get(), blurController.get());
  }

  public ProfileAppBarController_Factory(Provider<Resources> resources, Provider<Fragment> fragment,
      Provider<IProfileBlurController> blurController) {
    this.resources = resources;
    this.fragment = fragment;
    this.blurController = blurController;
  }

  public static ProfileAppBarController_Factory create(Provider<Resources> resources,
      Provider<Fragment> fragment, Provider<IProfileBlurController> blurController) {
    return new ProfileAppBarController_Factory(resources, fragment, blurController);
  }

  public static ProfileAppBarController newInstance(Resources resources, Fragment fragment,
      IProfileBlurController blurController) {
    return new ProfileAppBarController(resources, fragment, blurController);
  }
}
