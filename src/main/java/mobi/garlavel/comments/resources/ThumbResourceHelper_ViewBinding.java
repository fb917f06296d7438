/*
 * Loads the base icon corner radius, as whole pixels for the current display density, into
 * ThumbResourceHelper when ButterKnife binds it.
 */
package mobi.garlavel.comments.resources;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.americasbestpics.R;

public class ThumbResourceHelper_ViewBinding implements Unbinder {
    @Deprecated
    @UiThread
    public ThumbResourceHelper_ViewBinding(ThumbResourceHelper thumbResourceHelper, View view) {
        // Forwards to the Context constructor using the view's context, so both entries give the
        // same value.
        this(thumbResourceHelper, view.getContext());
    }

    @UiThread
    public ThumbResourceHelper_ViewBinding(ThumbResourceHelper thumbResourceHelper, Context context) {
        thumbResourceHelper.mBaseIconCornersRadius = context.getResources().getDimensionPixelSize(R.dimen.base_icon_corners_rad);
    }

    /**
     * The body is empty because only a number was copied and no views or listeners need releasing.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
