/*
 * Creates ExploreDeeplinkNavigator objects for Dagger from an Activity and a DeepLinkingProcessor.
 * The constructor and create() only store the two providers. Each get() asks both providers for a
 * value and hands them to newInstance, which calls the navigator's constructor. The factory keeps
 * no instance, so every get() builds a new navigator, even though its scope metadata names the
 * activity scope.
 */
package mobi.garlavel.explore2.navigator.deeplink;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreDeeplinkNavigator_Factory implements Factory<ExploreDeeplinkNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  public ExploreDeeplinkNavigator_Factory(Provider<Activity> activityProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider) {
    this.activityProvider = activityProvider;
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
  }

  @Override
  public ExploreDeeplinkNavigator get() {
    // The providers are asked left to right, activity first, so a provider that throws stops
    // construction before the processor is fetched.
    return newInstance(activityProvider.get(), deepLinkingProcessorProvider.get());
  }

  public static ExploreDeeplinkNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider) {
    return new ExploreDeeplinkNavigator_Factory(activityProvider, deepLinkingProcessorProvider);
  }

  public static ExploreDeeplinkNavigator newInstance(Activity activity,
      DeepLinkingProcessor deepLinkingProcessor) {
    return new ExploreDeeplinkNavigator(activity, deepLinkingProcessor);
  }
}
