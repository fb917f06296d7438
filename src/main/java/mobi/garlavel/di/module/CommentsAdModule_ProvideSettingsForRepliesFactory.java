/*
 * Supplies NativeAdsPlacementSettings by asking a CommentsAdModule instance to build them from an
 * experiments helper and a features helper. get() pulls a helper from each Provider and hands
 * both, with the stored module, to the static provideSettingsForReplies. That method rejects a
 * null result through Preconditions.checkNotNullFromProvides. Nothing is cached here, so each
 * get() reaches the module again.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacementSettings;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
public final class CommentsAdModule_ProvideSettingsForRepliesFactory implements Factory<NativeAdsPlacementSettings> {
    private final CommentsAdModule module;

    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    @Override
    public NativeAdsPlacementSettings get() {
        // Both providers are queried on every call, experiments first and then features, before
        // the module method runs.
        return provideSettingsForReplies(module, experimentsHelperProvider.get(), featuresHelperProvider.get());
    }

    public CommentsAdModule_ProvideSettingsForRepliesFactory(CommentsAdModule module,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        this.module = module;
        this.experimentsHelperProvider = experimentsHelperProvider;
        this.featuresHelperProvider = featuresHelperProvider;
    }

    public static CommentsAdModule_ProvideSettingsForRepliesFactory create(CommentsAdModule module,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        return new CommentsAdModule_ProvideSettingsForRepliesFactory(module, experimentsHelperProvider, featuresHelperProvider);
    }

    public static NativeAdsPlacementSettings provideSettingsForReplies(CommentsAdModule instance,
            GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper) {
        // A null from the module method becomes a NullPointerException here instead of reaching
        // the caller of get().
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsForReplies(experimentsHelper, featuresHelper));
    }
}
