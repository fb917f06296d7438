/*
 * Builds ExploreTwoPresenter objects through Dagger's Factory interface. The constructor stores
 * four providers, and each get() asks every one of them for a value, then hands the four values in
 * a fixed order to newInstance. newInstance is the only place that calls the presenter
 * constructor. create and the constructor take the same providers in the same order.
 */
package mobi.garlavel.explore2.ui.fragment.main;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExploreTwoPresenter_Factory implements Factory<ExploreTwoPresenter> {

    /**
     * Resolves the fragment manager, features helper, criterion and search field presenter in that
     * order. It returns a new presenter on every call, because newInstance always uses new.
     */
    @Override
    public ExploreTwoPresenter get() {
        return newInstance(this.fragmentManagerProvider.get(), this.appFeaturesHelperProvider.get(), this.exploreTwoCriterionProvider.get(), this.searchFieldPresenterProvider.get());
    }

    public ExploreTwoPresenter_Factory(Provider<FragmentManager> fragmentManagerProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider, Provider<ExploreTwoCriterion> exploreTwoCriterionProvider, Provider<ExploreTwoSearchFieldPresenter> searchFieldPresenterProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.appFeaturesHelperProvider = appFeaturesHelperProvider;
        this.exploreTwoCriterionProvider = exploreTwoCriterionProvider;
        this.searchFieldPresenterProvider = searchFieldPresenterProvider;
    }

    /**
     * Passes its arguments unchanged to the constructor, so the parameter order here defines the
     * order that get() relies on.
     */
    public static ExploreTwoPresenter_Factory create(Provider<FragmentManager> fragmentManagerProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider, Provider<ExploreTwoCriterion> exploreTwoCriterionProvider, Provider<ExploreTwoSearchFieldPresenter> searchFieldPresenterProvider) {
        return new ExploreTwoPresenter_Factory(fragmentManagerProvider, appFeaturesHelperProvider, exploreTwoCriterionProvider, searchFieldPresenterProvider);
    }

    /**
     * Builds a presenter from ready-made values with no providers involved, which is handy when
     * the dependencies already exist. The values go to the constructor as given.
     */
    public static ExploreTwoPresenter newInstance(FragmentManager fragmentManager, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper, ExploreTwoCriterion exploreTwoCriterion, ExploreTwoSearchFieldPresenter exploreTwoSearchFieldPresenter) {
        return new ExploreTwoPresenter(fragmentManager, garlaVelAppFeaturesHelper, exploreTwoCriterion, exploreTwoSearchFieldPresenter);
    }

    /**
     * The four provider fields are final and read only in get().
     */
    private final Provider<FragmentManager> fragmentManagerProvider;

    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

    private final Provider<ExploreTwoCriterion> exploreTwoCriterionProvider;

    private final Provider<ExploreTwoSearchFieldPresenter> searchFieldPresenterProvider;
}
