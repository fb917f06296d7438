/*
 * ButterKnife binding built on the toolbar binding: the constructor lets the superclass bind its
 * views first, then looks up the required glider view on target; unbind clears glider and then
 * calls the superclass unbind.
 */
package mobi.garlavel.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class ProfileStubFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    public ProfileStubFragment target;

    @UiThread
    public ProfileStubFragment_ViewBinding(ProfileStubFragment target, View source) {
        super(target, source);

        this.target = target;

        target.glider = Utils.findRequiredView(source, R.id.glider, "field 'glider'");
    }

    @Override
    public void unbind() {
        ProfileStubFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.glider = null;

        super.unbind();
    }
}
