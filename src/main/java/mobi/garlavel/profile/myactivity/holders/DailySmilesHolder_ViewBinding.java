/*
 * Adds DailySmilesHolder's count, time and icon views to the avatar binding. The parent
 * constructor runs first, and unbind clears these three fields before the parent clears its own.
 * Each view is a required lookup, so a layout missing any of these ids fails at construction.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

public class DailySmilesHolder_ViewBinding extends AbstractActivityHolder_ViewBinding {
    private DailySmilesHolder target;

    @UiThread
    public DailySmilesHolder_ViewBinding(DailySmilesHolder target, View source) {
        super(target, source);

        this.target = target;

        target.smilesCount = Utils.findRequiredViewAsType(source, R.id.smilesCount, "field 'smilesCount'", TextView.class);
        target.smilesDateTime = Utils.findRequiredViewAsType(source, R.id.smilesDateTime, "field 'smilesDateTime'", TextView.class);
        target.ivSmileIcon = Utils.findRequiredViewAsType(source, R.id.ivSmileIcon, "field 'ivSmileIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        DailySmilesHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the local target first makes a repeated unbind throw here, before the parent is
        // reached.
        this.target = null;

        target.smilesCount = null;
        target.smilesDateTime = null;
        target.ivSmileIcon = null;

        super.unbind();
    }
}
