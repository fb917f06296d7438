/*
 * Assembles UploadFileToChatViewModel from the chat messages repository, the chat analytics
 * manager and the chat backend facade. Each of the three is taken from its own provider when get()
 * runs. The annotation records activity scope, but get() itself builds a new view model on every
 * call. ChatMediaController_Factory receives this view model through its own provider.
 */
package mobi.garlavel.messenger2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class UploadFileToChatViewModel_Factory implements Factory<UploadFileToChatViewModel> {
  private final Provider<ChatMessagesRepository> repositoryProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ChatBackendFacade> facadeProvider;

  public UploadFileToChatViewModel_Factory(
      Provider<ChatMessagesRepository> repositoryProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatBackendFacade> facadeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public UploadFileToChatViewModel get() {
    // Providers are read in constructor order: repository, then analytics, then facade. The three
    // types differ, so a swapped argument fails to compile instead of misbehaving at runtime.
    return newInstance(repositoryProvider.get(), analyticsManagerProvider.get(), facadeProvider.get());
  }

  public static UploadFileToChatViewModel_Factory create(
      Provider<ChatMessagesRepository> repositoryProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatBackendFacade> facadeProvider) {
    return new UploadFileToChatViewModel_Factory(repositoryProvider, analyticsManagerProvider, facadeProvider);
  }

  public static UploadFileToChatViewModel newInstance(ChatMessagesRepository repository,
      ChatAnalyticsManager analyticsManager, ChatBackendFacade facade) {
    return new UploadFileToChatViewModel(repository, analyticsManager, facade);
  }
}
