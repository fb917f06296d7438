/*
 * Holds one row of the region chooser list: construction binds the row's text and icon views, and
 * a click on the row passes the region of the most recently set entity to the listener.
 */
package mobi.garlavel.international.chooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.americasbestpics.R;

public class RegionChooserItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.regionChooserItemText)
    protected TextView regionChooserItemText;
    @BindView(R.id.regionChooserItemIcon)
    protected ImageView regionChooserItemIcon;

    private final RegionChooserListenerProxy listener;
    private RegionUIEntity entity;

    public RegionChooserItemHolder(View itemView, RegionChooserListenerProxy listener) {
        super(itemView);
        this.listener = listener;
        // Binding here fills both view fields and attaches the row click handler, so the fields
        // are usable only after this line.
        ButterKnife.bind(this, itemView);
    }

    public void setRegionUIEntity(RegionUIEntity entity) {
        this.entity = entity;
    }

    @OnClick(R.id.regionChooserItem)
    protected void onClick() {
        // Precondition: setRegionUIEntity must have been called before the row can be clicked,
        // because entity starts out null.
        listener.onCountryClicked(entity.getRegion());
    }
}
