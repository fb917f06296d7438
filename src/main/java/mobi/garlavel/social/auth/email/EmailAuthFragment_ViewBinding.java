package mobi.garlavel.social.auth.email;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.FragmentTabWidget;

public final class EmailAuthFragment_ViewBinding implements Unbinder {
    public EmailAuthFragment target;

    @UiThread
    public EmailAuthFragment_ViewBinding(EmailAuthFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type, and the message
        // names the field. actionView's id comes from com.americasbestpics.R, not mobi.garlavel.R.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FragmentTabWidget.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.actionView = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.action_view, "field 'actionView'", TextView.class);
    }

    @Override
    public void unbind() {
        EmailAuthFragment target = this.target;
        // Clearing target first marks the binding as spent, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.actionView = null;
    }
}
