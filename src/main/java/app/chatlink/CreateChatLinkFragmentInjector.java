/*
 * Stores the given presenter in the fragment's presenter field and replaces any earlier value. A
 * null presenter is stored as is.
 */
package app.chatlink;

import mobi.garlavel.messenger2.ui.createchat.group.chatlink.CreateChatLinkFragment;

public final class CreateChatLinkFragmentInjector {
    public static void injectPresenter(final CreateChatLinkFragment fragment, final ChatLinkPresenter presenter) {
        fragment.presenter = presenter;
    }
}
