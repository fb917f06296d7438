/*
 * Fills the injected fields of an already created MessengerActivity from eighteen providers.
 * create or the constructor stores the providers. injectMembers then takes one value from each
 * provider and writes it into the activity in three groups: first three values through the static
 * helpers of GarlaVelActivity_MembersInjector, then fourteen through those of
 * MessengerBaseActivity_MembersInjector, and last the one field MessengerActivity declares itself.
 * The activity must exist before injectMembers runs, and its injected fields hold nothing until
 * then.
 */
package mobi.garlavel.messenger;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.backend.block.MessengerBlocker;
import mobi.garlavel.messenger.backend.notifications.IMessengerNotificationHandler;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.MessengerUserInteractionsViewController;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;
import mobi.garlavel.messenger.ui.chats.SendMessageViewController;
import mobi.garlavel.messenger.ui.common.ActivityViewModelContainer;
import mobi.garlavel.messenger.ui.common.ConnectionToastViewController;
import mobi.garlavel.messenger.ui.settings.edit.vc.EditChannelInfoCommonViewController;

/**
 * Unlike the factories, this type never creates the activity. It only assigns into one it is
 * handed, and its state is just the final provider fields.
 */
public final class MessengerActivity_MembersInjector implements MembersInjector<MessengerActivity> {
    /**
     * The field order matches both the constructor parameters and the order of assignments in
     * injectMembers. Adding a dependency needs a matching entry in the fields, the constructor,
     * create and injectMembers, and nothing ties these together beyond parameter types.
     */
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolder;
    public final Provider<WindowInsetsManager> windowInsetsManager;
    public final Provider<RxActivityResultManager> rxActivityResultManager;
    public final Provider<ActivityViewModelContainer> activityViewModelContainer;
    public final Provider<MessengerToolbarHelper> toolbarHelper;
    public final Provider<MessengerNavigator> messengerNavigator;
    public final Provider<IMessengerNotificationHandler> notificationHandler;
    public final Provider<ActivityResultManager> activityResultManager;
    public final Provider<EditChannelInfoCommonViewController> editChannelInfoViewController;
    public final Provider<KeyboardController> keyboardController;
    public final Provider<SendMessageViewController> sendMessageViewController;
    public final Provider<CurrentChannelProvider> currentChannelProvider;
    public final Provider<MessengerUserInteractionsViewController> userInteractionsViewController;
    public final Provider<BannerAdReportController> bannerAdReportController;
    public final Provider<BannerAdController> bannerAdController;
    public final Provider<SendbirdConnectionManager> sendbirdConnectionManager;
    public final Provider<MessengerBlocker> messengerBlocker;
    public final Provider<ConnectionToastViewController> connectionToastViewController;

