/*
 * Binds the toolbar color field of BlockedListActivity after the parent class binds the shared
 * toolbar views.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import mobi.garlavel.R;
import mobi.garlavel.app.FragmentToolbarActivity_ViewBinding;

public class BlockedListActivity_ViewBinding extends FragmentToolbarActivity_ViewBinding {

    @UiThread
    public BlockedListActivity_ViewBinding(BlockedListActivity target) {
        // With no view given, the window's decor view serves as the root for binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlockedListActivity_ViewBinding(BlockedListActivity target, View source) {
        super(target, source);

        Context context = source.getContext();
        // Resolves the color through the view's context, so it follows that context's theme and
        // resources.
        target.mToolbarColor = ContextCompat.getColor(context, R.color.darkBlue);
    }
}
