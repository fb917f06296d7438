/*
 * Tab item that shows only a title in the tab_text view of its layout; icon binding does nothing.
 */
package mobi.garlavel.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mobi.garlavel.R;

public class TextTabItem extends FragmentTabWidget.TabItemBase {

    public TextTabItem(int layoutRes, String title) {
        super(layoutRes, title);
    }

    @Override
    protected void bindTitle(View tabView, String title) {
        TextView textView = tabView.findViewById(R.id.tab_text);
        // A layout without tab_text just gets no title and no error.
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    protected void bindIcon(View tabView, @Nullable Drawable icon) {
    }

    @Override
    protected void bindSelectedIcon(View tabView, @Nullable Drawable icon) {
    }
}
