/*
 * Sets the two injected fields of ElementsRegistrationViewController after the object has been
 * constructed. injectMembers pulls one value from each provider and passes it to a static setter.
 * Callers that already hold the values, such as the factory's get, use those static setters
 * directly.
 */
package mobi.garlavel.gallery.items.elements.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class ElementsRegistrationViewController_MembersInjector implements MembersInjector<ElementsRegistrationViewController> {
  /**
   * Queried once per injectMembers call, and nothing is cached between calls.
   */
  private final Provider<RegistrationViewController> registrationViewControllerProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public ElementsRegistrationViewController_MembersInjector(
      Provider<RegistrationViewController> registrationViewControllerProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.registrationViewControllerProvider = registrationViewControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ElementsRegistrationViewController> create(
      Provider<RegistrationViewController> registrationViewControllerProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    return new ElementsRegistrationViewController_MembersInjector(registrationViewControllerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ElementsRegistrationViewController instance) {
    // The registration controller is set first, then the tracker. Each provider is called at
    // injection time, not when the injector is created.
    injectRegistrationViewController(instance, registrationViewControllerProvider.get());
    injectInnerEventsTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.registration.ElementsRegistrationViewController.registrationViewController")
  public static void injectRegistrationViewController(ElementsRegistrationViewController instance,
      RegistrationViewController registrationViewController) {
    // Plain field write from the same package, so the target field cannot be private. The
    // annotation records the field's qualified name.
    instance.registrationViewController = registrationViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.items.elements.registration.ElementsRegistrationViewController.innerEventsTracker")
  public static void injectInnerEventsTracker(ElementsRegistrationViewController instance,
      InnerEventsTracker innerEventsTracker) {
    // Overwrites whatever the field held, so injecting twice replaces the tracker with a fresh
    // provider value.
    instance.innerEventsTracker = innerEventsTracker;
  }
}
