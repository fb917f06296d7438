/*
 * Fills the injectable fields of a TooYoungBottomSheetFragment from three providers handed in at
 * construction. injectMembers first sets the presenter field declared by the base bottom sheet
 * fragment through that class's injector, then sets this fragment's own two fields through the
 * static helpers below. Each provider is asked once per injectMembers call. Each value is written
 * straight into its field, so those fields can't be private.
 */
package mobi.garlavel.social.auth.age.popup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter;

@QualifierMetadata
@DaggerGenerated
public final class TooYoungBottomSheetFragment_MembersInjector implements MembersInjector<TooYoungBottomSheetFragment> {
    /**
     * Feeds the presenter field of the base bottom sheet class; it is a different type from the
     * too-young presenter provider below.
     */
    private final Provider<BottomSheetPresenter> basePresenterProvider;
    private final Provider<TooYoungBottomSheetPresenter> tooYoungPresenterProvider;
    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

    public TooYoungBottomSheetFragment_MembersInjector(Provider<BottomSheetPresenter> basePresenterProvider, Provider<TooYoungBottomSheetPresenter> tooYoungPresenterProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.tooYoungPresenterProvider = tooYoungPresenterProvider;
        this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    }

    public static MembersInjector<TooYoungBottomSheetFragment> create(Provider<BottomSheetPresenter> basePresenterProvider, Provider<TooYoungBottomSheetPresenter> tooYoungPresenterProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
        return new TooYoungBottomSheetFragment_MembersInjector(basePresenterProvider, tooYoungPresenterProvider, appFeaturesHelperProvider);
    }

    @Override
    public void injectMembers(TooYoungBottomSheetFragment instance) {
        // Base class field first, then the subclass fields; if a later provider throws, the fields
        // already set stay set and the rest stay unassigned.
        BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
        injectTooYoungBottomSheetPresenter(instance, tooYoungPresenterProvider.get());
        injectAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
    }

    /**
     * Injects the given fields.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment.appFeaturesHelper")
    public static void injectAppFeaturesHelper(TooYoungBottomSheetFragment instance, GarlaVelAppFeaturesHelper appFeaturesHelper) {
        // Stores the value exactly as given, null included, with no check. Being public and
        // static, it lets other code set this one field without running a full injection.
        instance.appFeaturesHelper = appFeaturesHelper;
    }

    /**
     * Injects the given fields.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment.tooYoungBottomSheetPresenter")
    public static void injectTooYoungBottomSheetPresenter(TooYoungBottomSheetFragment instance, TooYoungBottomSheetPresenter tooYoungBottomSheetPresenter) {
        // Same direct assignment as above, for the too-young presenter field.
        instance.tooYoungBottomSheetPresenter = tooYoungBottomSheetPresenter;
    }
}
