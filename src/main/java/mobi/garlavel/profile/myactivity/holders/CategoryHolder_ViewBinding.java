/*
 * Looks up CategoryHolder's title view by id, failing at construction if the layout lacks it, and
 * clears that reference on unbind. A second unbind throws IllegalStateException.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class CategoryHolder_ViewBinding implements Unbinder {
    private CategoryHolder target;

    @UiThread
    public CategoryHolder_ViewBinding(CategoryHolder target, View source) {
        this.target = target;

        target.categoryText = Utils.findRequiredViewAsType(source, R.id.categoryText, "field 'categoryText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind fail the check above.
        this.target = null;

        target.categoryText = null;
    }
}
