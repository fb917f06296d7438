/*
 * Builds ExploreOpenChatButtonViewController instances for dependency injection from three
 * providers: a Context, a MessengerNavigator and an AuthSessionManager. get() resolves all three
 * and passes them to newInstance, which calls the constructor directly. create is a static way to
 * build the factory from the same providers. Nothing is cached, so each get() yields a new
 * controller.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The three providers are held, not their values, so each dependency is fetched again on every
 * get().
 */
public final class ExploreOpenChatButtonViewController_Factory implements Factory<ExploreOpenChatButtonViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<MessengerNavigator> navigatorProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public ExploreOpenChatButtonViewController_Factory(Provider<Context> contextProvider,
      Provider<MessengerNavigator> navigatorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public ExploreOpenChatButtonViewController get() {
    // Arguments are fetched in constructor order: context, navigator, then auth session manager.
    return newInstance(contextProvider.get(), navigatorProvider.get(), authSessionManagerProvider.get());
  }

  public static ExploreOpenChatButtonViewController_Factory create(
      Provider<Context> contextProvider, Provider<MessengerNavigator> navigatorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new ExploreOpenChatButtonViewController_Factory(contextProvider, navigatorProvider, authSessionManagerProvider);
  }

  /**
   * Takes resolved dependencies and skips the providers; its parameter order must match the
   * controller's constructor.
   */
  public static ExploreOpenChatButtonViewController newInstance(Context context,
      MessengerNavigator navigator, AuthSessionManager authSessionManager) {
    return new ExploreOpenChatButtonViewController(context, navigator, authSessionManager);
  }
}
