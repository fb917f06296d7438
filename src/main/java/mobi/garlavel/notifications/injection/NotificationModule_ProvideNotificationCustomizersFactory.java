/*
 * Assembles the set of NotificationCustomizer objects the module contributes, drawing on fourteen
 * customizer providers. get resolves every provider eagerly, in declaration order, and hands all
 * fourteen instances to the module through the static helper, which rejects a null set. The
 * constructor and create only store providers, so nothing is built until get runs. The binding is
 * unscoped, so every get resolves all fourteen providers again and calls the module again to
 * produce a new result.
 */
package mobi.garlavel.notifications.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.notifications.NotificationCustomizer;
import mobi.garlavel.notifications.decorators.CommonNotificationCustomizer;
import mobi.garlavel.notifications.decorators.actions.NotificationActionsCustomizer;
import mobi.garlavel.notifications.decorators.banner.NotificationBannerCustomizer;
import mobi.garlavel.notifications.decorators.category.CategoryNotificationsCustomizer;
import mobi.garlavel.notifications.decorators.chat_appearance.ChatAppearanceCustomizer;
import mobi.garlavel.notifications.decorators.defaults.DefaultsNotificationCustomizer;
import mobi.garlavel.notifications.decorators.group.NotificationGroupCustomizer;
import mobi.garlavel.notifications.decorators.intent.content.ContentIntentCustomizer;
import mobi.garlavel.notifications.decorators.intent.delete.DeleteIntentCustomizer;
import mobi.garlavel.notifications.decorators.lights.LightsNotificationsCustomizer;
import mobi.garlavel.notifications.decorators.progress.ProgressNotificationCustomizer;
import mobi.garlavel.notifications.decorators.sound.SoundNotificationCustomizer;
import mobi.garlavel.notifications.decorators.style.NotificationStyleCustomizer;
import mobi.garlavel.notifications.decorators.wear.AndroidWearCustomizer;

