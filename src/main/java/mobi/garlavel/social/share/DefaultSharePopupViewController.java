/*
 * Shows bottom-sheet menus of content actions for a fragment and sends each tapped action on to
 * copying, saving, sharing, reporting or other gallery operations. Each show method subscribes to
 * an observable of SharingData from the actions manager. Results arrive on the main thread and
 * become a RecyclerView inside a CustomBottomSheetDialog, whose item clicks dismiss the sheet and
 * then call that sheet's own handler. attach must run first: it creates the view holder and stores
 * the optional UX state controller, which is frozen while a sheet or abuse dialog is open and
 * unfrozen when it closes. detach clears pending subscriptions, closes any sheet and drops the
 * holder, after which most handlers return early.
 */
package mobi.garlavel.social.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ClipboardCompat;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;

import mobi.garlavel.R;
import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.dialog.AbuseBottomSheetDialog;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.items.app.AppShareData;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AbstractAuthSession;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.actions.ContentAction;
import mobi.garlavel.social.share.actions.ContentActionListener;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.actions.SharingAdapter;
import mobi.garlavel.social.share.actions.SharingData;
import mobi.garlavel.social.share.studio.StudioSharingInteractions;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;
import mobi.garlavel.view.CustomBottomSheetDialog;

public class DefaultSharePopupViewController implements SharePopupViewController {

    /**
     * Listener for showDisabledActionsSheet, so a tap does nothing beyond the sheet dismissal that
     * handleSheetAction performs before calling it.
     */
    private static void onDisabledAction(ContentAction action) {
        //empty
    }

    @NonNull
    private final Activity activity;

    @NonNull
    private final ContentActionsManager actionsManager;

    @NonNull
    private final InnerAnalytic analytic;

    /**
     * Set by attach and cleared by detach. handleAppDataSharing checks it after dismissing the
     * sheet, so actions that arrive after detach have no effect.
     */
    private boolean attached;
    @NonNull
    private final AuthSessionManager authSessionManager;

    /**
     * Bottom padding in pixels for the grid sheet. withoutSocialPadding is used as both top and
     * bottom padding of the single-column list sheet.
     */
    private final int bottomPadding;

    @NonNull
    private final ShareController shareController;

    @NonNull
    private final CompositeDisposable disposables;

    @NonNull
    private final Fragment fragment;

    /**
     * Frozen while a sheet or the abuse dialog is showing. It is null when attach got no
     * controller and after detach, and every use checks for that.
     */
    @Nullable
    private GalleryUXStateController uxStateController;

    /**
     * Non-null only between attach and detach. It supplies the root view for snackbars, the
     * optional sliding panel and the sheet currently on screen.
     */
    @Nullable
    private ShareDialogViewHolder viewHolder;

    @NonNull
    private final NewChatCriterion newChatCriterion;

    @NonNull
    private final Lazy<NativeAdReportController> nativeAdReportController;

    @NonNull
    private final RootNavigationController navigationController;

    @NonNull
    final private SnackHelper snackHelper;

    @NonNull
    private final StudioSharingInteractions studioSharing;

    private final int withoutSocialPadding;

    /**
     * Grid span count, also given as the span of button items so that each button fills a whole
     * row.
     */
    private int columnsCount;

    @Inject
    public DefaultSharePopupViewController(@NonNull Fragment fragment,
                                    @NonNull InnerAnalytic analytic,
                                    @NonNull RootNavigationController navigationController,
                                    @NonNull ShareController shareController,
                                    @NonNull Activity activity,
                                    @NonNull NewChatCriterion newChatCriterion,
                                    @NonNull SnackHelper snackHelper,
                                    @NonNull ContentActionsManager actionsManager,
                                    @NonNull AuthSessionManager authSessionManager,
                                    @NonNull Lazy<NativeAdReportController> nativeAdReportController,
                                    @NonNull StudioSharingInteractions studioSharing) {
        this.fragment = fragment;
        this.analytic = analytic;
        this.navigationController = navigationController;
        this.shareController = shareController;
        this.activity = activity;
        // Collects every sheet subscription so that detach can cancel them all at once.
        disposables = new CompositeDisposable();
        this.actionsManager = actionsManager;
        this.snackHelper = snackHelper;
        this.nativeAdReportController = nativeAdReportController;
        this.newChatCriterion = newChatCriterion;
        this.authSessionManager = authSessionManager;
        this.studioSharing = studioSharing;

        // Resource values are read once here, so a later configuration change does not update them
        // in this instance.
        columnsCount = activity.getResources().getInteger(R.integer.bottom_sheet_columns_count);
        bottomPadding = activity.getResources().getDimensionPixelSize(R.dimen.sharing_bottom_padding);
        withoutSocialPadding = activity.getResources().getDimensionPixelSize(R.dimen.sharing_without_social_padding);
    }

