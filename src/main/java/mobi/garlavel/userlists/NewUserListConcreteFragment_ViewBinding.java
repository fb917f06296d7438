/*
 * View binding that runs the parent feed binding first and then stores the status bar height
 * dimension in the fragment.
 */
package mobi.garlavel.userlists;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;
import mobi.garlavel.gallery.RefreshableFeedFragment_ViewBinding;

public class NewUserListConcreteFragment_ViewBinding extends RefreshableFeedFragment_ViewBinding {

    @UiThread
    public NewUserListConcreteFragment_ViewBinding(NewUserListConcreteFragment target, View source) {
        super(target, source);
        Resources resources = source.getContext().getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the current display,
        // rounding so that a non-zero size is at least one pixel.
        target.statusBarHeight = resources.getDimensionPixelSize(R.dimen.status_bar_height);
    }
}
