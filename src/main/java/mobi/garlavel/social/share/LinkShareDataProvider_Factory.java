/*
 * Makes LinkShareDataProvider objects that combine one injected value, a Context, with three
 * values passed in each call: share data, a content id and a content type. It does not implement
 * Dagger's Factory interface, because get() needs arguments. Callers reach it through
 * LinkShareDataProvider_Factory_Impl.
 */
package mobi.garlavel.social.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.app.AppShareData;

@DaggerGenerated
public final class LinkShareDataProvider_Factory {
  private final Provider<Context> contextProvider;

  public LinkShareDataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context from the provider on every call. The three caller arguments pass unchanged
   * to newInstance, in the same order.
   */
  public LinkShareDataProvider get(AppShareData appShareData, String contentId,
      String contentType) {
    return newInstance(contextProvider.get(), appShareData, contentId, contentType);
  }

  public static LinkShareDataProvider_Factory create(Provider<Context> contextProvider) {
    return new LinkShareDataProvider_Factory(contextProvider);
  }

  public static LinkShareDataProvider newInstance(Context context, AppShareData appShareData,
      String contentId, String contentType) {
    return new LinkShareDataProvider(context, appShareData, contentId, contentType);
  }
}
