/*
 * Static setters that put a navigation coordinator and a snackbar helper straight into a
 * BanFragment's fields; they only assign, so nothing is set until they run.
 */
package app.ban;

import mobi.garlavel.bans.moderator.BanFragment;

import navigation.commands.MainCoordinator;

import mobi.garlavel.util.SnackHelper;

public final class BanFragmentBinder {

    public static void bindReportSource(BanFragment fragment, MainCoordinator rootNavigationController){
        fragment.rootNavigationController = rootNavigationController;
    }

    public static void bindSecondaryCallback(BanFragment fragment, SnackHelper snackHelper){
        fragment.snackHelper = snackHelper;
    }
}
