/*
 * Supplies FacebookNativeAdTypeManager objects built from Prefs: get() resolves Prefs from its
 * provider and passes it to newInstance, which calls the constructor.
 */
package mobi.garlavel.debugpanel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

/**
 * ActivityScope is only recorded as metadata and get() makes a new manager each time. Reuse within
 * one activity depends on the activity-level component caching this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FacebookNativeAdTypeManager_Factory implements Factory<FacebookNativeAdTypeManager> {
  private final Provider<Prefs> prefsProvider;

  public FacebookNativeAdTypeManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FacebookNativeAdTypeManager get() {
    return newInstance(prefsProvider.get());
  }

  public static FacebookNativeAdTypeManager_Factory create(Provider<Prefs> prefsProvider) {
    return new FacebookNativeAdTypeManager_Factory(prefsProvider);
  }

  public static FacebookNativeAdTypeManager newInstance(Prefs prefs) {
    return new FacebookNativeAdTypeManager(prefs);
  }
}
