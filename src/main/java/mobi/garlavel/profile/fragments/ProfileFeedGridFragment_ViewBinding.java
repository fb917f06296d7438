/*
 * Binds the additionalLayout view of a ProfileFeedGridFragment on top of the base content-fragment
 * binding and clears it again on unbind; the other profile grid bindings extend this class.
 */
package mobi.garlavel.profile.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.gallery.AbstractContentFragment_ViewBinding;

public class ProfileFeedGridFragment_ViewBinding extends AbstractContentFragment_ViewBinding {
    private ProfileFeedGridFragment target;

    @UiThread
    public ProfileFeedGridFragment_ViewBinding(ProfileFeedGridFragment target, View source) {
        super(target, source);
        this.target = target;

        // The lookup throws if the inflated layout has no additionalLayout view, so every layout
        // used with this fragment type needs one.
        target.additionalLayout = Utils.findRequiredView(source, R.id.additionalLayout, "field 'mAdditionalLayout'");
    }

    @Override
    public void unbind() {
        ProfileFeedGridFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.additionalLayout = null;

        super.unbind();
    }
}
