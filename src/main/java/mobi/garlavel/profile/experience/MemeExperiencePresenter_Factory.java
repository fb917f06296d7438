/*
 * Dagger factory that builds MemeExperiencePresenter from an Activity, a RegionManager and an
 * AvatarUrlProvider. It keeps the three providers and resolves them only inside get, so each get
 * yields a new presenter with freshly obtained arguments. The ScopeMetadata records activity
 * scope, but the factory does not enforce it. Any reuse within one activity has to come from the
 * component that owns this factory, typically by wrapping it in a caching provider.
 */
package mobi.garlavel.profile.experience;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

@DaggerGenerated
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
public final class MemeExperiencePresenter_Factory implements Factory<MemeExperiencePresenter> {
  /**
   * Providers are held rather than values, so resolution is deferred until a presenter is actually
   * requested.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<AvatarUrlProvider> avatarUrlProviderProvider;

  public MemeExperiencePresenter_Factory(Provider<Activity> activityProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AvatarUrlProvider> avatarUrlProviderProvider) {
    this.activityProvider = activityProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.avatarUrlProviderProvider = avatarUrlProviderProvider;
  }

  @Override
  public MemeExperiencePresenter get() {
    // Resolves the providers in the order activity, region manager, avatar URL provider, then
    // hands them to newInstance.
    return newInstance(activityProvider.get(), regionManagerProvider.get(), avatarUrlProviderProvider.get());
  }

  /**
   * Static entry point, the same as the constructor.
   */
  public static MemeExperiencePresenter_Factory create(Provider<Activity> activityProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AvatarUrlProvider> avatarUrlProviderProvider) {
    return new MemeExperiencePresenter_Factory(activityProvider, regionManagerProvider, avatarUrlProviderProvider);
  }

  /**
   * Lets callers that already have the three objects build a presenter without providers.
   */
  public static MemeExperiencePresenter newInstance(Activity activity,
      RegionManager regionManager, AvatarUrlProvider avatarUrlProvider) {
    return new MemeExperiencePresenter(activity, regionManager, avatarUrlProvider);
  }
}
