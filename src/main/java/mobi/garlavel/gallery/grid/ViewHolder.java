/*
 * A minimal RecyclerView holder that keeps a data item and its thumb ImageView.
 */
package mobi.garlavel.gallery.grid;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

public class ViewHolder<D> extends RecyclerView.ViewHolder {
    @BindView(R.id.thumb)
    public ImageView image;
    public D item;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Views are bound here rather than in the constructor, so image is null until the first
     * bindData call. Each call binds again.
     */
    public void bindData(D item) {
        this.item = item;
        ButterKnife.bind(this, itemView);
    }
}
