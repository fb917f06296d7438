/*
 * Creates the UploadFileToChatViewModel through ChatsActivityModule's provideChatUploadViewModel.
 * It passes an AppCompatActivity, a ChatMessagesRepository, a ChatAnalyticsManager and a
 * ChatBackendFacade. Unlike the AppModule factories, its scope metadata names ActivityScope rather
 * than singleton, though the factory itself still caches nothing. get resolves all four
 * dependencies eagerly and delegates to the static method, which turns a null result into a
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ChatsActivityModule_ProvideChatUploadViewModelFactory implements Factory<UploadFileToChatViewModel> {
  /**
   * The module instance is kept so get can call its non-static provides method; it is supplied
   * once, through create or the constructor.
   */
  private final ChatsActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ChatMessagesRepository> repositoryProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  public ChatsActivityModule_ProvideChatUploadViewModelFactory(ChatsActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<ChatMessagesRepository> repositoryProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.backendFacadeProvider = backendFacadeProvider;
  }

  @Override
  public UploadFileToChatViewModel get() {
    // Following left-to-right argument evaluation, the activity is fetched first and the backend
    // facade last. A failure in any provider stops the later ones and the module call.
    return provideChatUploadViewModel(module, activityProvider.get(), repositoryProvider.get(), analyticsManagerProvider.get(), backendFacadeProvider.get());
  }

  public static ChatsActivityModule_ProvideChatUploadViewModelFactory create(
      ChatsActivityModule module, Provider<AppCompatActivity> activityProvider,
      Provider<ChatMessagesRepository> repositoryProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider) {
    return new ChatsActivityModule_ProvideChatUploadViewModelFactory(module, activityProvider, repositoryProvider, analyticsManagerProvider, backendFacadeProvider);
  }

  public static UploadFileToChatViewModel provideChatUploadViewModel(ChatsActivityModule instance,
      AppCompatActivity activity, ChatMessagesRepository repository,
      ChatAnalyticsManager analyticsManager, ChatBackendFacade backendFacade) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatUploadViewModel(activity, repository, analyticsManager, backendFacade));
  }
}
