/*
 * Binds the shared ban-screen views of a BanFragment on top of the toolbar bindings made by the
 * parent binding class. The parent constructor runs first, then four required views are looked up
 * under source and assigned to the target's fields. Unbind clears those fields before handing over
 * to the parent, so each level clears its own views.
 */
package mobi.garlavel.bans.moderator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class BanFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    private BanFragment target;

    /**
     * @param target target
     * @param source source
     */
    @UiThread
    public BanFragment_ViewBinding(BanFragment target, View source) {
        // Calling the parent first means the toolbar views are bound before this class's fields.
        super(target, source);

        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        // This id comes from another library's R class, not the app's own R class.
        target.recyclerView = Utils.findRequiredViewAsType(source, com.mibefen.sdk.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.textViewBanCaption = Utils.findRequiredViewAsType(source, R.id.textview_ban_caption, "field 'textViewBanCaption'", TextView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
    }

    @Override
    public void unbind() {
        BanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Each class in the binding chain keeps its own private target, so the parent's unbind
        // runs its own already-cleared check independently.
        this.target = null;

        target.rootLayout = null;
        target.recyclerView = null;
        target.textViewBanCaption = null;
        target.progressView = null;

        // The parent is released last, after this level's fields are nulled.
        super.unbind();
    }
}
