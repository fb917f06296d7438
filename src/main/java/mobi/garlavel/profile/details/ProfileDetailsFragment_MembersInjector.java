/*
 * Fills the injected fields of a ProfileDetailsFragment from four providers. Each provider is
 * stored at construction and is queried only when injectMembers runs, so one injector can fill
 * many fragments. Whether those fragments share objects depends on what each provider returns.
 * injectMembers first sets the two fields the fragment inherits from the toolbar fragment, through
 * ToolbarFragment_MembersInjector's static setters, and then sets the navigation controller and
 * avatar fields through this class's own setters. Each static setter writes one field and can also
 * be called on its own.
 */
package mobi.garlavel.profile.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileDetailsFragment_MembersInjector implements MembersInjector<ProfileDetailsFragment> {
  /**
   * One provider per injected field; none of them is called until injectMembers runs.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<AvatarUrlProvider> avatarUrlProviderProvider;

  public ProfileDetailsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProviderProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.avatarUrlProviderProvider = avatarUrlProviderProvider;
  }

  /**
   * Does the same as the constructor; each call builds a new injector over the given providers.
   */
  public static MembersInjector<ProfileDetailsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlProviderProvider) {
    return new ProfileDetailsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, rootNavigationControllerProvider, avatarUrlProviderProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsFragment instance) {
    // The inherited toolbar fields are written by the toolbar fragment's own setters, so the
    // assignment code for those fields sits in one place.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // If an earlier provider's get throws, this and the later fields stay unset and the fragment
    // is left partly injected.
    injectMRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectMAvatarUrlProvider(instance, avatarUrlProviderProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field cannot be private and a null
   * argument leaves it null.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.details.ProfileDetailsFragment.mRootNavigationController")
  public static void injectMRootNavigationController(ProfileDetailsFragment instance,
      RootNavigationController mRootNavigationController) {
    instance.rootNavigationController = mRootNavigationController;
  }

  /**
   * Calling this again replaces the earlier value, so a second injectMembers call overwrites both
   * of this class's fields.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.details.ProfileDetailsFragment.mAvatarUrlProvider")
  public static void injectMAvatarUrlProvider(ProfileDetailsFragment instance,
      AvatarUrlProvider mAvatarUrlProvider) {
    instance.avatarUrlProvider = mAvatarUrlProvider;
  }
}
