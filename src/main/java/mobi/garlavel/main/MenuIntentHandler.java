/*
 * Routes intents that reach the menu activity to screens and decides what a back press does.
 * processIntent sets fromSourceIntent and skips intents already marked processed. It records the
 * intent id, hands the intent to FeaturedController and fills in a missing package. It then sends
 * the intent either to MenuController or, when "intent.nonmenu.fragment" is present, to
 * handleNonMenuIntent. That method tries explore two, new chat, explore item and comments in that
 * order, then falls back to profile, user list, deep link or gallery-type navigation.
 * fromSourceIntent is the only mutable state; it is saved and restored through instance-state
 * bundles and steers how handleBackPress leaves the screen.
 */
package mobi.garlavel.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.activity.BaseActivity;
import co.milavia.bricks.extras.fragment.BaseFragment;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.app.controllers.FeaturedController;
import mobi.garlavel.comments.gallery.CommentsGalleryParams;
import mobi.garlavel.common.mobi.garlavel.main.ProcessIntentController;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;
import mobi.garlavel.gallery.Gallery;
import mobi.garlavel.gallery.explore.ExploreItemParams;
import mobi.garlavel.gallery.explore.channel.ChannelGridFragment;
import mobi.garlavel.gallery.explore.channel.ChannelParams;
import mobi.garlavel.gallery.explore.tag.TagGridFragment;
import mobi.garlavel.gallery.explore.tag.TagParams;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.navigation.INavigationStackInfoProvider;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.util.FragmentUtils;
import mobi.garlavel.util.deeplink.DeepLinkHandler;

@ActivityScope
public class MenuIntentHandler {
    private final RootNavigationController rootNavigationController;
    private final DeepLinkHandler deepLinkHandler;
    private final MenuController menuController;
    private final BaseActivity activity;
    private final FeaturedController featuredController;
    private final ChatScreenNavigator chatScreenNavigator;
    private final NewChatCriterion newChatCriterion;
    private final RootMenuItemProvider rootMenuItemProvider;
    private final ExploreTwoCriterion exploreTwoCriterion;
    private final ExploreMenuCriterion exploreMenuCriterion;
    private final ProcessIntentController processIntentController;
    /**
     * Set to true on every processIntent call, narrowed by a successful deep link to whether the
     * intent's package is this app's, and read only by handleBackPress.
     */
    private boolean fromSourceIntent;

    @Inject
    public MenuIntentHandler(BaseActivity activity, RootNavigationController rootNavigationController,
                             DeepLinkHandler deepLinkHandler, MenuController menuController,
                             FeaturedController featuredController,
                             ChatScreenNavigator chatScreenNavigator, NewChatCriterion newChatCriterion,
                             RootMenuItemProvider rootMenuItemProvider,
                             ExploreTwoCriterion exploreTwoCriterion, ExploreMenuCriterion exploreMenuCriterion,
                             ProcessIntentController processIntentController) {
        this.activity = activity;
        this.rootNavigationController = rootNavigationController;
        this.deepLinkHandler = deepLinkHandler;
        this.menuController = menuController;
        this.featuredController = featuredController;
        this.chatScreenNavigator = chatScreenNavigator;
        this.newChatCriterion = newChatCriterion;
        this.rootMenuItemProvider = rootMenuItemProvider;
        this.exploreTwoCriterion = exploreTwoCriterion;
        this.exploreMenuCriterion = exploreMenuCriterion;
        this.processIntentController = processIntentController;
    }

    /**
     * Only TYPE_COMMENTS is accepted; a missing gallery type is null, fails the comparison and
     * returns false. The enum name doubles as the navigation tag.
     */
    private boolean handleCommentsIntent(Intent intent) {
        Gallery.NonMenuType gtype = (Gallery.NonMenuType) intent.getSerializableExtra("intent.gallery.type");
        if (gtype != Gallery.NonMenuType.TYPE_COMMENTS) {
            return false;
        }
        Bundle bundle = CommentsGalleryParams.toBundle((CommentsGalleryParams) intent.getParcelableExtra("CommentsGalleryFragment.PARAMS_KEY"));
        rootNavigationController.navigateTo(gtype.name(), bundle);
        return true;
    }

