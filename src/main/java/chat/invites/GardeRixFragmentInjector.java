/*
 * Static helpers that assign a navigation coordinator and a presenter straight into fields of a
 * GardeRixFragment, one field per method, with no checks on the values.
 */
package chat.invites;

import mobi.garlavel.messenger2.ui.invites.GardeRixFragment;

import navigation.commands.MainCoordinator;

public final class GardeRixFragmentInjector {
    public static void injectRootNavigationController(GardeRixFragment gardeRixFragment, MainCoordinator mainCoordinator) {
        gardeRixFragment.rootNavigationController = mainCoordinator;
    }

    public static void injectPresenter(GardeRixFragment invitesFragment, GardeRixPresenter presenter) {
        invitesFragment.presenter = presenter;
    }
}
