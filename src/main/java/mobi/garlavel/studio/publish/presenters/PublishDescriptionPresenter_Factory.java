/*
 * Creates PublishDescriptionPresenter objects from providers of the activity result manager, the
 * publish view model, a PublishDescriptionBinder and an Android Context. The factory only keeps
 * the four providers. get() reads each one on demand, in field order, and passes the results
 * through newInstance into the presenter constructor, so every get() yields a new presenter.
 * Callers that already hold the four values can call newInstance directly.
 */
package mobi.garlavel.studio.publish.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.studio.publish.binders.PublishDescriptionBinder;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

public final class PublishDescriptionPresenter_Factory implements Factory<PublishDescriptionPresenter> {
  public final Provider<ActivityResultManager> activityResultManagerProvider;

  public final Provider<PublishActivityViewModel> publishActivityViewModelProvider;

  public final Provider<PublishDescriptionBinder> publishDescriptionBinderProvider;

  public final Provider<Context> contextProvider;

  /**
   * Providers are stored as given without being called, so a provider that cannot supply a value
   * only fails later, inside get().
   */
  public PublishDescriptionPresenter_Factory(
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<PublishDescriptionBinder> publishDescriptionBinderProvider,
      Provider<Context> contextProvider) {
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.publishActivityViewModelProvider = publishActivityViewModelProvider;
    this.publishDescriptionBinderProvider = publishDescriptionBinderProvider;
    this.contextProvider = contextProvider;
  }

  public static PublishDescriptionPresenter_Factory create(
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<PublishDescriptionBinder> publishDescriptionBinderProvider,
      Provider<Context> contextProvider) {
    return new PublishDescriptionPresenter_Factory(activityResultManagerProvider, publishActivityViewModelProvider, publishDescriptionBinderProvider, contextProvider);
  }

  public static PublishDescriptionPresenter newInstance(
      ActivityResultManager activityResultManager,
      PublishActivityViewModel publishActivityViewModel,
      PublishDescriptionBinder publishDescriptionBinder, Context context) {
    return new PublishDescriptionPresenter(activityResultManager, publishActivityViewModel, publishDescriptionBinder, context);
  }

  @Override
  public PublishDescriptionPresenter get() {
    // The binder provider is read on every call, so each presenter receives whatever binder that
    // provider supplies at that moment; this factory caches nothing.
    return newInstance(activityResultManagerProvider.get(), publishActivityViewModelProvider.get(), publishDescriptionBinderProvider.get(), contextProvider.get());
  }
}
