/*
 * Builds InAppCriterion from five collaborators: the in-app manager, a PromoteAccountCriterion,
 * the session manager, the experiments helper and the features helper. The constructor and create
 * store the providers untouched; get() reads them in that order and calls newInstance, the only
 * use of the InAppCriterion constructor. No scope is recorded and get() caches nothing, so each
 * call yields a separate criterion, while the InAppManager inside it is whatever
 * inAppManagerProvider returns, whose own factory is marked Singleton.
 */
package mobi.garlavel.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppCriterion_Factory implements Factory<InAppCriterion> {
    private final Provider<InAppManager> inAppManagerProvider;

    /**
     * Provider of the PromoteAccountCriterion model from the promote.account.model package, a
     * different type from the InAppCriterion this factory produces; keep the two apart when
     * editing the argument lists.
     */
    private final Provider<PromoteAccountCriterion> criterionProvider;

    private final Provider<AuthSessionManager> sessionManagerProvider;

    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public InAppCriterion_Factory(Provider<InAppManager> inAppManagerProvider,
                                  Provider<PromoteAccountCriterion> criterionProvider,
                                  Provider<AuthSessionManager> sessionManagerProvider,
                                  Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
                                  Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        this.inAppManagerProvider = inAppManagerProvider;
        this.criterionProvider = criterionProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.experimentsHelperProvider = experimentsHelperProvider;
        this.featuresHelperProvider = featuresHelperProvider;
    }

    public static InAppCriterion_Factory create(Provider<InAppManager> inAppManagerProvider,
                                                Provider<PromoteAccountCriterion> criterionProvider,
                                                Provider<AuthSessionManager> sessionManagerProvider,
                                                Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
                                                Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        return new InAppCriterion_Factory(inAppManagerProvider, criterionProvider, sessionManagerProvider, experimentsHelperProvider, featuresHelperProvider);
    }

    public static InAppCriterion newInstance(InAppManager inAppManager, PromoteAccountCriterion criterion, AuthSessionManager sessionManager, GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper) {
        return new InAppCriterion(inAppManager, criterion, sessionManager, experimentsHelper, featuresHelper);
    }

    @Override
    public InAppCriterion get() {
        // Five provider calls evaluated in declaration order; if the inAppManager provider throws,
        // none of the helpers is requested.
        return newInstance(inAppManagerProvider.get(), criterionProvider.get(), sessionManagerProvider.get(), experimentsHelperProvider.get(), featuresHelperProvider.get());
    }
}
