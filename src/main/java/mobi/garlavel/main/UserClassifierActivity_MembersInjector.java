/*
 * Fills the injectable fields of UserClassifierActivity. injectMembers first sets the three fields
 * the activity inherits from its base class, by delegating to GarlaVelActivity's injector. It then
 * sets the activity's own start intent handler, new-user classifier manager and inner analytic.
 * Each static inject method assigns exactly one field and can be called on its own. create only
 * stores the six providers, which are read again every time injectMembers runs.
 */
package mobi.garlavel.main;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.splash.ClassifyNewUserManager;
import mobi.garlavel.splash.StartIntentHandler;

public final class UserClassifierActivity_MembersInjector implements MembersInjector<UserClassifierActivity> {
    /**
     * One provider per injected field. The first three feed inherited base-class fields and the
     * last three feed fields declared on UserClassifierActivity.
     */
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    public final Provider<StartIntentHandler> startIntentHandlerProvider;
    public final Provider<ClassifyNewUserManager> classifyNewUserManagerProvider;
    public final Provider<InnerAnalytic> innerAnalyticProvider;

    public UserClassifierActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<StartIntentHandler> startIntentHandlerProvider, Provider<ClassifyNewUserManager> classifyNewUserManagerProvider, Provider<InnerAnalytic> innerAnalyticProvider) {
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.startIntentHandlerProvider = startIntentHandlerProvider;
        this.classifyNewUserManagerProvider = classifyNewUserManagerProvider;
        this.innerAnalyticProvider = innerAnalyticProvider;
    }

    /**
     * Returns the MembersInjector interface type, so callers rely only on injectMembers and not on
     * this class.
     */
    public static MembersInjector<UserClassifierActivity> create(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<StartIntentHandler> startIntentHandlerProvider, Provider<ClassifyNewUserManager> classifyNewUserManagerProvider, Provider<InnerAnalytic> innerAnalyticProvider) {
        return new UserClassifierActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, startIntentHandlerProvider, classifyNewUserManagerProvider, innerAnalyticProvider);
    }

    /**
     * The annotation records the fully qualified field this method writes. Each setter assigns the
     * field directly, so the field must be visible from this package.
     */
    @InjectedFieldSignature("mobi.garlavel.main.UserClassifierActivity.classifyNewUserManager")
    public static void injectClassifyNewUserManager(UserClassifierActivity instance, ClassifyNewUserManager classifyNewUserManager) {
        instance.classifyNewUserManager = classifyNewUserManager;
    }

    @InjectedFieldSignature("mobi.garlavel.main.UserClassifierActivity.innerAnalytic")
    public static void injectInnerAnalytic(UserClassifierActivity instance, InnerAnalytic innerAnalytic) {
        instance.innerAnalytic = innerAnalytic;
    }

    @InjectedFieldSignature("mobi.garlavel.main.UserClassifierActivity.startIntentHandler")
    public static void injectStartIntentHandler(UserClassifierActivity instance, StartIntentHandler startIntentHandler) {
        instance.startIntentHandler = startIntentHandler;
    }

    @Override
    public void injectMembers(UserClassifierActivity instance) {
        // Inherited fields are filled through the base class injector, so that logic is not
        // duplicated here. Each assignment writes a separate field, so their order has no other
        // effect.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
        // Values are fetched from the providers at injection time. Calling injectMembers again
        // fetches fresh values and overwrites the fields.
        injectStartIntentHandler(instance, startIntentHandlerProvider.get());
        injectClassifyNewUserManager(instance, classifyNewUserManagerProvider.get());
        injectInnerAnalytic(instance, innerAnalyticProvider.get());
    }
}
