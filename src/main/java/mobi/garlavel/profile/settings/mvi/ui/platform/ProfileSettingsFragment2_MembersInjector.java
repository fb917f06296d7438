/*
 * Fills the four injectable fields of an existing ProfileSettingsFragment2: the controller, the
 * fragment factory, the privacy dialog factory and the resources provider. injectMembers resolves
 * each provider and hands the value to a static method that writes the field directly. Those
 * static methods can also be called on their own to set a single field.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory;
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSettingsFragment2_MembersInjector implements MembersInjector<ProfileSettingsFragment2> {
  // One provider per injected field. They are resolved on every injectMembers call, not at
  // construction.
  private final Provider<ProfileSettingsController> controllerProvider;

  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  private final Provider<PrivacyDialogFragmentFactory> privacyDialogFragmentFactoryProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public ProfileSettingsFragment2_MembersInjector(
      Provider<ProfileSettingsController> controllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<PrivacyDialogFragmentFactory> privacyDialogFragmentFactoryProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.controllerProvider = controllerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.privacyDialogFragmentFactoryProvider = privacyDialogFragmentFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on that interface and
  // not on this class.
  public static MembersInjector<ProfileSettingsFragment2> create(
      Provider<ProfileSettingsController> controllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<PrivacyDialogFragmentFactory> privacyDialogFragmentFactoryProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new ProfileSettingsFragment2_MembersInjector(controllerProvider, fragmentFactoryProvider, privacyDialogFragmentFactoryProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment2 instance) {
    // Fields are set in a fixed order, with each get() called right before its assignment. If,
    // say, the privacy dialog factory provider throws, controller and fragmentFactory are already
    // set while the other two keep their previous values. Calling injectMembers again on the same
    // fragment overwrites all four fields with new provider results.
    injectController(instance, controllerProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectPrivacyDialogFragmentFactory(instance, privacyDialogFragmentFactoryProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  // Assigns the field directly rather than through a setter, so the fragment's controller field
  // must stay visible to this package; making it private would break this line. The annotation
  // records which field this method fills.
  @InjectedFieldSignature("mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2.controller")
  public static void injectController(ProfileSettingsFragment2 instance,
      ProfileSettingsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2.fragmentFactory")
  public static void injectFragmentFactory(ProfileSettingsFragment2 instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2.privacyDialogFragmentFactory")
  public static void injectPrivacyDialogFragmentFactory(ProfileSettingsFragment2 instance,
      PrivacyDialogFragmentFactory privacyDialogFragmentFactory) {
    instance.privacyDialogFragmentFactory = privacyDialogFragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2.resourcesProvider")
  public static void injectResourcesProvider(ProfileSettingsFragment2 instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
