/*
 * Builds a NotificationCriterion for Dagger by passing the fragment taken from the stored provider
 * straight to the constructor in newInstance.
 */
package mobi.garlavel.profile.wizard.common;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCriterion_Factory implements Factory<NotificationCriterion> {
  private final Provider<Fragment> fragmentProvider;

  public NotificationCriterion_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationCriterion get() {
    // Nothing is cached here, so two get calls build two separate criteria, each from whatever
    // fragment the provider returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static NotificationCriterion_Factory create(Provider<Fragment> fragmentProvider) {
    return new NotificationCriterion_Factory(fragmentProvider);
  }

  public static NotificationCriterion newInstance(Fragment fragment) {
    return new NotificationCriterion(fragment);
  }
}
