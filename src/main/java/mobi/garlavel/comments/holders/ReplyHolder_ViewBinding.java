/*
 * Adds a reply row's level views to the common binding: a dots view, a badge container and the
 * level text. Each is required and none gets a listener, so unbind only clears these three fields
 * before calling the common unbind.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.DotsView;

public final class ReplyHolder_ViewBinding extends CommonCommentHolder_ViewBinding {
    private ReplyHolder target;

    @UiThread
    public ReplyHolder_ViewBinding(ReplyHolder target, View source) {
        super(target, source);

        this.target = target;

        target.levelsView = Utils.findRequiredViewAsType(source, R.id.levelsView, "field 'levelsView'", DotsView.class);
        target.levelBadgeContainer = Utils.findRequiredView(source, R.id.levelBadgeContaier, "field 'levelBadgeContainer'");
        // The base binding also looks up R.id.level, but as optional, so in reply rows
        // levelTextView and userLevelText hold the same view. Here the id is required.
        target.userLevelText = Utils.findRequiredViewAsType(source, R.id.level, "field 'userLevelText'", TextView.class);
    }

    @Override
    public void unbind() {
        ReplyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.levelsView = null;
        target.levelBadgeContainer = null;
        target.userLevelText = null;

        super.unbind();
    }
}
