package app.download;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.menu.MenuItem;

public class MenuItemState {

    private static final String MENU_ITEM_KEY = "MENU_ITEM_KEY";
    private static final String MENU_ITEM_DATA_KEY = "MENU_ITEM_DATA_KEY";
    private @Nullable MenuItem menuItemType;
    private @Nullable Object data;

    public @Nullable MenuItem getMenuItemType() {
        return menuItemType;
    }

    public @Nullable Object getData() {
        return data;
    }

    /**
     * Keeps the previous menuItemType when the bundle has no type key. A stored name that matches
     * no MenuItem constant makes valueOf throw IllegalArgumentException. data is always
     * overwritten, with null when absent.
     */
    public void restoreState(Bundle savedInstanceState) {
        String type = savedInstanceState.getString(MENU_ITEM_KEY);
        if (type != null) {
            menuItemType = MenuItem.valueOf(type);
        }
        data = savedInstanceState.getParcelable(MENU_ITEM_DATA_KEY);
    }

    /**
     * Nothing is written without a type, so data alone is never saved. data must be Parcelable or
     * the cast throws.
     */
    public void saveState(Bundle outState) {
        if (menuItemType != null) {
            outState.putString(MENU_ITEM_KEY, menuItemType.toString());
            if (data != null) {
                outState.putParcelable(MENU_ITEM_DATA_KEY, (Parcelable) data);
            }
        }
    }

    public void setMenuItem(@NonNull MenuItem menuItemType, @Nullable Object data) {
        this.menuItemType = menuItemType;
        this.data = data;
    }
}
