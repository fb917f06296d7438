/*
 * Sets the four injected fields of a WizardFragment by asking each provider once per injectMembers
 * call and assigning the result through a static setter. All four are resolved eagerly, in a fixed
 * order, with no Lazy wrapping. The setters assign fields directly and can also be used one at a
 * time.
 */
package mobi.garlavel.profile.wizard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.phone.PhoneRequestStateModel;
import mobi.garlavel.social.auth.AuthSessionManager;

@QualifierMetadata
@DaggerGenerated
public final class WizardFragment_MembersInjector implements MembersInjector<WizardFragment> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<WizardPageNavigator> pageNavigatorProvider;

  private final Provider<PhoneRequestStateModel> phoneRequestStateModelProvider;

  private final Provider<WizardEventsTracker> wizardEventsTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public WizardFragment_MembersInjector(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<PhoneRequestStateModel> phoneRequestStateModelProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.phoneRequestStateModelProvider = phoneRequestStateModelProvider;
    this.wizardEventsTrackerProvider = wizardEventsTrackerProvider;
  }

  public static MembersInjector<WizardFragment> create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<WizardPageNavigator> pageNavigatorProvider,
      Provider<PhoneRequestStateModel> phoneRequestStateModelProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider) {
    return new WizardFragment_MembersInjector(authSessionManagerProvider, pageNavigatorProvider, phoneRequestStateModelProvider, wizardEventsTrackerProvider);
  }

  /**
   * Providers run in the order listed, so every dependency built here exists before the fragment
   * uses it. If one throws, the fields before it are already assigned and those after it stay
   * unset.
   */
  @Override
  public void injectMembers(WizardFragment instance) {
    injectAuthSessionManager(instance, authSessionManagerProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectPhoneRequestStateModel(instance, phoneRequestStateModelProvider.get());
    injectWizardEventsTracker(instance, wizardEventsTrackerProvider.get());
  }

  /**
   * Direct field writes require these WizardFragment fields to be non-private. Values, including
   * null, are stored without checks.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.WizardFragment.authSessionManager")
  public static void injectAuthSessionManager(WizardFragment instance,
      AuthSessionManager authSessionManager) {
    instance.authSessionManager = authSessionManager;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.WizardFragment.pageNavigator")
  public static void injectPageNavigator(WizardFragment instance, WizardPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.wizard.WizardFragment.phoneRequestStateModel")
  public static void injectPhoneRequestStateModel(WizardFragment instance,
      PhoneRequestStateModel phoneRequestStateModel) {
    instance.phoneRequestStateModel = phoneRequestStateModel;
  }

  /**
   * Whether this tracker is the same object as the one held by the page navigator depends on the
   * providers passed in, not on this class.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.wizard.WizardFragment.wizardEventsTracker")
  public static void injectWizardEventsTracker(WizardFragment instance,
      WizardEventsTracker wizardEventsTracker) {
    instance.wizardEventsTracker = wizardEventsTracker;
  }
}
