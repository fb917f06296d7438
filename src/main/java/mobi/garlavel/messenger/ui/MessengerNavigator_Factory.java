/*
 * Dagger factory for MessengerNavigator. It keeps providers for the activity, the fragment
 * navigator and the fragment creator, and on each get() pulls one value from every provider and
 * passes them to the constructor.
 */
package mobi.garlavel.messenger.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.base.FragmentNavigator;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessengerNavigator_Factory implements Factory<MessengerNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<MessengerFragmentCreator> fragmentCreatorProvider;

  public MessengerNavigator_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<MessengerFragmentCreator> fragmentCreatorProvider) {
    this.activityProvider = activityProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.fragmentCreatorProvider = fragmentCreatorProvider;
  }

  @Override
  public MessengerNavigator get() {
    // Providers are queried in constructor-parameter order, and every call yields a new navigator;
    // any reuse comes from how the providers themselves are scoped.
    return newInstance(activityProvider.get(), fragmentNavigatorProvider.get(), fragmentCreatorProvider.get());
  }

  // Only wraps the given providers; nothing is resolved until get() is called.
  public static MessengerNavigator_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<MessengerFragmentCreator> fragmentCreatorProvider) {
    return new MessengerNavigator_Factory(activityProvider, fragmentNavigatorProvider, fragmentCreatorProvider);
  }

  // Builds a navigator directly from ready dependencies, with no providers involved.
  public static MessengerNavigator newInstance(AppCompatActivity activity,
      FragmentNavigator fragmentNavigator, MessengerFragmentCreator fragmentCreator) {
    return new MessengerNavigator(activity, fragmentNavigator, fragmentCreator);
  }
}