    /**
     * Once an ExploreItemParams extra exists this always returns true, so handleCommentsIntent
     * only gets intents without that extra.
     */
    private boolean handleExploreItemIntent(Intent intent) {
        ExploreItemParams params = intent.getParcelableExtra("ExploreItemParams");
        if (params == null) {
            return false;
        }

        Gallery.NonMenuType gtype = (Gallery.NonMenuType) intent.getSerializableExtra("intent.gallery.type");
        // Channel and tag params pick the gallery screen when the gallery type matches, and
        // otherwise the grid screen; for example, ChannelParams with no gallery type opens
        // ChannelGridFragment.TAG.
        if (params instanceof ChannelParams) {
            if (gtype == Gallery.NonMenuType.TYPE_CHANNEL) {
                rootNavigationController.navigateTo("ChannelGalleryFragment", params);
            } else {
                rootNavigationController.navigateTo(ChannelGridFragment.TAG, params);
            }
            return true;
        }

        if (params instanceof TagParams) {
            if (gtype == Gallery.NonMenuType.TYPE_TAG) {
                rootNavigationController.navigateTo("TagGalleryFragment", params);
            } else {
                rootNavigationController.navigateTo(TagGridFragment.TAG, params);
            }
            return true;
        }

        // Params of any other subtype fall back to a root menu item: EXPLORE when the explore menu
        // is enabled, whatever the provider would return, else the provider's item.
        MainMenuItem rootMenuItem = exploreMenuCriterion.isExploreEnabled() ? MainMenuItem.EXPLORE : rootMenuItemProvider.provideRootMainMenuItem();
        menuController.processMenuIntent(Navigator.navigateToMenu(activity, rootMenuItem));
        return true;
    }

    private boolean handleExploreTwoIntent(Intent intent) {
        ExploreItemParams params = intent.getParcelableExtra("ExploreItemParams");
        if (params == null) {
            return false;
        }

        // When explore two is disabled this returns false, so the same intent moves on to
        // handleExploreItemIntent and gets the channel, tag or root routing there instead.
        if (!exploreTwoCriterion.isEnabled()) {
            return false;
        }
        Gallery.NonMenuType gtype = (Gallery.NonMenuType) intent.getSerializableExtra("intent.gallery.type");
        // A null gallery type raises a soft assert and returns false rather than throwing, so the
        // intent still flows on to the later handlers.
        if (gtype == null) {
            SoftAssert.fail("Navigate to explore two fragment environment without params");
            return false;
        }

        String fragmentName;
        switch (gtype) {
            case TYPE_EXPLORE_TWO_CHAT_COMPILATION:
                fragmentName = "ExploreTwoChatCompilationFragment";
                break;
            case TYPE_EXPLORE_TWO_GALLERY:
            case TYPE_EXPLORE_TWO_SEARCH_GALLERY:
            case TYPE_EXPLORE_TWO_TAG_GALLERY:
                // These three types use their enum name directly as the fragment tag, while the
                // other types map to fixed fragment names.
                fragmentName = gtype.name();
                break;
            case TYPE_EXPLORE_TWO_GRID:
                fragmentName = "ExploreTwoContentGridFragment";
                break;
            case TYPE_EXPLORE_TWO_USER_COMPILATION:
                fragmentName = "ExploreTwoUsersCompilationFragment";
                break;
            case TYPE_EXPLORE_TWO_TAG_GRID:
                fragmentName = "ExploreTwoTagGridFragment";
                break;
            default:
                SoftAssert.fail("Unsupported explore two navigation type = " + gtype.name());
                return false;
        }
        rootNavigationController.navigateTo(fragmentName, params);
        return true;
    }

    private boolean handleNewChatIntent(Intent intent) {
        // The feature check comes before reading the extras, so when new chats are disabled the
        // chat extras stay on the intent.
        if (!newChatCriterion.isNewChatsEnabled()) {
            return false;
        }

        String chatName = intent.getStringExtra("PARAM_CHAT_NAME");
        String chatTitle = intent.getStringExtra("PARAM_CHAT_TITLE");
        // After we get the data about the chat, need to delete extra
        intent.removeExtra("PARAM_CHAT_NAME");
        intent.removeExtra("PARAM_CHAT_TITLE");

        // The extras are already removed even when the name is empty, so processing the same
        // Intent object again finds no chat name.
        if (TextUtils.isEmpty(chatName)) {
            return false;
        }
        // The root menu item is opened first, and then the chat screen is opened with the stored
        // name and title.
        menuController.open(rootMenuItemProvider.provideRootMainMenuItem(), null);
        chatScreenNavigator.openChatScreen(null, chatName, chatTitle, true);
        return true;
    }

    /**
     * A count of zero also opens the root, so an empty fragment manager is treated like a single
     * fragment.
     */
    private boolean openRootIfSingleFragment() {
        int count = FragmentUtils.getBaseFragmentCount(activity.getSupportFragmentManager());
        if (count <= 1) {
            menuController.open(rootMenuItemProvider.provideRootMainMenuItem(), null);
            return true;
        }
        return false;
    }

    /**
     * The cast assumes the navigator implements INavigationStackInfoProvider; any other navigator
     * would throw a ClassCastException here.
     */
    private boolean hasNavigationStack(){
        return ((INavigationStackInfoProvider) rootNavigationController.getNavigator()).hasStack();
    }

