/*
 * Row holder for search lists that binds a title view and a caption view and carries the row's
 * data in item. SearchFragment's click handler reads that item back through the view's tag.
 */
package mobi.garlavel.search;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

public class SearchItemHolder<D> extends RecyclerView.ViewHolder {
    @BindView(R.id.caption)
    protected TextView captionView;
    public D item;
    @BindView(butterknife.R.id.title)
    protected TextView titleView;

    public SearchItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setCaption(@Nullable String caption) {
        // An empty or null caption hides the view with GONE (8) so it takes no space; any text
        // makes it visible again, which matters for recycled rows.
        if (TextUtils.isEmpty(caption)) {
            this.captionView.setVisibility(8);
            return;
        }
        this.captionView.setVisibility(0);
        this.captionView.setText(caption);
    }

    public void setTitleIcon(Drawable drawable) {
        this.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }
}
