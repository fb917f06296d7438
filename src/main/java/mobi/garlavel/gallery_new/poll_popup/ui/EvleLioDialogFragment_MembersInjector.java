/*
 * Sets the controller, authenticator and gallery item state controller on an EvleLioDialogFragment
 * from three providers. injectMembers pulls one value from each provider in a fixed order
 * (controller, then authenticator, then gallery item state controller) and hands each value to a
 * static setter that writes the matching field. A component that already holds the values can call
 * the static setters alone.
 */
package mobi.garlavel.gallery_new.poll_popup.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryItemStateController;
import mobi.garlavel.gallery_new.poll_popup.ui.controller.EvleLioController;
import mobi.garlavel.rest.retrofit.Authenticator;

/**
 * Fills the three injectable fields of EvleLioDialogFragment by assigning them directly. Those
 * fields must therefore stay non-private and visible from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class EvleLioDialogFragment_MembersInjector implements MembersInjector<EvleLioDialogFragment> {
  private final Provider<EvleLioController> controllerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<GalleryItemStateController> galleryItemStateControllerProvider;

  public EvleLioDialogFragment_MembersInjector(Provider<EvleLioController> controllerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<GalleryItemStateController> galleryItemStateControllerProvider) {
    this.controllerProvider = controllerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.galleryItemStateControllerProvider = galleryItemStateControllerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers. Each call builds a new injector.
   */
  public static MembersInjector<EvleLioDialogFragment> create(
      Provider<EvleLioController> controllerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<GalleryItemStateController> galleryItemStateControllerProvider) {
    return new EvleLioDialogFragment_MembersInjector(controllerProvider, authenticatorProvider, galleryItemStateControllerProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice can replace its
   * fields with new instances unless the providers cache. If a provider throws, the fields set
   * before it keep their new values and the later fields are left untouched.
   */
  @Override
  public void injectMembers(EvleLioDialogFragment instance) {
    injectController(instance, controllerProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectGalleryItemStateController(instance, galleryItemStateControllerProvider.get());
  }

  /**
   * The annotation records which field this setter targets. The setter does no null check, so a
   * null controller is stored as it is.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.poll_popup.ui.EvleLioDialogFragment.controller")
  public static void injectController(EvleLioDialogFragment instance,
      EvleLioController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.poll_popup.ui.EvleLioDialogFragment.authenticator")
  public static void injectAuthenticator(EvleLioDialogFragment instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.poll_popup.ui.EvleLioDialogFragment.galleryItemStateController")
  public static void injectGalleryItemStateController(EvleLioDialogFragment instance,
      GalleryItemStateController galleryItemStateController) {
    instance.galleryItemStateController = galleryItemStateController;
  }
}
