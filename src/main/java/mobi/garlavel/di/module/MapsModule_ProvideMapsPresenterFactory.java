/*
 * Supplies the map screen's presenter as an IMapFragmentPresenter by passing an injected
 * NewMapFragmentPresenter through MapsModule.provideMapsPresenter. Each get() pulls the presenter
 * from its provider again, and the factory keeps no instance of its own. The fragment scope named
 * in the metadata is not applied by this class.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.IMapFragmentPresenter;
import mobi.garlavel.map.clustering_exp.NewMapFragmentPresenter;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MapsModule_ProvideMapsPresenterFactory implements Factory<IMapFragmentPresenter> {
  private final MapsModule module;

  private final Provider<NewMapFragmentPresenter> presenterProvider;

  public MapsModule_ProvideMapsPresenterFactory(MapsModule module,
      Provider<NewMapFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IMapFragmentPresenter get() {
    return provideMapsPresenter(module, presenterProvider.get());
  }

  public static MapsModule_ProvideMapsPresenterFactory create(MapsModule module,
      Provider<NewMapFragmentPresenter> presenterProvider) {
    return new MapsModule_ProvideMapsPresenterFactory(module, presenterProvider);
  }

  public static IMapFragmentPresenter provideMapsPresenter(MapsModule instance,
      NewMapFragmentPresenter presenter) {
    // Throws NullPointerException if the module method returns null, so a null presenter fails at
    // injection time rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideMapsPresenter(presenter));
  }
}
