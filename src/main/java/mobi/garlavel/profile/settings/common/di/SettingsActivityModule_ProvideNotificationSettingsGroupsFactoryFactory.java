/*
 * Builds the BaseNotificationSettingsGroupsFactory by passing work to
 * SettingsActivityModule.provideNotificationSettingsGroupsFactory. On each get(), the criterion is
 * fetched at once. The anon and user factory providers are wrapped in DoubleCheck.lazy, so a
 * concrete factory is built only when the module method calls get() on its Lazy, and then at most
 * once per wrapper. The result is checked for null before it is returned. get() keeps no result,
 * so any caching for the activity scope named in the annotation has to come from outside this
 * class.
 */
package mobi.garlavel.profile.settings.common.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsCriterion;
import mobi.garlavel.profile.settings.common.notifications.factory.AnonNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.factory.BaseNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.factory.UserNotificationSettingsGroupsFactory;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory implements Factory<BaseNotificationSettingsGroupsFactory> {
  private final SettingsActivityModule module;

  private final Provider<NotificationSettingsCriterion> criterionProvider;

  private final Provider<AnonNotificationSettingsGroupsFactory> anonFactoryProvider;

  private final Provider<UserNotificationSettingsGroupsFactory> userFactoryProvider;

  public SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory(
      SettingsActivityModule module, Provider<NotificationSettingsCriterion> criterionProvider,
      Provider<AnonNotificationSettingsGroupsFactory> anonFactoryProvider,
      Provider<UserNotificationSettingsGroupsFactory> userFactoryProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.anonFactoryProvider = anonFactoryProvider;
    this.userFactoryProvider = userFactoryProvider;
  }

  @Override
  public BaseNotificationSettingsGroupsFactory get() {
    // A new pair of Lazy wrappers is made on each get(), so the single-build guarantee spans one
    // provided groups factory only; two get() calls can each build their own anon or user factory.
    return provideNotificationSettingsGroupsFactory(module, criterionProvider.get(), DoubleCheck.lazy(anonFactoryProvider), DoubleCheck.lazy(userFactoryProvider));
  }

  public static SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory create(
      SettingsActivityModule module, Provider<NotificationSettingsCriterion> criterionProvider,
      Provider<AnonNotificationSettingsGroupsFactory> anonFactoryProvider,
      Provider<UserNotificationSettingsGroupsFactory> userFactoryProvider) {
    return new SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory(module, criterionProvider, anonFactoryProvider, userFactoryProvider);
  }

  public static BaseNotificationSettingsGroupsFactory provideNotificationSettingsGroupsFactory(
      SettingsActivityModule instance, NotificationSettingsCriterion criterion,
      Lazy<AnonNotificationSettingsGroupsFactory> anonFactory,
      Lazy<UserNotificationSettingsGroupsFactory> userFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null groups factory never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsGroupsFactory(criterion, anonFactory, userFactory));
  }
}
