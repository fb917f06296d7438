/*
 * Assembles CustomDecoratedNotificationBuilder objects for Dagger from seven dependencies: a
 * Context, the customizer applier, the resources provider, a content PendingIntent factory, a
 * thumb editor, the expand controller and the chat-appearance experiment manager. create() or the
 * constructor only stores the seven providers. get() resolves each one in field order and passes
 * the results to newInstance, which holds the single constructor call. The scope annotation names
 * no scope, and the factory keeps no reference to what it builds, so each get() yields a new
 * builder.
 */
package mobi.garlavel.notifications.builder.custom;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.ExpandNotificationController;
import mobi.garlavel.notifications.builder.NotificationResourcesProvider;
import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager;
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier;
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory;
import mobi.garlavel.notifications.thumb.NotificationThumbEditor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomDecoratedNotificationBuilder_Factory implements Factory<CustomDecoratedNotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationCustomizersApplier> applierProvider;

  /**
   * Its type is the one built by NotificationResourcesProvider_Factory in the builder package.
   */
  private final Provider<NotificationResourcesProvider> resourcesProvider;

  private final Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider;

  private final Provider<NotificationThumbEditor> thumbEditorProvider;

  private final Provider<ExpandNotificationController> expandControllerProvider;

  private final Provider<ChatAppearanceExperimentManager> chatAppearanceManagerProvider;

  /**
   * Only stores the providers and calls none of them, so creating a dependency waits until get()
   * runs, and a dependency that fails to build fails there rather than here.
   */
  public CustomDecoratedNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider,
      Provider<NotificationResourcesProvider> resourcesProvider,
      Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<NotificationThumbEditor> thumbEditorProvider,
      Provider<ExpandNotificationController> expandControllerProvider,
      Provider<ChatAppearanceExperimentManager> chatAppearanceManagerProvider) {
    this.contextProvider = contextProvider;
    this.applierProvider = applierProvider;
    this.resourcesProvider = resourcesProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    this.thumbEditorProvider = thumbEditorProvider;
    this.expandControllerProvider = expandControllerProvider;
    this.chatAppearanceManagerProvider = chatAppearanceManagerProvider;
  }

  @Override
  public CustomDecoratedNotificationBuilder get() {
    // Each provider is resolved once per call, in the listed order, so a provider with side
    // effects runs every time. The argument order must match newInstance's parameter list, which
    // mirrors the constructor.
    return newInstance(contextProvider.get(), applierProvider.get(), resourcesProvider.get(), pendingIntentFactoryProvider.get(), thumbEditorProvider.get(), expandControllerProvider.get(), chatAppearanceManagerProvider.get());
  }

  public static CustomDecoratedNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider,
      Provider<NotificationResourcesProvider> resourcesProvider,
      Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<NotificationThumbEditor> thumbEditorProvider,
      Provider<ExpandNotificationController> expandControllerProvider,
      Provider<ChatAppearanceExperimentManager> chatAppearanceManagerProvider) {
    // Returns a fresh factory on each call. ChannelParametersParser_Factory shares one instance,
    // but this factory cannot, because it holds the providers its caller passed.
    return new CustomDecoratedNotificationBuilder_Factory(contextProvider, applierProvider, resourcesProvider, pendingIntentFactoryProvider, thumbEditorProvider, expandControllerProvider, chatAppearanceManagerProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the object without providers. get()
   * funnels through here, so the construction stays in one place.
   */
  public static CustomDecoratedNotificationBuilder newInstance(Context context,
      NotificationCustomizersApplier applier, NotificationResourcesProvider resourcesProvider,
      ContentPendingIntentFactory pendingIntentFactory,
      NotificationThumbEditor thumbEditorProvider,
      ExpandNotificationController expandControllerProvider,
      ChatAppearanceExperimentManager chatAppearanceManagerProvider) {
    return new CustomDecoratedNotificationBuilder(context, applier, resourcesProvider, pendingIntentFactory, thumbEditorProvider, expandControllerProvider, chatAppearanceManagerProvider);
  }
}