    /**
     * Stores the providers only and queries none of them. A null provider therefore goes unnoticed
     * until injectMembers dereferences it.
     */
    public MessengerActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolder, Provider<WindowInsetsManager> windowInsetsManager, Provider<RxActivityResultManager> rxActivityResultManager, Provider<ActivityViewModelContainer> activityViewModelContainer, Provider<MessengerToolbarHelper> toolbarHelper, Provider<MessengerNavigator> messengerNavigator, Provider<IMessengerNotificationHandler> notificationHandler, Provider<ActivityResultManager> activityResultManager, Provider<EditChannelInfoCommonViewController> editChannelInfoViewController, Provider<KeyboardController> keyboardController, Provider<SendMessageViewController> sendMessageViewController, Provider<CurrentChannelProvider> currentChannelProvider, Provider<MessengerUserInteractionsViewController> userInteractionsViewController, Provider<BannerAdReportController> bannerAdReportController, Provider<BannerAdController> bannerAdController, Provider<SendbirdConnectionManager> sendbirdConnectionManager, Provider<MessengerBlocker> messengerBlocker, Provider<ConnectionToastViewController> connectionToastViewController) {
        this.activityViewStatesHolder = activityViewStatesHolder;
        this.windowInsetsManager = windowInsetsManager;
        this.rxActivityResultManager = rxActivityResultManager;
        this.activityViewModelContainer = activityViewModelContainer;
        this.toolbarHelper = toolbarHelper;
        this.messengerNavigator = messengerNavigator;
        this.notificationHandler = notificationHandler;
        this.activityResultManager = activityResultManager;
        this.editChannelInfoViewController = editChannelInfoViewController;
        this.keyboardController = keyboardController;
        this.sendMessageViewController = sendMessageViewController;
        this.currentChannelProvider = currentChannelProvider;
        this.userInteractionsViewController = userInteractionsViewController;
        this.bannerAdReportController = bannerAdReportController;
        this.bannerAdController = bannerAdController;
        this.sendbirdConnectionManager = sendbirdConnectionManager;
        this.messengerBlocker = messengerBlocker;
        this.connectionToastViewController = connectionToastViewController;
    }

    /**
     * Returns the MembersInjector interface type, so callers depend only on injectMembers and not
     * on this concrete class.
     */
    public static MembersInjector<MessengerActivity> create(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolder, Provider<WindowInsetsManager> windowInsetsManager, Provider<RxActivityResultManager> rxActivityResultManager, Provider<ActivityViewModelContainer> activityViewModelContainer, Provider<MessengerToolbarHelper> toolbarHelper, Provider<MessengerNavigator> messengerNavigator, Provider<IMessengerNotificationHandler> notificationHandler, Provider<ActivityResultManager> activityResultManager, Provider<EditChannelInfoCommonViewController> editChannelInfoViewController, Provider<KeyboardController> keyboardController, Provider<SendMessageViewController> sendMessageViewController, Provider<CurrentChannelProvider> currentChannelProvider, Provider<MessengerUserInteractionsViewController> userInteractionsViewController, Provider<BannerAdReportController> bannerAdReportController, Provider<BannerAdController> bannerAdController, Provider<SendbirdConnectionManager> sendbirdConnectionManager, Provider<MessengerBlocker> messengerBlocker, Provider<ConnectionToastViewController> connectionToastViewController) {
        return new MessengerActivity_MembersInjector(activityViewStatesHolder, windowInsetsManager, rxActivityResultManager, activityViewModelContainer, toolbarHelper, messengerNavigator, notificationHandler, activityResultManager, editChannelInfoViewController, keyboardController, sendMessageViewController, currentChannelProvider, userInteractionsViewController, bannerAdReportController, bannerAdController, sendbirdConnectionManager, messengerBlocker, connectionToastViewController);
    }

    @Override
    public void injectMembers(MessengerActivity instance) {
        // These helpers are static and take the activity as a parameter, so this class can use
        // them without holding an GarlaVelActivity_MembersInjector instance.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolder));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManager));
        // No other injector's injectMembers is called here. Dropping one of these lines would
        // therefore leave that field unset on a MessengerActivity.
        MessengerBaseActivity_MembersInjector.injectMActivityViewModelContainer(instance, activityViewModelContainer.get());
        MessengerBaseActivity_MembersInjector.injectMMessengerToolbarHelper(instance, toolbarHelper.get());
        MessengerBaseActivity_MembersInjector.injectMMessengerNavigator(instance, messengerNavigator.get());
        MessengerBaseActivity_MembersInjector.injectMMessengerNotificationHandler(instance, notificationHandler.get());
        MessengerBaseActivity_MembersInjector.injectMActivityResultManager(instance, activityResultManager.get());
        MessengerBaseActivity_MembersInjector.injectMEditChannelInfoCommonViewController(instance, editChannelInfoViewController.get());
        MessengerBaseActivity_MembersInjector.injectMKeyboardController(instance, keyboardController.get());
        MessengerBaseActivity_MembersInjector.injectMSendMessageViewController(instance, sendMessageViewController.get());
        MessengerBaseActivity_MembersInjector.injectMCurrentChannelProvider(instance, currentChannelProvider.get());
        MessengerBaseActivity_MembersInjector.injectMMessengerUserInteractionsViewController(instance, userInteractionsViewController.get());
        MessengerBaseActivity_MembersInjector.injectMBannerAdReportController(instance, bannerAdReportController.get());
        MessengerBaseActivity_MembersInjector.injectMBannerAdController(instance, bannerAdController.get());
        MessengerBaseActivity_MembersInjector.injectMSendbirdConnectionManager(instance, sendbirdConnectionManager.get());
        MessengerBaseActivity_MembersInjector.injectMMessengerBlocker(instance, messengerBlocker.get());
        // The one field MessengerActivity declares itself is written last, after all the others
        // are in place.
        injectMConnectionToastViewController(instance, connectionToastViewController.get());
    }

    /**
     * The annotation names the exact field this method writes as a class-qualified string. The
     * compiler does not check the string's contents, so it has to be updated by hand if the field
     * or class is renamed.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerActivity.mConnectionToastViewController")
    public static void injectMConnectionToastViewController(MessengerActivity instance, ConnectionToastViewController mConnectionToastViewController) {
        // This direct assignment compiles only because the field is visible from this package, so
        // making the field private would break this line. A null argument is stored as is, with no
        // check.
        instance.mConnectionToastViewController = mConnectionToastViewController;
    }
}
