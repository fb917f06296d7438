/*
 * Supplies a BaseNotificationSettingsGroupsFactory to the Dagger graph by handing the work to
 * SettingsActivityModule.provideNotificationSettingsGroupsFactory. On each get() the criterion is
 * fetched from its provider right away, while the anonymous and user groups factories go in as
 * DoubleCheck Lazy wrappers, so neither is built unless the module method calls get() on it. Both
 * get() and outside callers reach the module through the static provide method, which rejects a
 * null result.
 */
package mobi.garlavel.profile.settings.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.notifications.NotificationSettingsCriterion;
import mobi.garlavel.profile.settings.notifications.factory.AnonNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.notifications.factory.BaseNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.notifications.factory.UserNotificationSettingsGroupsFactory;

@DaggerGenerated
public final class SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory implements Factory<BaseNotificationSettingsGroupsFactory> {
    /**
     * Module instance whose provide method builds the result; it is held for the life of this
     * factory and used by every get() call.
     */
    private final SettingsActivityModule module;
    private final Provider<NotificationSettingsCriterion> criterionProvider;
    private final Provider<AnonNotificationSettingsGroupsFactory> anonNotificationSettingsGroupsFactoryProvider;
    private final Provider<UserNotificationSettingsGroupsFactory> userNotificationSettingsGroupsFactoryProvider;

    public SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory(SettingsActivityModule module, Provider<NotificationSettingsCriterion> criterionProvider, Provider<AnonNotificationSettingsGroupsFactory> anonNotificationSettingsGroupsFactoryProvider, Provider<UserNotificationSettingsGroupsFactory> userNotificationSettingsGroupsFactoryProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.anonNotificationSettingsGroupsFactoryProvider = anonNotificationSettingsGroupsFactoryProvider;
        this.userNotificationSettingsGroupsFactoryProvider = userNotificationSettingsGroupsFactoryProvider;
    }

    @Override
    public BaseNotificationSettingsGroupsFactory get() {
        // Fresh Lazy wrappers are made on each get() call, so a Lazy calls its provider at most
        // once within that result, but nothing is cached across separate get() calls here.
        return provideNotificationSettingsGroupsFactory(this.module, this.criterionProvider.get(), DoubleCheck.lazy(this.anonNotificationSettingsGroupsFactoryProvider), DoubleCheck.lazy(this.userNotificationSettingsGroupsFactoryProvider));
    }

    public static SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory create(SettingsActivityModule module, Provider<NotificationSettingsCriterion> criterionProvider, Provider<AnonNotificationSettingsGroupsFactory> anonProvider, Provider<UserNotificationSettingsGroupsFactory> userProvider) {
        return new SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory(module, criterionProvider, anonProvider, userProvider);
    }

    public static BaseNotificationSettingsGroupsFactory provideNotificationSettingsGroupsFactory(SettingsActivityModule module, NotificationSettingsCriterion criterion, Lazy<AnonNotificationSettingsGroupsFactory> anonFactory, Lazy<UserNotificationSettingsGroupsFactory> userFactory) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // caller of get() never receives null.
        return Preconditions.checkNotNullFromProvides(module.provideNotificationSettingsGroupsFactory(criterion, anonFactory, userFactory));
    }
}