    /**
     * Counts only BaseFragment instances and stops at the second one; for [BaseFragment, other,
     * BaseFragment] it returns true at index 2.
     */
    private boolean hasMultipleBaseFragments() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        int count = 0;
        for (int index = 0; index < fragments.size(); index++) {
            if (fragments.get(index) instanceof BaseFragment) {
                count++;
            }
            if (count > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every path returns true, so callers of navigateBack always see the press as consumed.
     * MenuController gets the first chance, and then the fromSourceIntent branch decides between
     * opening the root and exiting.
     */
    private boolean handleBackPress() {
        if (menuController.navigateBack()) {
            return true;
        }

        if (fromSourceIntent) {
            // When the intent came from a source with no navigation stack and at most one
            // BaseFragment, the root menu is opened instead of exiting.
            if (!hasNavigationStack() && !hasMultipleBaseFragments()) {
                menuController.open(rootMenuItemProvider.provideRootMainMenuItem());
            } else {
                rootNavigationController.exit();
            }
            return true;
        }

        if (openRootIfSingleFragment()) {
            return true;
        }

        rootNavigationController.exit();
        return true;
    }

    private void handleNonMenuIntent(@NonNull Intent intent) {
        if (handleExploreTwoIntent(intent)) {
            return;
        }
        if (handleNewChatIntent(intent)) {
            return;
        }
        if (handleExploreItemIntent(intent)) {
            return;
        }
        if (handleCommentsIntent(intent)) {
            return;
        }

        // Reached only when none of the four handlers above claimed the intent.
        String action = intent.getAction();
        boolean isViewAction = Intent.ACTION_VIEW.equals(action);
        boolean isFollowLinkAction = "ACTION_FOLLOW_LINK".equals(action);

        if (intent.hasExtra("intent.profile_data")) {
            rootNavigationController.navigateTo("TAG_PROFILE_FRAGMENT", intent);
        } else if (intent.hasExtra("intent.user_list_type")) {
            rootNavigationController.navigateTo("NewUserListFragment", intent);
        } else {
            if (isViewAction || isFollowLinkAction) {
                if (deepLinkHandler.handle(intent)) {
                    // A null intent package makes the comparison false; for example, a link whose
                    // package matches the app package leaves fromSourceIntent true, and any other
                    // package sets it to false.
                    fromSourceIntent = (activity.getPackageName().equals(intent.getPackage()));
                } else {
                    // A failed deep link leaves fromSourceIntent as processIntent set it, true,
                    // and only clears the menu cache.
                    menuController.clearCache();
                }
            } else {
                if (intent.hasExtra("intent.just.start_fragment")) {
                    rootNavigationController.navigateTo(intent.getStringExtra("intent.just.start_fragment"), intent);
                } else {
                    String tag = null;
                    Bundle bundle = intent.getExtras();
                    // If the intent has no extras at all, bundle is null, the soft assert fires,
                    // and the root menu item's name is used with a null bundle.
                    if (bundle != null && bundle.containsKey("intent.gallery.type")) {
                        tag = ((Gallery.NonMenuType) bundle.getSerializable("intent.gallery.type")).name();
                    } else {
                        SoftAssert.fail("try open unexpected link " + intent.getData());
                        tag = rootMenuItemProvider.provideRootMainMenuItem().name();
                    }
                    rootNavigationController.navigateTo(tag, bundle);
                    menuController.clearCache();
                }
            }
        }

    }

    /**
     * Always returns true, because handleBackPress never returns false.
     */
    public boolean navigateBack() {
        return handleBackPress();
    }

    /**
     * A null bundle keeps the current value, while a bundle without the key gives false, which is
     * Bundle.getBoolean's default.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            fromSourceIntent = savedInstanceState.getBoolean("STATE_SOURCE_INTENT_TYPE_KEY");
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("STATE_SOURCE_INTENT_TYPE_KEY", fromSourceIntent);
    }

    public void processIntent(@Nullable Intent intent) {
        // Set before the early return, so null and already-processed intents also count as source
        // intents for the next back press.
        fromSourceIntent = true;
        if (intent == null || processIntentController.isIntentProcessed(intent)) {
            if (intent != null) {
                // clean intent
                intent.replaceExtras(new Bundle());
            }
            menuController.processMenuIntent(null);
            return;
        }

        // The id may be null when the extra is absent, and it is passed on unchanged.
        String processIntentId = intent.getStringExtra("intent.id");
        processIntentController.setProcessIntentId(processIntentId);

        featuredController.handleIntent(intent);
        // An explicit package is kept; the extra only fills in a missing one, which later feeds
        // the package comparison in the deep-link branch.
        if (intent.getPackage() == null && intent.hasExtra("intent.package.name")) {
            intent.setPackage(intent.getStringExtra("intent.package.name"));
        }

        // The presence of this extra is the only switch between menu and non-menu routing; its
        // value is never read.
        if (intent.hasExtra("intent.nonmenu.fragment")) {
            handleNonMenuIntent(intent);
        } else {
            menuController.processMenuIntent(intent);
        }
    }
}
