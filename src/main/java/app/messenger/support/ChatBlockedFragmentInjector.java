/*
 * Assigns a MessengerSupportFragment as a ChatBlockedFragment's presenter field.
 */
package app.messenger.support;

import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment;

public final class ChatBlockedFragmentInjector
{
    /**
     * Assigns the value as given, with no null check.
     */
    public static void injectBlockedDependency(final ChatBlockedFragment chatBlockedFragment, final MessengerSupportFragment blockedInteractor) {
        chatBlockedFragment.presenter = blockedInteractor;
    }
}
