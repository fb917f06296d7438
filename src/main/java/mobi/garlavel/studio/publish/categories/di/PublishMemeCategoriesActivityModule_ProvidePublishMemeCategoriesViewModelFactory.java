/*
 * Supplies PublishMemeCategoriesViewModel to Dagger. get() takes the current activity from
 * activityProvider and passes it to the module's provider method through the static helper, which
 * rejects a null result. create builds the factory from the module and the provider. The static
 * helper can also be called directly when an activity is already at hand.
 */
package mobi.garlavel.studio.publish.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel;

public final class PublishMemeCategoriesActivityModule_ProvidePublishMemeCategoriesViewModelFactory
    implements Factory<PublishMemeCategoriesViewModel> {
  public final PublishMemeCategoriesActivityModule module;

  public final Provider<GarlaVelActivity> activityProvider;

  public PublishMemeCategoriesActivityModule_ProvidePublishMemeCategoriesViewModelFactory(
      PublishMemeCategoriesActivityModule module,
      Provider<GarlaVelActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PublishMemeCategoriesViewModel get() {
    // The activity is fetched again on every get(), so each call passes whatever the provider
    // yields at that moment.
    return providePublishMemeCategoriesViewModel(module, activityProvider.get());
  }

  public static PublishMemeCategoriesActivityModule_ProvidePublishMemeCategoriesViewModelFactory create(
      PublishMemeCategoriesActivityModule module, Provider<GarlaVelActivity> activityProvider) {
    return new PublishMemeCategoriesActivityModule_ProvidePublishMemeCategoriesViewModelFactory(module, activityProvider);
  }

  public static PublishMemeCategoriesViewModel providePublishMemeCategoriesViewModel(
      PublishMemeCategoriesActivityModule instance, GarlaVelActivity activity) {
    // A null from the module throws here with the given message instead of reaching the class
    // being injected.
    return Preconditions.checkNotNull(instance.providePublishMemeCategoriesViewModel(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
