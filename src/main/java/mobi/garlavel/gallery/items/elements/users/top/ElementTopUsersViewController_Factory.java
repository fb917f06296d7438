/*
 * Supplies ElementTopUsersViewController instances to Dagger's object graph by holding one
 * Provider per constructor dependency and resolving all fourteen of them each time get() is
 * called. create() builds the factory from the providers. newInstance() builds the controller from
 * values that are already resolved. get() joins the two by calling every provider's get() in
 * constructor order and passing the results to newInstance(). Calls share no state except the
 * providers themselves, so whether two controllers share a dependency depends on how each provider
 * scopes its object.
 */
package mobi.garlavel.gallery.items.elements.users.top;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer;
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Implements Dagger's Factory, which extends the javax.inject Provider interface, so this object
 * can itself be passed to other factories wherever a Provider of the controller is expected.
 */
public final class ElementTopUsersViewController_Factory implements Factory<ElementTopUsersViewController> {
    /**
     * The fourteen provider fields are set once in the constructor and read on every get(). Their
     * order matches the controller's constructor parameter order, which get() and newInstance()
     * follow positionally.
     */
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<GalleryViewItemEventListener> listenerProvider;
    public final Provider<GalleryFragment> fragmentProvider;
    public final Provider<TopUsersAdapter.Factory> adapterFactoryProvider;
    public final Provider<InnerEventsTracker> eventsTrackerProvider;
    public final Provider<RxActivityResultManager> activityResultManagerProvider;
    public final Provider<PromoteAccountBottomSheetDisplayer> promoteAccountDisplayerProvider;
    public final Provider<FragmentViewStateHolder> viewStateHolderProvider;
    public final Provider<InAppManager> inAppManagerProvider;
    public final Provider<ElementTopUserViewModel> topUserViewModelProvider;
    public final Provider<AuthSessionManager> authSessionManagerProvider;
    public final Provider<GalleryItemFullscreenHandler> fullscreenHandlerProvider;
    public final Provider<PayloadViewModel> payloadViewModelProvider;
    public final Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider;

    /**
     * Only stores the providers and never calls them, so no dependency is created until get()
     * runs. A null provider is not checked here and would surface only when get() dereferences it.
     */
    public ElementTopUsersViewController_Factory(Provider<FragmentActivity> activityProvider,
            Provider<GalleryViewItemEventListener> listenerProvider,
            Provider<GalleryFragment> fragmentProvider,
            Provider<TopUsersAdapter.Factory> adapterFactoryProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<RxActivityResultManager> activityResultManagerProvider,
            Provider<PromoteAccountBottomSheetDisplayer> promoteAccountDisplayerProvider,
            Provider<FragmentViewStateHolder> viewStateHolderProvider,
            Provider<InAppManager> inAppManagerProvider,
            Provider<ElementTopUserViewModel> topUserViewModelProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<GalleryItemFullscreenHandler> fullscreenHandlerProvider,
            Provider<PayloadViewModel> payloadViewModelProvider,
            Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider) {
        this.activityProvider = activityProvider;
        this.listenerProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
        this.promoteAccountDisplayerProvider = promoteAccountDisplayerProvider;
        this.viewStateHolderProvider = viewStateHolderProvider;
        this.inAppManagerProvider = inAppManagerProvider;
        this.topUserViewModelProvider = topUserViewModelProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.fullscreenHandlerProvider = fullscreenHandlerProvider;
        this.payloadViewModelProvider = payloadViewModelProvider;
        this.statusDialogControllerProvider = statusDialogControllerProvider;
    }

    /**
     * Static entry point for wiring the graph. It is equivalent to the constructor and caches
     * nothing, so each call returns a distinct factory over the same providers.
     */
    public static ElementTopUsersViewController_Factory create(
            Provider<FragmentActivity> activityProvider,
            Provider<GalleryViewItemEventListener> listenerProvider,
            Provider<GalleryFragment> fragmentProvider,
            Provider<TopUsersAdapter.Factory> adapterFactoryProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<RxActivityResultManager> activityResultManagerProvider,
            Provider<PromoteAccountBottomSheetDisplayer> promoteAccountDisplayerProvider,
            Provider<FragmentViewStateHolder> viewStateHolderProvider,
            Provider<InAppManager> inAppManagerProvider,
            Provider<ElementTopUserViewModel> topUserViewModelProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<GalleryItemFullscreenHandler> fullscreenHandlerProvider,
            Provider<PayloadViewModel> payloadViewModelProvider,
            Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider) {
        return new ElementTopUsersViewController_Factory(activityProvider, listenerProvider, fragmentProvider, adapterFactoryProvider, eventsTrackerProvider, activityResultManagerProvider, promoteAccountDisplayerProvider, viewStateHolderProvider, inAppManagerProvider, topUserViewModelProvider, authSessionManagerProvider, fullscreenHandlerProvider, payloadViewModelProvider, statusDialogControllerProvider);
    }

    /**
     * Builds the controller from concrete values and skips the providers, for callers that already
     * hold the dependencies. All fourteen parameters have distinct types, so passing two of them
     * in swapped positions fails to compile instead of silently miswiring the controller.
     */
    public static ElementTopUsersViewController newInstance(FragmentActivity activity,
            GalleryViewItemEventListener listener, GalleryFragment fragment,
            TopUsersAdapter.Factory adapterFactory, InnerEventsTracker eventsTracker,
            RxActivityResultManager activityResultManager,
            PromoteAccountBottomSheetDisplayer promoteAccountDisplayer,
            FragmentViewStateHolder viewStateHolder, InAppManager inAppManager,
            ElementTopUserViewModel topUserViewModel, AuthSessionManager authSessionManager,
            GalleryItemFullscreenHandler fullscreenHandler, PayloadViewModel payloadViewModel,
            PromoteAccountStatusDialogController statusDialogController) {
        return new ElementTopUsersViewController(activity, listener, fragment, adapterFactory, eventsTracker, activityResultManager, promoteAccountDisplayer, viewStateHolder, inAppManager, topUserViewModel, authSessionManager, fullscreenHandler, payloadViewModel, statusDialogController);
    }

    /**
     * Each call resolves all fourteen providers afresh, left to right in field order, and returns
     * a new controller. If any provider throws, no controller is built, and the objects resolved
     * before it are left to whatever scope owns them.
     */
    @Override public ElementTopUsersViewController get() {
        return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), adapterFactoryProvider.get(), eventsTrackerProvider.get(), activityResultManagerProvider.get(), promoteAccountDisplayerProvider.get(), viewStateHolderProvider.get(), inAppManagerProvider.get(), topUserViewModelProvider.get(), authSessionManagerProvider.get(), fullscreenHandlerProvider.get(), payloadViewModelProvider.get(), statusDialogControllerProvider.get());
    }
}