    /**
     * Dismisses the active sheet before forwarding, so the listener always runs with no sheet
     * open. It returns Unit because SharingAdapter takes a Kotlin function.
     */
    private Unit handleSheetAction(ContentActionListener listener, ContentAction action) {
        dismissActiveSheet();
        listener.onItemClick(action);

        return Unit.INSTANCE;
    }

    /**
     * Passes the chosen abuse reason and type to the gallery fragment, either the host or its
     * parent. It then unfreezes the UX controller that showAbuseDialog froze.
     */
    private void onAbuseDialogClosed(String abuserReason, int abuserType) {
        GalleryFragment galleryFragment = getGalleryFragment(true);
        galleryFragment.abuseDialogClosed(abuserReason, abuserType);
        if (uxStateController != null && uxStateController.isFrozen()) {
            uxStateController.unfreeze();
        }
    }

    /**
     * Declared as throwing Exception so it can be called from the RxJava subscribe consumer.
     */
    private void showSharingSheet(ContentActionListener listener, boolean isShowCancel, SharingData sharingData) throws Exception {
        showSharingSheetView(sharingData, listener, isShowCancel);
    }

    /**
     * Links go to handleAppDataLink and images to showAppImageSheet. Any other share data shows
     * the generic web-app error snackbar, and nothing happens while detached.
     */
    private void handleAppDataShare(@NonNull AppShareData shareData, @NonNull GarlaVel garlaVel) {
        if (viewHolder == null) {
            return;
                }

        if (shareData.isLink()) {
            handleAppDataLink(garlaVel, shareData);
        } else if (shareData.isImage()) {
            showAppImageSheet(garlaVel, shareData);
        } else {
            snackHelper.showNotification(viewHolder.getView(), R.string.error_webapps_general, 0L);
        }
    }

    private void onAppDataAction(GarlaVel garlaVel, ContentAction action) {
        handleAppDataSharing(garlaVel, action);
    }

    /**
     * Handles actions the same way as onAppDataAction. The without-social sheet differs only in
     * layout and analytics, through the true flag given to subscribeSharingActions.
     */
    private void onAppDataActionWithoutSocial(GarlaVel garlaVel, ContentAction action) {
        handleAppDataSharing(garlaVel, action);
    }

    private void onAppShareAction(GarlaVel garlaVel, AppShareData shareData, ContentAction action) {
        shareAppImage(garlaVel, action, shareData);
    }

    private void onAppLinkAction(GarlaVel garlaVel, AppShareData shareData, ContentAction action) {
        shareAppLink(garlaVel, action, shareData);
    }

    private void onCommentAction(GarlaVel garlaVel, Comment comment, ContentAction action) {
        handleCommentAction(garlaVel, action, comment);
    }

    private void unfreezeGallery() {
        if (uxStateController != null) {
            uxStateController.unfreeze();
        }
    }

