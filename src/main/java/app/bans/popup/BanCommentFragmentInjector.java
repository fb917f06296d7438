/*
 * Static setters that place a BannedCommentPresenter into a BanCommentFragment's commentPresenter
 * field and a ViewModelProvider.Factory into its viewModelFactory field, with no null checks.
 */
package app.bans.popup;

import androidx.lifecycle.ViewModelProvider;

import mobi.garlavel.bans.user.BanCommentFragment;

public final class BanCommentFragmentInjector {
    public static void injectCommentPresenter(BanCommentFragment banCommentFragment, BannedCommentPresenter bannedCommentPresenter) {
        banCommentFragment.commentPresenter = bannedCommentPresenter;
    }

    public static void injectViewModelFactory(BanCommentFragment banCommentFragment, ViewModelProvider.Factory factory) {
        banCommentFragment.viewModelFactory = factory;
    }
}
