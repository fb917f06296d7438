/*
 * Supplies SnapchatSharingCriterion instances by resolving a Context provider and an
 * experiments-helper provider on each get() and passing both to the criterion's constructor
 * through newInstance. create builds the factory from the two providers.
 */
package mobi.garlavel.social.share.actions.snapchat;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * The metadata records the binding's FragmentScope. Any one-per-fragment reuse happens outside
 * this class, since get() always builds a new criterion.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnapchatSharingCriterion_Factory implements Factory<SnapchatSharingCriterion> {
    private final Provider<Context> context;

    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelper;

    public SnapchatSharingCriterion_Factory(Provider<Context> context,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelper) {
        this.context = context;
        this.experimentsHelper = experimentsHelper;
    }

    @Override
    public SnapchatSharingCriterion get() {
        return newInstance(context.get(), experimentsHelper.get());
    }

    public static SnapchatSharingCriterion_Factory create(Provider<Context> context,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelper) {
        return new SnapchatSharingCriterion_Factory(context, experimentsHelper);
    }

    public static SnapchatSharingCriterion newInstance(Context context,
            GarlaVelAppExperimentsHelper experimentsHelper) {
        return new SnapchatSharingCriterion(context, experimentsHelper);
    }
}
