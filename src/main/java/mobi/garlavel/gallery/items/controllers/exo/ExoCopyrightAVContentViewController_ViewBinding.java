package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ExoCopyrightAVContentViewController_ViewBinding extends ExoAVContentViewController_ViewBinding {
    private ExoCopyrightAVContentViewController target;

    @UiThread
    public ExoCopyrightAVContentViewController_ViewBinding(ExoCopyrightAVContentViewController target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife's findRequired helpers throw IllegalStateException when the id is absent
        // from source. The quoted field name only feeds that error message.
        target.copyrightView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyrightView'", ImageView.class);
        target.copyrightContainer = Utils.findRequiredView(source, R.id.copyrightContainer, "field 'copyrightContainer'");
    }

    @Override
    public void unbind() {
        ExoCopyrightAVContentViewController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.copyrightView = null;
        target.copyrightContainer = null;

        super.unbind();
    }
}
