/*
 * Sets a SettingsFragment's injected fields. It stores three providers and on each injectMembers
 * call takes one value from each. The two toolbar fields are declared in a superclass, so they are
 * set through ToolbarFragment_MembersInjector before this class sets its own privacy notice
 * presenter field.
 */
package mobi.garlavel.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Here FragmentViewStatesHolderImpl is the ui.viewstate type, not the arch.view.state one that
   * the tag suggestion injector also uses.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<PrivacyNoticeSettingsPresenter> mPrivacyNoticeSettingsPresenterProvider;

  /**
   * The providers are only stored here and are not resolved until injectMembers runs.
   */
  public SettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<PrivacyNoticeSettingsPresenter> mPrivacyNoticeSettingsPresenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.mPrivacyNoticeSettingsPresenterProvider = mPrivacyNoticeSettingsPresenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<PrivacyNoticeSettingsPresenter> mPrivacyNoticeSettingsPresenterProvider) {
    return new SettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, mPrivacyNoticeSettingsPresenterProvider);
  }

  /**
   * The order is fixed: superclass toolbar fields first, then the presenter. Each call to
   * injectMembers takes fresh values from the providers.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMPrivacyNoticeSettingsPresenter(instance, mPrivacyNoticeSettingsPresenterProvider.get());
  }

  /**
   * The annotation records the target field. The method assigns that field directly, so the field
   * must not be private.
   */
  @InjectedFieldSignature("mobi.garlavel.settings.SettingsFragment.mPrivacyNoticeSettingsPresenter")
  public static void injectMPrivacyNoticeSettingsPresenter(SettingsFragment instance,
      PrivacyNoticeSettingsPresenter mPrivacyNoticeSettingsPresenter) {
    instance.mPrivacyNoticeSettingsPresenter = mPrivacyNoticeSettingsPresenter;
  }
}