    /**
     * Used for the SUMMARY action. Abused items and layouts without the sliding panel are left
     * unchanged.
     */
    private void expandSlidingPanel(GarlaVel item) {
        if (item.isAbused()) {
            return;
        }

        if (viewHolder != null && viewHolder.mSlidingLayout != null) {
            viewHolder.mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    /**
     * A logged-out user is sent to the gallery's auth flow for chat sharing. Otherwise a share
     * action goes to the share controller with a bundle that carries the gallery's tracking
     * category and value.
     */
    private void handleChatShare(GarlaVel item, ContentAction action, GalleryFragment curFragment) {
        if (isUserNotLoggedIn()) {
            curFragment.authForChatSharing(item);
        } else if (shareController.isShareAction(action)) {
            shareController.shareContent(fragment, item, action, createChatBundle(action, curFragment.getGalleryTrackingValueProvider().getCategory(), curFragment.getGalleryTrackingValueProvider().getValue()),
                    curFragment.getGalleryTrackingValueProvider());
        }
    }


    /**
     * Freezes the gallery before showing the dialog through the child fragment manager, and
     * onAbuseDialogClosed undoes this. The isFrozen check avoids freezing a controller that is
     * already frozen.
     */
    private void showAbuseDialog(GarlaVel garlaVel) {
        AbuseBottomSheetDialog dialog = AbuseBottomSheetDialog.instance(garlaVel.id);
        dialog.setAbuseDialogCloseListener(this::onAbuseDialogClosed);
        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        if (uxStateController != null && !uxStateController.isFrozen()) {
            uxStateController.freeze();
        }
        dialog.show(fragmentTransaction, "AbuseDialogTag");
    }

    private void subscribeSharing(Observable<SharingData> observable, ContentActionListener listener) {
        subscribeSharingActions(observable, listener, false);
    }

    /**
     * Sheet data is produced on the computation scheduler and the sheet is built on the main
     * thread. isShareWithoutSocial becomes isShowCancel, which selects the list layout and the
     * options-popup analytics event. Each subscription stays in disposables until detach clears
     * them.
     */
    private void subscribeSharingActions(Observable<SharingData> observable, ContentActionListener listener, boolean isShareWithoutSocial) {
        Disposable sharingClicks = observable.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sharingData -> showSharingSheet(listener, isShareWithoutSocial, sharingData));

        disposables.add(sharingClicks);
    }

    /**
     * An image share needs a source. Without one, an error snackbar is shown instead of a sheet.
     */
    private void showAppImageSheet(GarlaVel garlaVel, AppShareData shareData) {
        if (viewHolder == null) {
            return;
        }

        if (!shareData.hasSrc()) {
            snackHelper.showNotification(viewHolder.getView(), R.string.error_webapps_general, 0L);
            return;
        }

        subscribeSharing(actionsManager.getAppActions(garlaVel.isAbused(), shareData), action -> onAppShareAction(garlaVel, shareData, action));
    }

    /**
     * A link share needs a url. A null url shows an error snackbar and no sheet opens.
     */
    private void handleAppDataLink(GarlaVel garlaVel, AppShareData shareData) {
        if (viewHolder == null) {
            return;
        }

        if (shareData.url == null) {
            snackHelper.showNotification(viewHolder.getView(), R.string.error_webapps_general, 0L);
            return;
        }

        subscribeSharing(actionsManager.getAppActions(garlaVel.isAbused(), shareData), action -> onAppLinkAction(garlaVel, shareData, action));
    }

    /**
     * Builds a comment link for the copy-link destination, puts it on the clipboard and confirms
     * with a snackbar. A "cl" share event is tracked only when the host fragment is a
     * NewCommentsFragment, using that fragment's tracking category and value.
     */
    private void copyCommentLink(GarlaVel garlaVel, @NonNull Comment comment) {
        String link = ShareUtils.makeShareCommentLink(garlaVel, ShareDestination.COPY_LINK, comment);

        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), link);
        snackHelper.showNotification(viewHolder.getView(), R.string.feed_action_copy_link_success_notification, 0L);

