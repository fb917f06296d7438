/*
 * Builds NougatNotificationDisplayer objects for Dagger from sixteen providers covering analytics,
 * badges, push registration, notification building, audio, resources, the keyguard, JSON handling,
 * the Context, the platform and compat notification managers, and channel creation. The factory
 * only stores the providers. Each get() resolves fourteen of them right away. It wraps the
 * NotificationBuilder and Gson providers in Lazy handles instead, so those two objects are not
 * created until the displayer first asks for them. The result goes through newInstance to the
 * displayer's constructor, and each get() returns a new displayer.
 */
package mobi.garlavel.notifications.displayers;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.builder.NotificationBuilder;
import mobi.garlavel.notifications.builder.NotificationResourcesProvider;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion;
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion;
import mobi.garlavel.push.register.PushRegisterManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NougatNotificationDisplayer_Factory implements Factory<NougatNotificationDisplayer> {
    private final Provider<InnerAnalytic> analyticProvider;
    private final Provider<AudioController> audioControllerProvider;
    private final Provider<NotificationBadgeCriterion> badgeCriterionProvider;
    private final Provider<BadgesManager> badgesManagerProvider;
    private final Provider<NotificationChannelCreator> channelCreatorProvider;
    private final Provider<Context> contextProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;
    /**
     * Passed to the displayer as a Lazy rather than as a resolved Gson, so the provider is not
     * queried when the displayer is constructed.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<KeyguardManager> keyguardManagerProvider;
    private final Provider<NotificationManager> nativeManagerProvider;
    private final Provider<NotificationManagerCompat> notificationManagerProvider;
    /**
     * Like gsonProvider, this is handed over as a Lazy, which delays creating the
     * NotificationBuilder until the displayer first uses it.
     */
    private final Provider<NotificationBuilder> notificationBuilderProvider;
    private final Provider<NotificationResourcesProvider> notificationResourcesProvider;
    private final Provider<PushRegisterManager> pushRegisterManagerProvider;
    private final Provider<ResourcesProvider> resourcesProvider;
    private final Provider<NotificationTypeCriterion> typeCriterionProvider;

    /**
     * The sixteen parameters are in constructor order, which differs from the field declaration
     * order. For example, provider12 is the Gson provider and provider13 the Context provider.
     * create, get and newInstance all follow this sequence, so adding, removing or reordering a
     * dependency means updating all four signatures and the displayer's constructor together.
     */
    public NougatNotificationDisplayer_Factory(Provider<InnerAnalytic> provider, Provider<BadgesManager> provider2, Provider<NotificationBadgeCriterion> provider3, Provider<PushRegisterManager> provider4, Provider<NotificationBuilder> provider5, Provider<GarlaVelAppFeaturesHelper> provider6, Provider<AudioController> provider7, Provider<NotificationTypeCriterion> provider8, Provider<NotificationResourcesProvider> provider9, Provider<ResourcesProvider> provider10, Provider<KeyguardManager> provider11, Provider<Gson> provider12, Provider<Context> provider13, Provider<NotificationManager> provider14, Provider<NotificationManagerCompat> provider15, Provider<NotificationChannelCreator> provider16) {
        this.analyticProvider = provider;
        this.badgesManagerProvider = provider2;
        this.badgeCriterionProvider = provider3;
        this.pushRegisterManagerProvider = provider4;
        this.notificationBuilderProvider = provider5;
        this.featuresHelperProvider = provider6;
        this.audioControllerProvider = provider7;
        this.typeCriterionProvider = provider8;
        this.notificationResourcesProvider = provider9;
        this.resourcesProvider = provider10;
        this.keyguardManagerProvider = provider11;
        this.gsonProvider = provider12;
        this.contextProvider = provider13;
        this.nativeManagerProvider = provider14;
        this.notificationManagerProvider = provider15;
        this.channelCreatorProvider = provider16;
    }

    @Override // javax.inject.Provider
    public NougatNotificationDisplayer get() {
        // DoubleCheck.lazy turns the builder and Gson providers into Lazy objects that call the
        // provider at most once, on the first Lazy.get(), and then return the cached value, using
        // double-checked locking. A new Lazy is created on every call here, so the cache belongs
        // to one displayer: two displayers from two get() calls each trigger their own provider
        // call. The other fourteen dependencies are resolved eagerly, in argument order, before
        // the constructor runs.
        return newInstance(this.analyticProvider.get(), this.badgesManagerProvider.get(), this.badgeCriterionProvider.get(), this.pushRegisterManagerProvider.get(), DoubleCheck.lazy(this.notificationBuilderProvider), this.featuresHelperProvider.get(), this.audioControllerProvider.get(), this.typeCriterionProvider.get(), this.notificationResourcesProvider.get(), this.resourcesProvider.get(), this.keyguardManagerProvider.get(), DoubleCheck.lazy(this.gsonProvider), this.contextProvider.get(), this.nativeManagerProvider.get(), this.notificationManagerProvider.get(), this.channelCreatorProvider.get());
    }

    /**
     * A static alternative to the constructor. It takes the same sixteen providers in the same
     * order and performs no resolution itself.
     */
    public static NougatNotificationDisplayer_Factory create(Provider<InnerAnalytic> provider, Provider<BadgesManager> provider2, Provider<NotificationBadgeCriterion> provider3, Provider<PushRegisterManager> provider4, Provider<NotificationBuilder> provider5, Provider<GarlaVelAppFeaturesHelper> provider6, Provider<AudioController> provider7, Provider<NotificationTypeCriterion> provider8, Provider<NotificationResourcesProvider> provider9, Provider<ResourcesProvider> provider10, Provider<KeyguardManager> provider11, Provider<Gson> provider12, Provider<Context> provider13, Provider<NotificationManager> provider14, Provider<NotificationManagerCompat> provider15, Provider<NotificationChannelCreator> provider16) {
        return new NougatNotificationDisplayer_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Accepts resolved dependencies, except for the builder and Gson, which must be supplied as
     * Lazy handles. Callers that bypass get() can therefore still defer those two objects, or pass
     * Lazy values that are already resolved.
     */
    public static NougatNotificationDisplayer newInstance(InnerAnalytic innerAnalytic, BadgesManager badgesManager, NotificationBadgeCriterion notificationBadgeCriterion, PushRegisterManager pushRegisterManager, Lazy<NotificationBuilder> lazy, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper, AudioController audioController, NotificationTypeCriterion notificationTypeCriterion, NotificationResourcesProvider notificationResourcesProvider, ResourcesProvider resourcesProvider, KeyguardManager keyguardManager, Lazy<Gson> lazy2, Context context, NotificationManager notificationManager, NotificationManagerCompat notificationManagerCompat, NotificationChannelCreator notificationChannelCreator) {
        return new NougatNotificationDisplayer(innerAnalytic, badgesManager, notificationBadgeCriterion, pushRegisterManager, lazy, garlaVelAppFeaturesHelper, audioController, notificationTypeCriterion, notificationResourcesProvider, resourcesProvider, keyguardManager, lazy2, context, notificationManager, notificationManagerCompat, notificationChannelCreator);
    }
}
