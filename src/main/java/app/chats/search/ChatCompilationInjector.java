/*
 * Static helpers that assign four dependencies straight into fields of
 * ExploreTwoChatCompilationFragment. Those fields must be accessible from this package for these
 * assignments to compile.
 */
package app.chats.search;

import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment;
import mobi.garlavel.social.share.ShareController;

import app.chat.cache.ChatFeedCache2;
import app.messenger.chat.ChatOpenPresenter;
import gallery.share.SharePresenter;

public final class ChatCompilationInjector {

    /**
     * Sets the fragment's interaction field.
     */
    public static void injectPresenter(ExploreTwoChatCompilationFragment fragment, ChatOpenPresenter chatInteractionPresenter) {
         fragment.interaction = chatInteractionPresenter;
    }

    /**
     * Assigns the ChatFeedCache2 to the fragment's repository field.
     */
    public static void injectNavigator(ExploreTwoChatCompilationFragment fragment, ChatFeedCache2 feedRepository) {
       fragment.repository = feedRepository;
    }

    public static void injectShareManager(ExploreTwoChatCompilationFragment fragment, ShareController shareController) {
        fragment.shareController = shareController;
    }

    /**
     * Assigns the SharePresenter to the sharePopupController field.
     */
    public static void injectChatRouter(ExploreTwoChatCompilationFragment fragment, SharePresenter sharePopupController) {
        fragment.sharePopupController = sharePopupController;
    }
}
