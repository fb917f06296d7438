/*
 * Wires ChatMediaController from six inputs: a Context, the rx activity result manager, the root
 * navigation controller, the upload-file view model, the media rotator and the messenger
 * navigator. Each input sits behind a provider and is resolved only inside get(), so the factory
 * can be built before any of them exist. The annotation records fragment scope. The upload view
 * model's factory records activity scope and the rotator's factory records none, so each
 * dependency follows its own binding's lifetime.
 */
package mobi.garlavel.messenger2.media;

import android.content.Context;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class ChatMediaController_Factory implements Factory<ChatMediaController> {
  /**
   * The Context is passed straight through to the controller; which Context the binding yields is
   * decided by its provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Supplies the view model built by UploadFileToChatViewModel_Factory, which carries the
   * repository, analytics manager and backend facade.
   */
  private final Provider<UploadFileToChatViewModel> uploadFileToChatViewModelProvider;

  /**
   * Supplies the rotator, whose own factory needs only a Context.
   */
  private final Provider<ChatMediaRotator> chatMediaRotatorProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  public ChatMediaController_Factory(Provider<Context> contextProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<UploadFileToChatViewModel> uploadFileToChatViewModelProvider,
      Provider<ChatMediaRotator> chatMediaRotatorProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.uploadFileToChatViewModelProvider = uploadFileToChatViewModelProvider;
    this.chatMediaRotatorProvider = chatMediaRotatorProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
  }

  @Override
  public ChatMediaController get() {
    // The six providers are read in constructor order. All six types differ, so a misplaced
    // argument is rejected at compile time.
    return newInstance(contextProvider.get(), rxActivityResultManagerProvider.get(), rootNavigationControllerProvider.get(), uploadFileToChatViewModelProvider.get(), chatMediaRotatorProvider.get(), newMessengerNavigatorProvider.get());
  }

  public static ChatMediaController_Factory create(Provider<Context> contextProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<UploadFileToChatViewModel> uploadFileToChatViewModelProvider,
      Provider<ChatMediaRotator> chatMediaRotatorProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    return new ChatMediaController_Factory(contextProvider, rxActivityResultManagerProvider, rootNavigationControllerProvider, uploadFileToChatViewModelProvider, chatMediaRotatorProvider, newMessengerNavigatorProvider);
  }

  /**
   * Static path for callers that already hold all six objects; it bypasses the providers entirely.
   */
  public static ChatMediaController newInstance(Context context,
      RxActivityResultManager rxActivityResultManager,
      RootNavigationController rootNavigationController,
      UploadFileToChatViewModel uploadFileToChatViewModel,
      ChatMediaRotator chatMediaRotator, NewMessengerNavigator newMessengerNavigator) {
    return new ChatMediaController(context, rxActivityResultManager, rootNavigationController, uploadFileToChatViewModel, chatMediaRotator, newMessengerNavigator);
  }
}
