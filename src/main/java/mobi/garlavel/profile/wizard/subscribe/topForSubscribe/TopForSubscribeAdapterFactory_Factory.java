/*
 * Dagger-generated factory that builds TopForSubscribeAdapterFactory from a binder provider. It
 * passes the provider itself rather than a resolved binder, so no TopForSubscribeItemViewBinder is
 * created when the adapter factory is made.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TopForSubscribeAdapterFactory_Factory implements Factory<TopForSubscribeAdapterFactory> {
  private final Provider<TopForSubscribeItemViewBinder> itemViewBinderProvider;

  public TopForSubscribeAdapterFactory_Factory(
      Provider<TopForSubscribeItemViewBinder> itemViewBinderProvider) {
    this.itemViewBinderProvider = itemViewBinderProvider;
  }

  @Override
  public TopForSubscribeAdapterFactory get() {
    // The provider is handed over as-is, not via get(), so the adapter factory decides when
    // binders are resolved.
    return newInstance(itemViewBinderProvider);
  }

  public static TopForSubscribeAdapterFactory_Factory create(
      Provider<TopForSubscribeItemViewBinder> itemViewBinderProvider) {
    return new TopForSubscribeAdapterFactory_Factory(itemViewBinderProvider);
  }

  /**
   * Static entry point that lets generated components build the instance without a factory object.
   */
  public static TopForSubscribeAdapterFactory newInstance(
      Provider<TopForSubscribeItemViewBinder> itemViewBinder) {
    return new TopForSubscribeAdapterFactory(itemViewBinder);
  }
}
