/*
 * Keeps the currently selected main menu item for one activity scope. It carries that item across
 * saved instance state as the enum constant's string form.
 */
package mobi.garlavel.gallery.cache;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.main.menu.MainMenuItem;

@ActivityScope
public class CurrentMenuItemProvider {

	private static final String MENU_ITEM_KEY = "MENU_ITEM_KEY";

	@Nullable
	private MainMenuItem currentMenuItem;

	@Inject
	public CurrentMenuItemProvider() {
		//for dagger
	}

	@Nullable
	public MainMenuItem getCurrentMenuItem() {
		return currentMenuItem;
	}

	/**
	 * A missing key leaves the current item as it is. A stored string that matches no MainMenuItem
	 * constant makes valueOf throw IllegalArgumentException.
	 */
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		String stringMenuItem = savedInstanceState.getString(MENU_ITEM_KEY);
		if (stringMenuItem != null) {
			currentMenuItem = MainMenuItem.valueOf(stringMenuItem);
		}
	}

	/**
	 * When no item is set, nothing is written. A later restore from this bundle then keeps
	 * whatever value the field already holds.
	 */
	public void onSaveInstanceState(Bundle outState) {
		if (currentMenuItem != null) {
			outState.putString(MENU_ITEM_KEY, currentMenuItem.toString());
		}
	}

	public void setCurrentMenuItem(@NonNull MainMenuItem menuItem) {
		currentMenuItem = menuItem;
	}
}