        if (fragment instanceof NewCommentsFragment) {
            NewCommentsFragment newCommentsFragment = (NewCommentsFragment) fragment;

            analytic.innerEvents().trackCommentShared(
                newCommentsFragment.getTrackingCategory(),
                garlaVel.id,
                newCommentsFragment.getTrackingValue(),
                "cl",
                comment.id,
                comment.is_reply,
                String.valueOf(comment.date),
                comment.parent_comm_id,
                comment.getState(),
                garlaVel.getFeedSource(newCommentsFragment.getTrackingCategory()));
        }
    }

    /**
     * Returns the host fragment when it is a GalleryFragment. With checkParent true, it also
     * accepts the host's direct parent. For example, a comments fragment nested in a gallery
     * yields the gallery only when checkParent is true, and null otherwise.
     */
    @Nullable
    private GalleryFragment getGalleryFragment(boolean checkParent) {
        if (fragment instanceof GalleryFragment) {
            return (GalleryFragment) fragment;
        } else if (checkParent) {
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment instanceof GalleryFragment) {
                return (GalleryFragment) parentFragment;
            }
        }
        return null;
    }

    /**
     * Only CHAT gets a bundle holding the tracking category and value. Every other action gets
     * null.
     */
    @Nullable
    private Bundle createChatBundle(ContentAction action, String curCategory, String curValue) {
        if (action.equals(ContentAction.CHAT)) {
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_DATA_TRACKING_CATEGORY", curCategory);
            bundle.putString("INTENT_DATA_TRACKING_VALUE", curValue);
            return bundle;
        }
        return null;
    }
    /**
     * Only share actions reach the controller. The feed-source category is null when the host
     * itself is not a gallery fragment, because the parent is not checked here.
     */
    private void shareAppImage(GarlaVel garlaVel, ContentAction action, @NonNull AppShareData shareData) {
        dismissActiveSheet();
        if (shareController.isShareAction(action)) {
            GalleryFragment f = getGalleryFragment(false);
            String source = f == null ? null : f.getGalleryTrackingValueProvider().getCategory();
            shareController.shareAppImage(fragment, shareData, action, garlaVel.id, garlaVel.getFeedSource(source));
        }
    }

    /**
     * COPY is handled locally. Every other action goes straight to shareComment, without the
     * isShareAction check that the other handlers make.
     */
    private void handleCommentAction(GarlaVel garlaVel, ContentAction action, Comment comment) {
        dismissActiveSheet();

        switch (action) {
            case COPY:
                copyCommentLink(garlaVel, comment);
                break;
            default:
                GalleryFragment f = getGalleryFragment(false);
                String source = f == null ? null : f.getGalleryTrackingValueProvider().getCategory();
                shareController.shareComment(fragment, garlaVel, action, comment, source);
                break;
        }
    }

    /**
     * For COPY, the link is built from the app's own url and passed through copyLink, which tracks
     * it against the content id. Other actions are forwarded only when they are share actions.
     */
    private void shareAppLink(GarlaVel garlaVel, ContentAction action, @NonNull AppShareData shareData) {
        dismissActiveSheet();

        final String shareLink;

        switch (action) {
            case COPY:
                shareLink = ShareUtils.makeShareLink(shareData.url, ShareDestination.COPY_LINK);
                copyLink(garlaVel, shareLink);
                break;
            default:
                if (shareController.isShareAction(action)) {
                    GalleryFragment f = getGalleryFragment(false);
                    String source = f == null ? null : f.getGalleryTrackingValueProvider().getCategory();
                    shareController.shareAppLink(fragment, shareData, action, garlaVel.id, garlaVel.getFeedSource(source));
                }
                break;
        }
    }

    /**
     * In the native-ad sheet, only REPORT does anything, and the report controller is created only
     * at that point.
     */
    private void goToReport2(ContentAction action) {
        if (action == ContentAction.REPORT) {
            nativeAdReportController.get().goToReport();
        }
    }

    /**
     * Freezes the gallery first. It then inflates and fills the sheet, and only afterwards checks
     * whether the controller is still attached. If it is, any open sheet is replaced by a new
     * dialog. When the host gallery fragment has current content, isShowCancel selects the
     * options-popup event, and otherwise the sharing-popup event is tracked.
     */
    private void showSharingSheetView(SharingData sharingData, ContentActionListener listener, Boolean isShowCancel) {
        if (uxStateController != null) {
            uxStateController.freeze();
        }

        View sheetView = inflateShareSheet();
        setupSharingRecycler(sheetView, sharingData, listener, isShowCancel);

        if (viewHolder == null) {
            return;
        }

        // Keeps at most one sheet open. dismissActiveSheet nulls the old reference before the new
        // dialog is stored.
        dismissActiveSheet();
        viewHolder.bottomSheet = new CustomBottomSheetDialog(activity, R.style.BottomSheetDialog);
        viewHolder.bottomSheet.setContentView(sheetView);
        viewHolder.bottomSheet.show();
        // onSheetDismissed compares dialog identity, so a late dismissal of a replaced sheet does
        // not clear the reference to the new one.
        viewHolder.bottomSheet.setOnDismissListener(this::onSheetDismissed);

        GalleryFragment f = getGalleryFragment(false);
        if (f != null) {
            GarlaVel funny = f.getCurrentContent();
            if (funny != null) {
                TrackingValueProvider tracking = f.getGalleryTrackingValueProvider();
                if (isShowCancel) {
                    analytic.innerEvents().trackContentOptionPopupViewedViewed(tracking.getCategory(),
                        funny.id,
                        tracking.getValue(),
                        funny.getFeedSource(tracking.getCategory()));
                } else {
                    analytic.innerEvents().trackContentSharingPopupViewed(
                        tracking.getCategory(),
                        funny.id,
                        tracking.getValue(),
                        null,
                        funny.getFeedSource(tracking.getCategory()));
                }
            }
        }
    }

    /**
     * With isShowCancel true, the items form a single vertical list padded equally at top and
     * bottom. Otherwise they form a grid whose button items span every column. For example, with
     * columnsCount 4 a row holds four actions, and a button sits alone on its own row.
     */
    private void setupSharingRecycler(View sheetView, SharingData sharingData, ContentActionListener listener, boolean isShowCancel) {
        SharingAdapter adapter = new SharingAdapter((actionFromClick -> handleSheetAction(listener, actionFromClick)));
        adapter.setItems(sharingData.getSharingItems());

        RecyclerView recyclerView = sheetView.findViewById(R.id.share_sheet_recycler);
        if (isShowCancel) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recyclerView.setPadding(0, withoutSocialPadding, 0, withoutSocialPadding);
        } else {
            GridLayoutManager llm = new GridLayoutManager(activity, columnsCount, LinearLayoutManager.VERTICAL, false);
            llm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // This lookup reads the adapter created above, so span sizes follow the items
                    // that were set on it.
                    return adapter.isItemIsTheButton(position) ? columnsCount : 1;
                }
            });
            recyclerView.setLayoutManager(llm);
            recyclerView.setPadding(0, 0, 0, bottomPadding);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private View inflateShareSheet() {
        // Inflated with no parent, because the view becomes the dialog's content view only later.
        return activity.getLayoutInflater().inflate(R.layout.gallery_share_sheet, null, false);
    }

    /**
     * Only CHAT can be unavailable, and only when new chats are disabled. In that case it is
     * unavailable for an invalid session, a user blocked in messenger, or an inactive messenger.
     * Because of the short-circuit order, user info is read only for a valid, unblocked session.
     */
    private boolean isChatUnavailable(ContentAction action) {
        if (action.equals(ContentAction.CHAT)) {
            if (newChatCriterion.isNewChatsEnabled()) {
                return false;
            }
            AbstractAuthSession authSession = authSessionManager.getAuthSession();
            return !authSession.isValid() || authSession.isBlockedInMessenger() || !authSession.getUserInfo().isMessengerActive;
        }
        return false;
    }

    private boolean isUserNotLoggedIn() {
        return !authSessionManager.isUserLoggedIn();
    }


    /**
     * Clears the stored sheet only if it is the dialog that was dismissed. It then unfreezes the
     * gallery in either case.
     */
    private void onSheetDismissed(DialogInterface dialogInterface) {
        if (viewHolder != null && viewHolder.bottomSheet == dialogInterface) {
            viewHolder.bottomSheet = null;
        }
        unfreezeGallery();
    }

    /**
     * Attaches without a UX controller, so sheets never freeze the gallery.
     */
    @Override
    public void attach(View view) {
        attach(view, null);
    }

    /**
     * Asserts and returns when used after detach. After copying the link, a "cl" share event is
     * tracked only when a gallery fragment, own or parent, exists and the content has a non-empty
     * id. The event carries the variant code read from the link itself.
     */
    @Override
    public void copyLink(GarlaVel garlaVel, String link) {
        if (viewHolder == null) {
            Assert.fail("Share controller used after detach");
            return;
        }
        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), link);
        snackHelper.showNotification(viewHolder.getView(), R.string.feed_action_copy_link_success_notification, 0L);

        GalleryFragment f = getGalleryFragment(true);
        if (f != null && garlaVel != null && !TextUtils.isEmpty(garlaVel.id)) {
            String code = ShareUtilsKt.getVariantFromSharingUrl(link);
            analytic.innerEvents().trackContentShare(
                f.getGalleryTrackingValueProvider().getCategory(),
                garlaVel.id,
                f.getGalleryTrackingValueProvider().getValue(),
                "cl",
                null,
                code,
                garlaVel.getFeedSource(f.getGalleryTrackingValueProvider().getCategory()));
        }
    }

    /**
     * The order matters. The gallery is unfrozen before its controller reference is dropped, and
     * the sheet is dismissed while the holder still exists. Subscriptions are cleared so that
     * pending sheet data cannot open a sheet, and only then is the holder unbound.
     */
    @Override
    public void detach() {
        attached = false;
        unfreezeGallery();
        uxStateController = null;
        dismissActiveSheet();
        disposables.clear();
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;

    }

    /**
     * Nulls the reference even when the sheet is no longer showing, so a stale dialog is never
     * reused.
     */
    @Override
    public void dismissActiveSheet() {
        if (viewHolder == null) {
            return;
        }
        if (viewHolder.bottomSheet != null && viewHolder.bottomSheet.isShowing()) {
            viewHolder.bottomSheet.dismiss();
        }
        viewHolder.bottomSheet = null;
    }

    /**
     * Always dismisses the sheet first. Nothing else happens unless the controller is attached, a
     * gallery fragment (own or parent) exists, and its current adapter item is of type
     * "TYPE_CONTENT". Items of other types are ignored silently, while a missing fragment or item
     * triggers an assertion.
     */
    @Override
    public void handleAppDataSharing(GarlaVel garlaVel, ContentAction action) {
        dismissActiveSheet();

        if (!attached) {
            return;
        }

        GalleryFragment galleryFragment = getGalleryFragment(true);
        if (galleryFragment == null) {
            Assert.fail("Only GalleryAdapter supports sharing of app data");
            return;
        }

        GalleryAdapterItem item = galleryFragment.mAdapterItemsDelegate.getCurrentAdapterItem();

        if (item == null) {
            Assert.fail("item is null");
            return;
        }

        if (!TextUtils.equals(item.type, "TYPE_CONTENT")) {
            return;
        }
        switch (action) {
            case COPY:
                copyLink(garlaVel, ShareUtils.makeShareLink(garlaVel, ShareDestination.COPY_LINK));
                break;
            case SAVE:
                galleryFragment.saveContent(garlaVel);
                break;
            case BOOST:
                galleryFragment.boostMeme(garlaVel);
                break;
            case BOOST_NOT_YOUR_MEME:
                galleryFragment.showBoostNotYourContentDialog();
                break;
            // Both republish states go to the same republish call.
            case REPUBLISH:
            case REPUBLISHED:
                galleryFragment.republish(garlaVel);
                break;
            case SUMMARY:
                expandSlidingPanel(garlaVel);
                break;
            case DELETE:
                galleryFragment.delete(garlaVel);
                break;
            case REPORT:
                showAbuseDialog(garlaVel);
                break;
            case PIN:
                galleryFragment.pinContent(garlaVel, true);
                break;
            case UNPIN:
                galleryFragment.pinContent(garlaVel, false);
                break;
            case BAN:
                galleryFragment.actionBanCurrentContent();
                break;
            case MAKE_A_MEME:
                studioSharing.shareToStudio(galleryFragment.getGalleryTrackingValueProvider(), garlaVel);
                break;
            // With new chats enabled, CHAT goes to handleChatShare. Otherwise control falls into
            // default, where isChatUnavailable can redirect to the chat screen.
            case CHAT:
                if (newChatCriterion.isNewChatsEnabled()) {
                    handleChatShare(garlaVel, action, galleryFragment);
                    break;
                }
                // falls through to the default handling when new chats are disabled
            default:
                // When chat is unavailable, the user is taken to the chat screen instead of
                // sharing.
                if (isChatUnavailable(action)) {
                    navigationController.replaceScreen(MainMenuItem.CHAT, null);
                    break;
                }
                // The chat bundle is non-null only for CHAT, so other share actions pass null
                // extras.
                if (shareController.isShareAction(action)) {
                    shareController.shareContent(fragment, garlaVel, action,
                        createChatBundle(action, galleryFragment.getGalleryTrackingValueProvider().getCategory(), galleryFragment.getGalleryTrackingValueProvider().getValue()),
                        galleryFragment.getGalleryTrackingValueProvider());
                }
                break;
        }
    }

    @Override
    public void showAdNativeSheet() {
        // Shows the native-ad sheet, whose taps are handled by goToReport2.
        subscribeSharing(actionsManager.getNativeAdActions(), action -> goToReport2(action));
    }

    @Override
    public void showAppDataActionsSheet(@NonNull GarlaVel garlaVel, @NonNull AppShareData shareData) {
        // Posts the routing to the UI thread, where it checks attachment and shows either a sheet
        // or an error.
        activity.runOnUiThread(() -> handleAppDataShare(shareData, garlaVel));
    }

    @Override
    public void showAppDataSheet(GarlaVel garlaVel, boolean isMyContent) {
        // Builds the content sheet, whose taps go through onAppDataAction into
        // handleAppDataSharing.
        subscribeSharing(actionsManager.getGarlaVelActions(garlaVel, isMyContent), action -> onAppDataAction(garlaVel, action));
    }

    @Override
    public void showAppDataSheetWithoutSocial(GarlaVel garlaVel, boolean isMyContent) {
        // Uses the without-social action list, shown as a single-column list with the
        // options-popup analytics event.
        subscribeSharingActions(
            actionsManager.getGarlaVelActionsWithoutSocial(garlaVel, isMyContent),
            action -> onAppDataActionWithoutSocial(garlaVel, action),
            true
        );
    }

    @Override
    public void showCommentsActionsSheet(GarlaVel garlaVel, Comment comment) {
        // The comment actions offered depend on whether the content is abused and whether it can
        // be shared as a file.
        subscribeSharing(actionsManager.getCommentActions(garlaVel.isAbused(), garlaVel.canBeSharedAsFile()), action -> onCommentAction(garlaVel, comment, action));
    }

    @Override
    public void showDisabledActionsSheet(GarlaVel garlaVel, boolean isMyContent) {
        // Shows the same actions as showAppDataSheet, but a tap only closes the sheet.
        subscribeSharing(actionsManager.getGarlaVelActions(garlaVel, isMyContent), DefaultSharePopupViewController::onDisabledAction);
    }

    @Override
    public void showProfileInfoActionsSheet(ContentActionListener listener) {
        // Uses the caller's listener directly, after the usual dismissal.
        subscribeSharing(actionsManager.getProfileActions(), listener);
    }

    @Override
    public void attach(View view, @Nullable GalleryUXStateController uxStateController) {
        // Each call creates a new holder bound to the given view and replaces the UX controller
        // reference.
        attached = true;
        viewHolder = new ShareDialogViewHolder(view);
        this.uxStateController = uxStateController;
    }

    /**
     * The controller manages bottomSheet itself. mSlidingLayout is bound by view binding and may
     * be null when the layout has no sliding panel.
     */
    protected static final class ShareDialogViewHolder extends BaseControllerViewHolder {

        @Nullable
        private CustomBottomSheetDialog bottomSheet;

        @Nullable
        @BindView(com.americasbestpics.R.id.slidingLayout)
        SlidingUpPanelLayout mSlidingLayout;

        public ShareDialogViewHolder(@NonNull View view) {
            super(view);
        }
    }

}
