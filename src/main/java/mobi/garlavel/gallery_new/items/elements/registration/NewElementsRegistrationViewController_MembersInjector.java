/*
 * Fills the two field dependencies of an already constructed
 * NewElementsRegistrationViewController. injectMembers takes one value from each stored provider
 * and passes it to a static inject method. NewElementsRegistrationViewController_Factory calls
 * those same static methods after construction. The static methods write the target's non-private
 * fields directly, so they rely on being in the same package as that class.
 */
package mobi.garlavel.gallery_new.items.elements.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.registration.RegistrationViewController;

@DaggerGenerated
public final class NewElementsRegistrationViewController_MembersInjector implements MembersInjector<NewElementsRegistrationViewController> {
  /**
   * The provider below supplies the tracker field, and this one supplies the registration
   * controller field.
   */
  private final Provider<RegistrationViewController> registrationViewControllerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  /**
   * Only stores the providers; values are fetched at injectMembers time.
   */
  public NewElementsRegistrationViewController_MembersInjector(
      Provider<RegistrationViewController> registrationViewControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.registrationViewControllerProvider = registrationViewControllerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  public static MembersInjector<NewElementsRegistrationViewController> create(
      Provider<RegistrationViewController> registrationViewControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new NewElementsRegistrationViewController_MembersInjector(registrationViewControllerProvider, innerEventsTrackerProvider);
  }

  /**
   * Each call asks both providers again and overwrites any values already in the two fields. The
   * registration controller is assigned before the tracker.
   */
  @Override
  public void injectMembers(NewElementsRegistrationViewController instance) {
    injectRegistrationViewController(instance, registrationViewControllerProvider.get());
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The method assigns whatever it is
   * given without any check.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.items.elements.registration.NewElementsRegistrationViewController.registrationViewController")
  public static void injectRegistrationViewController(
      NewElementsRegistrationViewController instance,
      RegistrationViewController registrationViewController) {
    instance.registrationViewController = registrationViewController;
  }

  /**
   * Same pattern as the method above, for the tracker field.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.items.elements.registration.NewElementsRegistrationViewController.innerEventsTracker")
  public static void injectInnerEventsTracker(NewElementsRegistrationViewController instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }
}
