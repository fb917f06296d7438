/*
 * Builds PrivacyNoticeSettingsPresenter from the host FragmentActivity, the PrivacyController and
 * a PrivacyDialogFragmentFactory. get() resolves them in that order and passes them to
 * newInstance. The empty @ScopeMetadata means the binding is unscoped, and this class keeps no
 * instance, so each get() returns a new presenter.
 */
package mobi.garlavel.privacy.common;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.privacy.PrivacyController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyNoticeSettingsPresenter_Factory implements Factory<PrivacyNoticeSettingsPresenter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PrivacyController> controllerProvider;

  /**
   * PrivacyDialogController also depends on the PrivacyDialogFragmentFactory type. Each get() here
   * asks for it afresh.
   */
  private final Provider<PrivacyDialogFragmentFactory> factoryProvider;

  public PrivacyNoticeSettingsPresenter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<PrivacyController> controllerProvider,
      Provider<PrivacyDialogFragmentFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PrivacyNoticeSettingsPresenter get() {
    return newInstance(activityProvider.get(), controllerProvider.get(), factoryProvider.get());
  }

  public static PrivacyNoticeSettingsPresenter_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<PrivacyController> controllerProvider,
      Provider<PrivacyDialogFragmentFactory> factoryProvider) {
    return new PrivacyNoticeSettingsPresenter_Factory(activityProvider, controllerProvider, factoryProvider);
  }

  public static PrivacyNoticeSettingsPresenter newInstance(FragmentActivity activity,
      PrivacyController controller, PrivacyDialogFragmentFactory factory) {
    // newInstance needs no providers, so a caller can build a presenter from objects it already
    // holds.
    return new PrivacyNoticeSettingsPresenter(activity, controller, factory);
  }
}
