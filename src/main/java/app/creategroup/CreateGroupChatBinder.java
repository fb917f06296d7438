/*
 * Stores the given presenter directly in the fragment's presenter field, with no null check or
 * other work.
 */
package app.creategroup;

import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment;

public final class CreateGroupChatBinder {

    public static void setRouter(CreateGroupChatFragment fragment, CreateChatPresenter presenter) {
        fragment.presenter = presenter;
    }
}
