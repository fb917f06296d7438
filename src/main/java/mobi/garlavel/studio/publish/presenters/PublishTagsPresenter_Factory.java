/*
 * Builds PublishTagsPresenter objects from providers of an Android Context and the activity result
 * manager. get() reads both providers each time, context first, and passes them through
 * newInstance to the presenter constructor, so every call returns a new tags presenter.
 */
package mobi.garlavel.studio.publish.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;

public final class PublishTagsPresenter_Factory implements Factory<PublishTagsPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<ActivityResultManager> activityResultManagerProvider;

  /**
   * Keeps the providers without calling them; a provider that cannot supply a value only fails
   * later, inside get().
   */
  public PublishTagsPresenter_Factory(Provider<Context> contextProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  public static PublishTagsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new PublishTagsPresenter_Factory(contextProvider, activityResultManagerProvider);
  }

  public static PublishTagsPresenter newInstance(Context context,
      ActivityResultManager activityResultManager) {
    return new PublishTagsPresenter(context, activityResultManager);
  }

  @Override
  public PublishTagsPresenter get() {
    return newInstance(contextProvider.get(), activityResultManagerProvider.get());
  }
}
