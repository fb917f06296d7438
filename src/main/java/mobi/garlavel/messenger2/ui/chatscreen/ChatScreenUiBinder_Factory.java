/*
 * Builds ChatScreenUiBinder objects from five providers: messenger navigator, new-chat criterion,
 * keyboard controller, chat toolbar presenter and app features helper. get() resolves them in that
 * order and passes them by position to newInstance, which calls the constructor in the same order.
 * Changing a parameter's position means changing the constructor, newInstance, create and get
 * together.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.NewMessengerNavigator;

/**
 * Because FragmentScope is recorded, a component honouring it builds one binder per fragment
 * component. That binder shares the fragment-scoped ChatToolbarPresenter with ChatScreenPresenter,
 * which receives both the binder and the toolbar presenter.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatScreenUiBinder_Factory implements Factory<ChatScreenUiBinder> {
  private final Provider<NewMessengerNavigator> navigatorProvider;

  private final Provider<NewChatCriterion> criterionProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ChatToolbarPresenter> toolbarPresenterProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public ChatScreenUiBinder_Factory(Provider<NewMessengerNavigator> navigatorProvider,
      Provider<NewChatCriterion> criterionProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatToolbarPresenter> toolbarPresenterProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.criterionProvider = criterionProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ChatScreenUiBinder get() {
    // No null check is made here: the provider values reach the constructor unchanged. A provider
    // that throws stops construction before any binder exists.
    return newInstance(navigatorProvider.get(), criterionProvider.get(), keyboardControllerProvider.get(), toolbarPresenterProvider.get(), featuresHelperProvider.get());
  }

  public static ChatScreenUiBinder_Factory create(Provider<NewMessengerNavigator> navigatorProvider,
      Provider<NewChatCriterion> criterionProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ChatToolbarPresenter> toolbarPresenterProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ChatScreenUiBinder_Factory(navigatorProvider, criterionProvider, keyboardControllerProvider, toolbarPresenterProvider, featuresHelperProvider);
  }

  public static ChatScreenUiBinder newInstance(NewMessengerNavigator navigator,
      NewChatCriterion criterion, KeyboardController keyboardController,
      ChatToolbarPresenter toolbarPresenter, GarlaVelAppFeaturesHelper featuresHelper) {
    return new ChatScreenUiBinder(navigator, criterion, keyboardController, toolbarPresenter, featuresHelper);
  }
}
