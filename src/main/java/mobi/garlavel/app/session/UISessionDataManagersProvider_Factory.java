/*
 * Assembles a UISessionDataManagersProvider from three collaborators: the extra-elements session
 * data manager, the user session storage and the user session data manager. The factory keeps one
 * Provider per collaborator, resolves all three on each get() and passes them by position to
 * newInstance. The empty scope metadata means the binding is unscoped, so the container asks for a
 * new instance whenever one is needed.
 */
package mobi.garlavel.app.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.extraElements.session.ElementsUISessionDataManager;
import mobi.garlavel.digests.terms.model.UserUISessionDataManager;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UISessionDataManagersProvider_Factory implements Factory<UISessionDataManagersProvider> {
  private final Provider<ElementsUISessionDataManager> elementsDataManagerProvider;

  private final Provider<UserUISessionStorage> userSessionStorageProvider;

  private final Provider<UserUISessionDataManager> userSessionDataManagerProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() is called.
   */
  public UISessionDataManagersProvider_Factory(
      Provider<ElementsUISessionDataManager> elementsDataManagerProvider,
      Provider<UserUISessionStorage> userSessionStorageProvider,
      Provider<UserUISessionDataManager> userSessionDataManagerProvider) {
    this.elementsDataManagerProvider = elementsDataManagerProvider;
    this.userSessionStorageProvider = userSessionStorageProvider;
    this.userSessionDataManagerProvider = userSessionDataManagerProvider;
  }

  @Override
  public UISessionDataManagersProvider get() {
    // The argument order must match the UISessionDataManagersProvider constructor, which takes the
    // storage between the two data managers.
    return newInstance(elementsDataManagerProvider.get(), userSessionStorageProvider.get(), userSessionDataManagerProvider.get());
  }

  public static UISessionDataManagersProvider_Factory create(
      Provider<ElementsUISessionDataManager> elementsDataManagerProvider,
      Provider<UserUISessionStorage> userSessionStorageProvider,
      Provider<UserUISessionDataManager> userSessionDataManagerProvider) {
    // create() is a static entry point that does the same as calling the constructor.
    return new UISessionDataManagersProvider_Factory(elementsDataManagerProvider, userSessionStorageProvider, userSessionDataManagerProvider);
  }

  public static UISessionDataManagersProvider newInstance(
      ElementsUISessionDataManager elementsSessionDataManager,
      UserUISessionStorage userSessionStorage,
      UserUISessionDataManager userSessionDataManager) {
    return new UISessionDataManagersProvider(elementsSessionDataManager, userSessionStorage, userSessionDataManager);
  }
}
