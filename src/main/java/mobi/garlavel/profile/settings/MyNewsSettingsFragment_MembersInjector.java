/*
 * Fills the injected fields of MyNewsSettingsFragment from four providers. injectMembers first
 * sets the two fields declared on ToolbarFragment through ToolbarFragment_MembersInjector, then
 * the fragment's own helper and criterion fields. Each provider's get() is called once per
 * injectMembers call, so whether instances are shared depends on the providers. The static inject
 * methods assign fields directly, which requires those fields to be non-private and in this
 * package.
 */
package mobi.garlavel.profile.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.ProfileUpdateHelper;

@DaggerGenerated
public final class MyNewsSettingsFragment_MembersInjector
    implements MembersInjector<MyNewsSettingsFragment> {
  /**
   * Providers are stored at construction but not resolved; values are fetched only inside
   * injectMembers.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<RenameSubscribeToFollowCriterion>
      renameSubscribeToFollowCriterionProvider;

  public MyNewsSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
  }

  /**
   * Static factory that forwards its four arguments to the constructor in the same order.
   */
  public static MembersInjector<MyNewsSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    return new MyNewsSettingsFragment_MembersInjector(
        toolbarControllerProvider,
        fragmentViewStatesHolderProvider,
        profileUpdateHelperProvider,
        renameSubscribeToFollowCriterionProvider);
  }

  @Override
  public void injectMembers(MyNewsSettingsFragment instance) {
    // Superclass fields are set first, then the fragment's own two fields.
    ToolbarFragment_MembersInjector.injectToolbarController(
        instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(
        instance, fragmentViewStatesHolderProvider.get());
    injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
  }

  /**
   * Names the target field by its fully qualified path; the method below writes that field
   * directly.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.MyNewsSettingsFragment.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(
      MyNewsSettingsFragment instance, ProfileUpdateHelper mProfileUpdateHelper) {
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.MyNewsSettingsFragment.mRenameSubscribeToFollowCriterion")
  public static void injectMRenameSubscribeToFollowCriterion(
      MyNewsSettingsFragment instance,
      RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }
}
