/*
 * Shows one line of text as a list row; the constructor binds the text view from the row, and bind
 * copies the payload's data into it.
 */
package mobi.garlavel.userlists;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import holders.BindableHolder;
import holders.ItemPayload;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

public class EndListMessageHolder extends BindableHolder <ItemPayload> {

    /**
     * Layout for this row; callers inflate it to get the view passed to the constructor.
     */
    @LayoutRes
    public static int layoutId = R.layout.user_list_endtext;

    @BindView(R.id.endText)
    protected TextView mTextView;

    public EndListMessageHolder(View itemView) {
        super(itemView, null);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ItemPayload item, int position) {
        // item.data must be a String or null, or this cast throws ClassCastException.
        mTextView.setText((String) item.data);
    }

}
