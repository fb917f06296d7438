/*
 * Assigns a presenter and a navigation coordinator straight into public fields of a
 * CreateChatFragment; each static method overwrites its field with no null check, so the caller
 * decides order and timing.
 */
package app.chat.search;

import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment;

import navigation.commands.MainCoordinator;

public final class CreateChatFragmentInjector
{
    public static void injectPresenter(CreateChatFragment instance, ChatSearchPresenter value)
    {
        instance.presenter = value;
    }

    public static void injectRootNavigationController(CreateChatFragment instance, MainCoordinator value)
    {
        instance.rootNavigationController = value;
    }
}
