/*
 * Fills the injected fields of PublishMemeCategoriesActivity once the activity exists.
 * injectMembers passes two base-class dependencies as Lazy wrappers through
 * GarlaVelActivity_MembersInjector, then sets the activity's own rootNavigationController
 * directly. The providers are handed in once through create() or the constructor and kept in final
 * fields for every later injection.
 */
package mobi.garlavel.studio.publish.categories;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

/**
 * Fills the fields of PublishMemeCategoriesActivity after it is constructed; three belong to the
 * GarlaVelActivity base and one to the activity itself.
 */
public final class PublishMemeCategoriesActivity_MembersInjector implements MembersInjector<PublishMemeCategoriesActivity> {
    public final Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<RxActivityResultManager> resultManagerProvider;
    public final Provider<RootNavigationController> rootNavigationControllerProvider;

    public PublishMemeCategoriesActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> resultManagerProvider, Provider<RootNavigationController> rootNavigationControllerProvider) {
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.resultManagerProvider = resultManagerProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    }

    @Override
    public void injectMembers(PublishMemeCategoriesActivity instance) {
        // Base-class fields are set first, through GarlaVelActivity_MembersInjector, then the
        // activity's own field; each provider is asked once per injectMembers call.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(viewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(resultManagerProvider));
        // rootNavigationController is resolved eagerly here, so a failure in its provider surfaces
        // during injection rather than on first use.
        injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    }

    /**
     * Returns a new injector on each call; the four providers are only stored here and are not
     * invoked.
     */
    public static MembersInjector<PublishMemeCategoriesActivity> create(Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> resultManagerProvider, Provider<RootNavigationController> rootNavigationControllerProvider) {
        return new PublishMemeCategoriesActivity_MembersInjector(viewStatesHolderProvider, windowInsetsManagerProvider, resultManagerProvider, rootNavigationControllerProvider);
    }

    /**
     * Writes the field directly, so rootNavigationController in the activity must stay
     * non-private; the annotation names that field by its full path, and a rename must change
     * both.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.publish.categories.PublishMemeCategoriesActivity.rootNavigationController")
    public static void injectRootNavigationController(PublishMemeCategoriesActivity instance, RootNavigationController rootNavigationController) {
        instance.rootNavigationController = rootNavigationController;
    }
}
