package mobi.garlavel.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * The ActivityScope metadata marks this binding as scoped, so the component holds one
 * GarlaVelViewModelFactory per scoped instance. This factory itself builds a new one on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@SuppressWarnings("unchecked")
public final class GarlaVelViewModelFactory_Factory implements Factory<GarlaVelViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  public GarlaVelViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public GarlaVelViewModelFactory get() {
    return newInstance(providersProvider.get());
  }

  public static GarlaVelViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    return new GarlaVelViewModelFactory_Factory(providersProvider);
  }

  public static GarlaVelViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    return new GarlaVelViewModelFactory(providers);
  }
}
