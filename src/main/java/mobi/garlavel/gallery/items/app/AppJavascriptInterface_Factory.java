/*
 * Builds AppJavascriptInterface objects from a provider of the share popup controller. create
 * wraps the provider, get reads it once per call, and newInstance calls the constructor.
 */
package mobi.garlavel.gallery.items.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.SharePopupViewController;

@DaggerGenerated
public final class AppJavascriptInterface_Factory implements Factory<AppJavascriptInterface> {
  private final Provider<SharePopupViewController> sharePopupControllerProvider;

  public AppJavascriptInterface_Factory(
      Provider<SharePopupViewController> sharePopupControllerProvider) {
    this.sharePopupControllerProvider = sharePopupControllerProvider;
  }

  public static AppJavascriptInterface_Factory create(
      Provider<SharePopupViewController> sharePopupControllerProvider) {
    return new AppJavascriptInterface_Factory(sharePopupControllerProvider);
  }

  public static AppJavascriptInterface newInstance(
      SharePopupViewController sharePopupController) {
    return new AppJavascriptInterface(sharePopupController);
  }

  @Override
  public AppJavascriptInterface get() {
    return newInstance(sharePopupControllerProvider.get());
  }
}
