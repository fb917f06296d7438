/*
 * Fills a MenuToolbarResourcesHolder with three toolbar drawables loaded from a Context: the small
 * menu arrow, the hamburger icon and the back arrow. No views are bound, so all the work happens
 * during construction and unbind has nothing to undo.
 */
package mobi.garlavel.main.menu.regular;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class MenuToolbarResourcesHolder_ViewBinding implements Unbinder {
    @UiThread
    @Deprecated
    public MenuToolbarResourcesHolder_ViewBinding(MenuToolbarResourcesHolder target, View source) {
        // Only the view's Context is used; this constructor delegates to the Context overload.
        this(target, source.getContext());
    }

    @UiThread
    public MenuToolbarResourcesHolder_ViewBinding(MenuToolbarResourcesHolder target,
            Context context) {
        // ContextCompat picks the drawable loading call that suits the running API level.
        target.mMenuIcon = ContextCompat.getDrawable(context, R.drawable.arrow_menu_small);
        target.mMenuHamburgerIcon = ContextCompat.getDrawable(context, R.drawable.ic_hamburger_menu);
        target.mBackIcon = ContextCompat.getDrawable(context, R.drawable.arrow_back);
    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
