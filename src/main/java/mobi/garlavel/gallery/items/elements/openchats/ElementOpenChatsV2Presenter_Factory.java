/*
 * Builds ElementOpenChatsV2Presenter objects for Dagger from eight providers. create() or the
 * constructor only stores the providers, and nothing is fetched until get() runs. At that point
 * each provider is asked once, and the results go in a fixed order to newInstance(), which calls
 * the presenter constructor. The class holds no presenter itself, so every get() call yields a new
 * one.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Records the GalleryScope name as metadata for Dagger; the code in this class applies no scoping
 * of its own.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class ElementOpenChatsV2Presenter_Factory implements Factory<ElementOpenChatsV2Presenter> {
  /**
   * Each provider field is final and set once in the constructor; the values behind them are
   * fetched only when get() is called.
   */
  private final Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * Stores the eight providers without calling any of them, so building the factory does not force
   * any dependency to be created; argument order matches the fields and create().
   */
  public ElementOpenChatsV2Presenter_Factory(
      Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.fragmentViewStateHolderProvider = fragmentViewStateHolderProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.garlaVelAppFeaturesHelperProvider = garlaVelAppFeaturesHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public ElementOpenChatsV2Presenter get() {
    // Calls each provider's get() once per call, left to right in constructor order; a provider
    // that throws stops construction before newInstance() runs.
    return newInstance(fragmentViewStateHolderProvider.get(), rxActivityResultManagerProvider.get(), newMessengerNavigatorProvider.get(), chatScreenNavigatorProvider.get(), authSessionManagerProvider.get(), chatAnalyticsManagerProvider.get(), garlaVelAppFeaturesHelperProvider.get(), verticalFeedCriterionProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on each call, unlike the
   * dependency-free factory, which shares one instance.
   */
  public static ElementOpenChatsV2Presenter_Factory create(
      Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new ElementOpenChatsV2Presenter_Factory(fragmentViewStateHolderProvider, rxActivityResultManagerProvider, newMessengerNavigatorProvider, chatScreenNavigatorProvider, authSessionManagerProvider, chatAnalyticsManagerProvider, garlaVelAppFeaturesHelperProvider, verticalFeedCriterionProvider);
  }

  /**
   * Builds a presenter straight from ready values, bypassing the providers. get() delegates here,
   * so changing the presenter constructor means changing this signature and the get() argument
   * list together.
   */
  public static ElementOpenChatsV2Presenter newInstance(
      FragmentViewStateHolder fragmentViewStateHolder, RxActivityResultManager rxActivityResultManager,
      NewMessengerNavigator newMessengerNavigator, ChatScreenNavigator chatScreenNavigator,
      AuthSessionManager authSessionManager, ChatAnalyticsManager chatAnalyticsManager,
      GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper, VerticalFeedCriterion verticalFeedCriterion) {
    return new ElementOpenChatsV2Presenter(fragmentViewStateHolder, rxActivityResultManager, newMessengerNavigator, chatScreenNavigator, authSessionManager, chatAnalyticsManager, garlaVelAppFeaturesHelper, verticalFeedCriterion);
  }
}
