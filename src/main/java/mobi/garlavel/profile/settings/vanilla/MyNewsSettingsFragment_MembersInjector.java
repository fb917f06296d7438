/*
 * Sets the injected fields of an existing MyNewsSettingsFragment from four providers.
 * injectMembers first fills the toolbar controller and the view-state holder through the static
 * setters of ToolbarFragment_MembersInjector, then sets the fragment's ProfileUpdateHelper and
 * RenameSubscribeToFollowCriterion fields with the static inject methods declared here. Each
 * provider is queried once per injectMembers call. The static setters assign fields directly, so
 * they can also be called one at a time.
 */
package mobi.garlavel.profile.settings.vanilla;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.ProfileUpdateHelper;

@QualifierMetadata
@DaggerGenerated
public final class MyNewsSettingsFragment_MembersInjector implements MembersInjector<MyNewsSettingsFragment> {
  /**
   * Providers rather than instances are kept so that each injection resolves its dependencies at
   * the moment it runs.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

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
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<MyNewsSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    return new MyNewsSettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, profileUpdateHelperProvider, renameSubscribeToFollowCriterionProvider);
  }

  @Override
  public void injectMembers(MyNewsSettingsFragment instance) {
    // The order is fixed: the two fields set through ToolbarFragment_MembersInjector come first,
    // then the two declared for MyNewsSettingsFragment; if a provider throws, the fields after it
    // stay unset.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes; the assignment needs that field to
   * be reachable from this package, so making it private would stop this class compiling.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.MyNewsSettingsFragment.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(MyNewsSettingsFragment instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.vanilla.MyNewsSettingsFragment.mRenameSubscribeToFollowCriterion")
  public static void injectMRenameSubscribeToFollowCriterion(MyNewsSettingsFragment instance,
      RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    // Replaces any earlier value; whatever the caller passes, null included, is stored as is.
    instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }
}
