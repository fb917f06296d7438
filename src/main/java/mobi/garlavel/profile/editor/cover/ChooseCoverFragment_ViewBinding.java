/*
 * Binds a ChooseCoverFragment's toolbar view and its grid column count once the base
 * content-fragment binding has run, and undoes the view part on unbind. Construction fills the
 * fragment's fields. Unbind clears this class's toolbar first and then hands over to the base
 * class.
 */
package mobi.garlavel.profile.editor.cover;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.elneren.mobileads.R;

import mobi.garlavel.gallery.AbstractContentFragment_ViewBinding;

public class ChooseCoverFragment_ViewBinding extends AbstractContentFragment_ViewBinding {
    private ChooseCoverFragment target;

    @UiThread
    public ChooseCoverFragment_ViewBinding(ChooseCoverFragment target, View source) {
        super(target, source);
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Context context = source.getContext();
        // The column count is read through the source view's context, so the configuration in
        // effect at bind time decides it.
        this.target.columnCount = context.getResources().getInteger(com.americasbestpics.R.integer.grid_columns);
    }

    @Override
    public void unbind() {
        ChooseCoverFragment target = this.target;
        // A second call finds target already null and throws, so the bindings can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
