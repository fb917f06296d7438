/*
 * One static setter that writes the given presenter into an ExploreTwoTabsFragment's presenter
 * field.
 */
package app.explore.tabs;

import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment;

/**
 * Injects the fields of {@link ExploreTwoTabsFragment}.
 */
public final class ExploreTwoTabsInjector {

  public static void injectPresenter(ExploreTwoTabsFragment instance, ExploreTwoTabsPresenter presenter) {
    instance.presenter = presenter;
  }
}
