/*
 * Binds the holder's text and icon fields to their layout views by id and sends clicks on the row
 * view to the holder's onClick. Unbind undoes both steps and may be called once only. Each lookup
 * throws if the required view is missing or has the wrong type, and the exception message names
 * the field or method.
 */
package mobi.garlavel.international.chooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class RegionChooserItemHolder_ViewBinding implements Unbinder {
    private RegionChooserItemHolder target;

    private View regionClickView;

    @UiThread
    public RegionChooserItemHolder_ViewBinding(final RegionChooserItemHolder target, View source) {
        this.target = target;

        target.regionChooserItemText = Utils.findRequiredViewAsType(source, R.id.regionChooserItemText, "field 'regionChooserItemText'", TextView.class);
        target.regionChooserItemIcon = Utils.findRequiredViewAsType(source, R.id.regionChooserItemIcon, "field 'regionChooserItemIcon'", ImageView.class);
        // The row view is kept in a field so unbind can detach its listener later.
        View view = Utils.findRequiredView(source, R.id.regionChooserItem, "method 'onClick'");
        regionClickView = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick
        // burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegionChooserItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other fields makes any second unbind throw rather than clear
        // the fields again.
        this.target = null;

        target.regionChooserItemText = null;
        target.regionChooserItemIcon = null;

        // The anonymous listener holds the holder, so removing it drops that reference from the
        // row view.
        regionClickView.setOnClickListener(null);
        regionClickView = null;
    }
}
