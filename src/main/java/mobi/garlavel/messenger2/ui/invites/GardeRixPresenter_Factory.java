/*
 * Builds GardeRixPresenter objects from a manager, a chat updates source, a chat screen navigator,
 * an open-chat criterion and a root navigation controller. get() pulls one value from each stored
 * provider in constructor order and passes them to newInstance, which calls the constructor.
 * Nothing is cached here, so each get() yields a new presenter.
 */
package mobi.garlavel.messenger2.ui.invites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger2.invites.GardeRixManager;

/**
 * Creates GardeRixPresenter instances from five providers. It holds providers rather than
 * values, so nothing is resolved until get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GardeRixPresenter_Factory implements Factory<GardeRixPresenter> {
  /**
   * The five providers are kept in the same order as the constructor parameters, which is also the
   * order get() reads them in.
   */
  private final Provider<GardeRixManager> gardeRixManagerProvider;

  private final Provider<ChatUpdatesProvider> chatUpdatesProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  @Override
  public GardeRixPresenter get() {
    // Two get() calls mean two calls on each provider, ten provider calls in all, and two separate
    // presenters. A provider that throws stops construction before the constructor runs.
    return newInstance(gardeRixManagerProvider.get(), chatUpdatesProvider.get(), chatScreenNavigatorProvider.get(), openChatEnabledCriterionProvider.get(), rootNavigationControllerProvider.get());
  }

  /**
   * Only stores the providers; a null provider is not caught here but fails with a
   * NullPointerException on the first get().
   */
  public GardeRixPresenter_Factory(Provider<GardeRixManager> gardeRixManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.gardeRixManagerProvider = gardeRixManagerProvider;
    this.chatUpdatesProvider = chatUpdatesProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the concrete factory type.
   */
  public static GardeRixPresenter_Factory create(
      Provider<GardeRixManager> gardeRixManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new GardeRixPresenter_Factory(gardeRixManagerProvider, chatUpdatesProvider, chatScreenNavigatorProvider, openChatEnabledCriterionProvider, rootNavigationControllerProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. The argument order mirrors
   * the GardeRixPresenter constructor, so changing that constructor changes this signature and
   * every caller.
   */
  public static GardeRixPresenter newInstance(GardeRixManager gardeRixManager,
      ChatUpdatesProvider chatUpdatesProvider, ChatScreenNavigator chatScreenNavigator,
      OpenChatEnabledCriterion openChatEnabledCriterion,
      RootNavigationController rootNavigationController) {
    return new GardeRixPresenter(gardeRixManager, chatUpdatesProvider, chatScreenNavigator, openChatEnabledCriterion, rootNavigationController);
  }
}