/**
 * Empty scope metadata marks this binding as unscoped; nothing here keeps a set between
 * injections.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideNotificationCustomizersFactory implements Factory<Set<NotificationCustomizer>> {
  /**
   * Module instance whose provideNotificationCustomizers method builds the set, kept so get can
   * call it on every request.
   */
  private final NotificationModule module;

  /**
   * Each of the fourteen provider fields from here on feeds one positional argument of the module
   * method, in this field order.
   */
  private final Provider<DefaultsNotificationCustomizer> defaultsNotificationCustomizerProvider;

  private final Provider<CommonNotificationCustomizer> commonNotificationCustomizerProvider;

  private final Provider<LightsNotificationsCustomizer> lightsNotificationsCustomizerProvider;

  private final Provider<ContentIntentCustomizer> contentIntentCustomizerProvider;

  private final Provider<DeleteIntentCustomizer> deleteIntentCustomizerProvider;

  private final Provider<AndroidWearCustomizer> androidWearCustomizerProvider;

  private final Provider<ProgressNotificationCustomizer> progressNotificationCustomizerProvider;

  private final Provider<NotificationStyleCustomizer> notificationStyleCustomizerProvider;

  private final Provider<CategoryNotificationsCustomizer> categoryNotificationsCustomizerProvider;

  private final Provider<SoundNotificationCustomizer> soundNotificationCustomizerProvider;

  private final Provider<NotificationGroupCustomizer> notificationGroupCustomizerProvider;

  private final Provider<NotificationActionsCustomizer> notificationActionsCustomizerProvider;

  private final Provider<NotificationBannerCustomizer> notificationBannerCustomizerProvider;

  private final Provider<ChatAppearanceCustomizer> chatAppearanceCustomizerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory cannot fail because
   * some customizer cannot be built. The parameter order is shared by create, get and the helper.
   * Adding a customizer therefore means adding a field, a parameter here and in create, an
   * argument in get and a parameter in the helper, all at the same position as in the module
   * method.
   */
  public NotificationModule_ProvideNotificationCustomizersFactory(NotificationModule module,
      Provider<DefaultsNotificationCustomizer> defaultsNotificationCustomizerProvider,
      Provider<CommonNotificationCustomizer> commonNotificationCustomizerProvider,
      Provider<LightsNotificationsCustomizer> lightsNotificationsCustomizerProvider,
      Provider<ContentIntentCustomizer> contentIntentCustomizerProvider,
      Provider<DeleteIntentCustomizer> deleteIntentCustomizerProvider,
      Provider<AndroidWearCustomizer> androidWearCustomizerProvider,
      Provider<ProgressNotificationCustomizer> progressNotificationCustomizerProvider,
      Provider<NotificationStyleCustomizer> notificationStyleCustomizerProvider,
      Provider<CategoryNotificationsCustomizer> categoryNotificationsCustomizerProvider,
      Provider<SoundNotificationCustomizer> soundNotificationCustomizerProvider,
      Provider<NotificationGroupCustomizer> notificationGroupCustomizerProvider,
      Provider<NotificationActionsCustomizer> notificationActionsCustomizerProvider,
      Provider<NotificationBannerCustomizer> notificationBannerCustomizerProvider,
      Provider<ChatAppearanceCustomizer> chatAppearanceCustomizerProvider) {
    this.module = module;
    this.defaultsNotificationCustomizerProvider = defaultsNotificationCustomizerProvider;
    this.commonNotificationCustomizerProvider = commonNotificationCustomizerProvider;
    this.lightsNotificationsCustomizerProvider = lightsNotificationsCustomizerProvider;
    this.contentIntentCustomizerProvider = contentIntentCustomizerProvider;
    this.deleteIntentCustomizerProvider = deleteIntentCustomizerProvider;
    this.androidWearCustomizerProvider = androidWearCustomizerProvider;
    this.progressNotificationCustomizerProvider = progressNotificationCustomizerProvider;
    this.notificationStyleCustomizerProvider = notificationStyleCustomizerProvider;
    this.categoryNotificationsCustomizerProvider = categoryNotificationsCustomizerProvider;
    this.soundNotificationCustomizerProvider = soundNotificationCustomizerProvider;
    this.notificationGroupCustomizerProvider = notificationGroupCustomizerProvider;
    this.notificationActionsCustomizerProvider = notificationActionsCustomizerProvider;
    this.notificationBannerCustomizerProvider = notificationBannerCustomizerProvider;
    this.chatAppearanceCustomizerProvider = chatAppearanceCustomizerProvider;
  }

  @Override
  public Set<NotificationCustomizer> get() {
    // Java evaluates these fourteen get calls left to right, so the defaults customizer is
    // resolved first and the chat appearance customizer last. If any provider throws, the later
    // ones are never called and the module is not invoked. None of these dependencies is wrapped
    // lazily, so every customizer is obtained on each call even if the module ends up not using
    // it. Whether the instances are new each time depends on the scopes of their own bindings.
    return provideNotificationCustomizers(module, defaultsNotificationCustomizerProvider.get(), commonNotificationCustomizerProvider.get(), lightsNotificationsCustomizerProvider.get(), contentIntentCustomizerProvider.get(), deleteIntentCustomizerProvider.get(), androidWearCustomizerProvider.get(), progressNotificationCustomizerProvider.get(), notificationStyleCustomizerProvider.get(), categoryNotificationsCustomizerProvider.get(), soundNotificationCustomizerProvider.get(), notificationGroupCustomizerProvider.get(), notificationActionsCustomizerProvider.get(), notificationBannerCustomizerProvider.get(), chatAppearanceCustomizerProvider.get());
  }

  /**
   * Static entry point that builds the factory from the module and its providers; it takes the
   * same arguments in the same order as the constructor.
   */
  public static NotificationModule_ProvideNotificationCustomizersFactory create(
      NotificationModule module,
      Provider<DefaultsNotificationCustomizer> defaultsNotificationCustomizerProvider,
      Provider<CommonNotificationCustomizer> commonNotificationCustomizerProvider,
      Provider<LightsNotificationsCustomizer> lightsNotificationsCustomizerProvider,
      Provider<ContentIntentCustomizer> contentIntentCustomizerProvider,
      Provider<DeleteIntentCustomizer> deleteIntentCustomizerProvider,
      Provider<AndroidWearCustomizer> androidWearCustomizerProvider,
      Provider<ProgressNotificationCustomizer> progressNotificationCustomizerProvider,
      Provider<NotificationStyleCustomizer> notificationStyleCustomizerProvider,
      Provider<CategoryNotificationsCustomizer> categoryNotificationsCustomizerProvider,
      Provider<SoundNotificationCustomizer> soundNotificationCustomizerProvider,
      Provider<NotificationGroupCustomizer> notificationGroupCustomizerProvider,
      Provider<NotificationActionsCustomizer> notificationActionsCustomizerProvider,
      Provider<NotificationBannerCustomizer> notificationBannerCustomizerProvider,
      Provider<ChatAppearanceCustomizer> chatAppearanceCustomizerProvider) {
    return new NotificationModule_ProvideNotificationCustomizersFactory(module, defaultsNotificationCustomizerProvider, commonNotificationCustomizerProvider, lightsNotificationsCustomizerProvider, contentIntentCustomizerProvider, deleteIntentCustomizerProvider, androidWearCustomizerProvider, progressNotificationCustomizerProvider, notificationStyleCustomizerProvider, categoryNotificationsCustomizerProvider, soundNotificationCustomizerProvider, notificationGroupCustomizerProvider, notificationActionsCustomizerProvider, notificationBannerCustomizerProvider, chatAppearanceCustomizerProvider);
  }

  /**
   * Callable with customizers already constructed, which bypasses the providers entirely; the
   * parameters must stay in the module method's order.
   */
  public static Set<NotificationCustomizer> provideNotificationCustomizers(NotificationModule instance,
      DefaultsNotificationCustomizer defaultsNotificationCustomizer,
      CommonNotificationCustomizer commonNotificationCustomizer,
      LightsNotificationsCustomizer lightsNotificationsCustomizer,
      ContentIntentCustomizer contentIntentCustomizer,
      DeleteIntentCustomizer deleteIntentCustomizer,
      AndroidWearCustomizer androidWearCustomizer,
      ProgressNotificationCustomizer progressNotificationCustomizer,
      NotificationStyleCustomizer notificationStyleCustomizer,
      CategoryNotificationsCustomizer categoryNotificationsCustomizer,
      SoundNotificationCustomizer soundNotificationCustomizer,
      NotificationGroupCustomizer notificationGroupCustomizer,
      NotificationActionsCustomizer notificationActionsCustomizer,
      NotificationBannerCustomizer notificationBannerCustomizer,
      ChatAppearanceCustomizer chatAppearanceCustomizer) {
    // The module must return a non-null set: an empty set passes, while null throws
    // NullPointerException before it can reach any injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCustomizers(defaultsNotificationCustomizer, commonNotificationCustomizer, lightsNotificationsCustomizer, contentIntentCustomizer, deleteIntentCustomizer, androidWearCustomizer, progressNotificationCustomizer, notificationStyleCustomizer, categoryNotificationsCustomizer, soundNotificationCustomizer, notificationGroupCustomizer, notificationActionsCustomizer, notificationBannerCustomizer, chatAppearanceCustomizer));
  }
}
