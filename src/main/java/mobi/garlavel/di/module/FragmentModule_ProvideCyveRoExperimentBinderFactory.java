/*
 * Builds a CyveRoExperimentHorizontalFeedBinder for the fragment scope by delegating to
 * FragmentModule.provideCyveRoExperimentBinder. get() resolves the experiments helper eagerly but
 * hands the fragment over as a Lazy, so the Fragment provider is not called while the binder is
 * being constructed.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.items.elements.trandingcomments.CyveRoExperimentHorizontalFeedBinder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class FragmentModule_ProvideCyveRoExperimentBinderFactory implements Factory<CyveRoExperimentHorizontalFeedBinder> {
  /**
   * Module whose provideCyveRoExperimentBinder method does the actual construction; the same
   * instance serves every get() call.
   */
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public FragmentModule_ProvideCyveRoExperimentBinderFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public CyveRoExperimentHorizontalFeedBinder get() {
    // DoubleCheck.lazy memoizes: the first fragmentLazy.get() invokes fragmentProvider, and later
    // calls on that wrapper return the same Fragment; each factory get() makes a new wrapper.
    return provideCyveRoExperimentBinder(module, DoubleCheck.lazy(fragmentProvider), experimentsHelperProvider.get());
  }

  public static FragmentModule_ProvideCyveRoExperimentBinderFactory create(
      FragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FragmentModule_ProvideCyveRoExperimentBinderFactory(module, fragmentProvider, experimentsHelperProvider);
  }

  public static CyveRoExperimentHorizontalFeedBinder provideCyveRoExperimentBinder(
      FragmentModule instance, Lazy<Fragment> fragmentLazy,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out a null binder.
    return Preconditions.checkNotNullFromProvides(instance.provideCyveRoExperimentBinder(fragmentLazy, experimentsHelper));
  }
}
