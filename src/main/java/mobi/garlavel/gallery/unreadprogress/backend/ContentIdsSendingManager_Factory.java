/*
 * Creates ContentIdsSendingManager for Dagger from six dependencies: the menu controller, content
 * id storage, the content id sender, the logs facade, the gallery items provider and the job
 * runner proxy. Each is held as a Provider. get() resolves all six in field order and passes them
 * to newInstance, which invokes the constructor, so every get() returns a new manager. create()
 * and the public constructor are equivalent ways to build the factory from those providers.
 */
package mobi.garlavel.gallery.unreadprogress.backend;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.main.menu.regular.MenuController;

public final class ContentIdsSendingManager_Factory implements Factory<ContentIdsSendingManager> {
  /**
   * Each of these fields is named after the object it supplies but holds a Provider of it, which
   * get() resolves on demand.
   */
  public final Provider<MenuController> menuController;

  public final Provider<ContentIdsStorage> contentIdsStorage;

  public final Provider<ContentIdsSender> contentIdsSender;

  public final Provider<LogsFacade> logsFacade;

  public final Provider<GalleryItemsProvider> galleryItemsProvider;

  public final Provider<JobRunnerProxy> jobRunnerProxy;

  public ContentIdsSendingManager_Factory(Provider<MenuController> menuController,
      Provider<ContentIdsStorage> contentIdsStorage,
      Provider<ContentIdsSender> contentIdsSender, Provider<LogsFacade> logsFacade,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<JobRunnerProxy> jobRunnerProxy) {
    this.menuController = menuController;
    this.contentIdsStorage = contentIdsStorage;
    this.contentIdsSender = contentIdsSender;
    this.logsFacade = logsFacade;
    this.galleryItemsProvider = galleryItemsProvider;
    this.jobRunnerProxy = jobRunnerProxy;
  }

  @Override
  public ContentIdsSendingManager get() {
    // Because all six parameter types differ, a reordered argument list fails to compile rather
    // than silently swapping dependencies. A provider that throws stops the construction before
    // the later providers are asked.
    return newInstance(menuController.get(), contentIdsStorage.get(), contentIdsSender.get(), logsFacade.get(), galleryItemsProvider.get(), jobRunnerProxy.get());
  }

  public static ContentIdsSendingManager_Factory create(
      Provider<MenuController> menuController, Provider<ContentIdsStorage> contentIdsStorage,
      Provider<ContentIdsSender> contentIdsSender, Provider<LogsFacade> logsFacade,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<JobRunnerProxy> jobRunnerProxy) {
    return new ContentIdsSendingManager_Factory(menuController, contentIdsStorage, contentIdsSender, logsFacade, galleryItemsProvider, jobRunnerProxy);
  }

  /**
   * Callers that already hold the six objects can use this method to bypass the providers. It adds
   * no checks before calling the constructor.
   */
  public static ContentIdsSendingManager newInstance(MenuController menuController,
      ContentIdsStorage contentIdsStorage, ContentIdsSender contentIdsSender,
      LogsFacade logsFacade, GalleryItemsProvider galleryItemsProvider,
      JobRunnerProxy jobRunnerProxy) {
    return new ContentIdsSendingManager(menuController, contentIdsStorage, contentIdsSender, logsFacade, galleryItemsProvider, jobRunnerProxy);
  }
}
