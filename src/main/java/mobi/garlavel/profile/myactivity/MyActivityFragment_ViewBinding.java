/*
 * Extends the profile feed grid binding for MyActivityFragment by binding its swipe-refresh layout
 * and loading the empty-activity string. The parent constructor runs first, so additionalLayout is
 * already set when this code runs. Unbind clears this class's view and then lets the parent clear
 * its own.
 */
package mobi.garlavel.profile.myactivity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.profile.fragments.ProfileFeedGridFragment_ViewBinding;

public class MyActivityFragment_ViewBinding extends ProfileFeedGridFragment_ViewBinding {
    private MyActivityFragment target;

    @UiThread
    public MyActivityFragment_ViewBinding(MyActivityFragment target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout lacks this id, so the fragment's layout must contain it.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutMyActivity, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mNoActivityString = resources.getString(R.string.activity_empty);
    }

    @Override
    public void unbind() {
        MyActivityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the view is cleared; mNoActivityString keeps its value.
        target.mSwipeRefreshLayout = null;
        super.unbind();
    }
}
