/*
 * Shows a category title row in the activity list. bind casts the item to CategoryAdapterItem,
 * sets the title and applies an optional top padding.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import co.milavia.bricks.extras.utils.DisplayUtils;
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
public class CategoryHolder extends RecyclerViewBaseHolder<AdapterItem> {

    @BindView(R.id.categoryText)
    protected TextView categoryText;

    public CategoryHolder(View rootView, RecyclerOnHolderClickListener holderClickListener) {
        super(rootView, holderClickListener);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(AdapterItem payload, int position) {
        // An adapter item of any other class throws ClassCastException here.
        CategoryAdapterItem categoryItem = (CategoryAdapterItem) payload;
        Category category = categoryItem.getCategory();
        categoryText.setText(category.title);
        // A top offset of 12 dp is converted to device pixels; without the offset the padding is
        // 0.
        int topPadding = category.hasTopOffset ? DisplayUtils.dpToPx(itemView.getContext(), 12) : 0;
        // All four sides are set on every bind, so a recycled row never keeps an earlier offset;
        // left, right and bottom are always 0.
        itemView.setPadding(0, topPadding, 0, 0);
    }
}
