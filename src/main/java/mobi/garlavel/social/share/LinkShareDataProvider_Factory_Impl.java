/*
 * Adapts LinkShareDataProvider_Factory to the LinkShareDataProvider.Factory interface. Code
 * holding that interface can then make providers by passing only the per-call values, while the
 * Context still comes from injection.
 */
package mobi.garlavel.social.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.app.AppShareData;

@DaggerGenerated
public final class LinkShareDataProvider_Factory_Impl implements LinkShareDataProvider.Factory {
  private final LinkShareDataProvider_Factory delegateFactory;

  LinkShareDataProvider_Factory_Impl(LinkShareDataProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LinkShareDataProvider create(AppShareData appShareData, String contentId,
      String contentType) {
    // Forwards the arguments in the same order, so every call makes a new LinkShareDataProvider
    // through the delegate.
    return delegateFactory.get(appShareData, contentId, contentType);
  }

  /**
   * InstanceFactory wraps this one Impl object, so each get() on the returned Provider yields that
   * same Impl object.
   */
  public static Provider<LinkShareDataProvider.Factory> create(
      LinkShareDataProvider_Factory delegateFactory) {
    return InstanceFactory.create(new LinkShareDataProvider_Factory_Impl(delegateFactory));
  }
}
