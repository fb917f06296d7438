package mobi.garlavel.profile.myactivity.holders;

import android.view.View;
import android.widget.TextView;

import b30.ItemPayload;
import b30.ListItemHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import e4.FeedCallbacks;

import co.milavia.bricks.extras.utils.DisplayUtils;

import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryItem;
public class CategoryHolder extends ListItemHolder<ItemPayload> {

    @BindView(R.id.categoryText)
    protected TextView categoryText;

    public CategoryHolder(View rootView, FeedCallbacks feedCallbacks) {
        super(rootView, feedCallbacks);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bindItem(ItemPayload payload, int position) {
        // The payload must be a CategoryItem, or the cast throws ClassCastException.
        CategoryItem categoryItem = (CategoryItem) payload;
        Category category = categoryItem.getCategory();
        categoryText.setText(category.title);
        // 12dp of top padding applies only when hasTopOffset is set. Otherwise the padding is
        // reset to 0 so a recycled row does not keep it.
        int topPadding = category.hasTopOffset ? DisplayUtils.dpToPx(itemView.getContext(), 12) : 0;
        itemView.setPadding(0, topPadding, 0, 0);
    }
}
