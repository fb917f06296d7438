/*
 * Builds CustomFullyNotificationBuilder objects for Dagger from twelve dependencies, the widest
 * set among the builder factories shown. It takes the seven that
 * CustomDecoratedNotificationBuilder_Factory also takes: the Context, customizer applier,
 * resources provider, content PendingIntent factory, thumb editor, expand controller and
 * chat-appearance manager. It adds a notification type criterion, background and text color
 * editors, an actions editor and a collapse controller. create() captures the providers, then each
 * get() resolves all twelve and forwards them to newInstance. No instance is cached, so every
 * get() returns a new builder.
 */
package mobi.garlavel.notifications.builder.custom;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.CollapseNotificationController;
import mobi.garlavel.notifications.ExpandNotificationController;
import mobi.garlavel.notifications.action.NotificationActionsEditor;
import mobi.garlavel.notifications.builder.NotificationResourcesProvider;
import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager;
import mobi.garlavel.notifications.color.BackgroundColorEditor;
import mobi.garlavel.notifications.color.TextColorEditor;
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier;
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory;
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion;
import mobi.garlavel.notifications.thumb.NotificationThumbEditor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomFullyNotificationBuilder_Factory implements Factory<CustomFullyNotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationCustomizersApplier> applierProvider;

  /**
   * Provides NotificationTypeCriterion, the only dependency here taken from the handlers.featured
   * package. It is passed third, right after the applier.
   */
  private final Provider<NotificationTypeCriterion> criterionProvider;

  private final Provider<NotificationResourcesProvider> resourcesProvider;

  /**
   * The background and text color editors come from two separate providers, so each is resolved
   * independently of the other.
   */
  private final Provider<BackgroundColorEditor> backgroundColorEditorProvider;

  private final Provider<TextColorEditor> textColorEditorProvider;

  private final Provider<NotificationActionsEditor> actionsEditorProvider;

  private final Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider;

  private final Provider<NotificationThumbEditor> thumbEditorProvider;

  private final Provider<ExpandNotificationController> expandControllerProvider;

  /**
   * Of the factories shown, only this one requires a CollapseNotificationController alongside the
   * expand controller.
   */
  private final Provider<CollapseNotificationController> collapseControllerProvider;

  private final Provider<ChatAppearanceExperimentManager> chatAppearanceManagerProvider;

  /**
   * Keeps the twelve providers unresolved. A dependency that throws on creation therefore throws
   * from get(), not from here.
   */
  public CustomFullyNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider,
      Provider<NotificationTypeCriterion> criterionProvider,
      Provider<NotificationResourcesProvider> resourcesProvider,
      Provider<BackgroundColorEditor> backgroundColorEditorProvider,
      Provider<TextColorEditor> textColorEditorProvider,
      Provider<NotificationActionsEditor> actionsEditorProvider,
      Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<NotificationThumbEditor> thumbEditorProvider,
      Provider<ExpandNotificationController> expandControllerProvider,
      Provider<CollapseNotificationController> collapseControllerProvider,
      Provider<ChatAppearanceExperimentManager> chatAppearanceManagerProvider) {
    this.contextProvider = contextProvider;
    this.applierProvider = applierProvider;
    this.criterionProvider = criterionProvider;
    this.resourcesProvider = resourcesProvider;
    this.backgroundColorEditorProvider = backgroundColorEditorProvider;
    this.textColorEditorProvider = textColorEditorProvider;
    this.actionsEditorProvider = actionsEditorProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    this.thumbEditorProvider = thumbEditorProvider;
    this.expandControllerProvider = expandControllerProvider;
    this.collapseControllerProvider = collapseControllerProvider;
    this.chatAppearanceManagerProvider = chatAppearanceManagerProvider;
  }

  @Override
  public CustomFullyNotificationBuilder get() {
    // Resolves every provider on each call, in declaration order from contextProvider through
    // chatAppearanceManagerProvider. The positional arguments must stay aligned with newInstance.
    // Swapping two arguments of unrelated types fails to compile rather than passing the wrong
    // values.
    return newInstance(contextProvider.get(), applierProvider.get(), criterionProvider.get(), resourcesProvider.get(), backgroundColorEditorProvider.get(), textColorEditorProvider.get(), actionsEditorProvider.get(), pendingIntentFactoryProvider.get(), thumbEditorProvider.get(), expandControllerProvider.get(), collapseControllerProvider.get(), chatAppearanceManagerProvider.get());
  }

  /**
   * Static entry point that mirrors the public constructor. Both produce an equivalent factory
   * holding the same twelve providers.
   */
  public static CustomFullyNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider,
      Provider<NotificationTypeCriterion> criterionProvider,
      Provider<NotificationResourcesProvider> resourcesProvider,
      Provider<BackgroundColorEditor> backgroundColorEditorProvider,
      Provider<TextColorEditor> textColorEditorProvider,
      Provider<NotificationActionsEditor> actionsEditorProvider,
      Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<NotificationThumbEditor> thumbEditorProvider,
      Provider<ExpandNotificationController> expandControllerProvider,
      Provider<CollapseNotificationController> collapseControllerProvider,
      Provider<ChatAppearanceExperimentManager> chatAppearanceManagerProvider) {
    return new CustomFullyNotificationBuilder_Factory(contextProvider, applierProvider, criterionProvider, resourcesProvider, backgroundColorEditorProvider, textColorEditorProvider, actionsEditorProvider, pendingIntentFactoryProvider, thumbEditorProvider, expandControllerProvider, collapseControllerProvider, chatAppearanceManagerProvider);
  }

  /**
   * Constructs the builder directly from resolved objects, bypassing the providers. Any caller
   * holding all twelve objects can use it, and get() relies on it so the constructor call appears
   * once.
   */
  public static CustomFullyNotificationBuilder newInstance(Context context,
      NotificationCustomizersApplier applier, NotificationTypeCriterion criterionProvider,
      NotificationResourcesProvider resourcesProvider,
      BackgroundColorEditor backgroundColorEditorProvider,
      TextColorEditor textColorEditorProvider, NotificationActionsEditor actionsEditorProvider,
      ContentPendingIntentFactory pendingIntentFactory,
      NotificationThumbEditor thumbEditorProvider,
      ExpandNotificationController expandControllerProvider,
      CollapseNotificationController collapseControllerProvider,
      ChatAppearanceExperimentManager chatAppearanceManagerProvider) {
    // Passes the arguments straight through, in the same order as the parameters and with no
    // checks, so a null dependency reaches the CustomFullyNotificationBuilder constructor
    // unchanged.
    return new CustomFullyNotificationBuilder(context, applier, criterionProvider, resourcesProvider, backgroundColorEditorProvider, textColorEditorProvider, actionsEditorProvider, pendingIntentFactory, thumbEditorProvider, expandControllerProvider, collapseControllerProvider, chatAppearanceManagerProvider);
  }
}
