/*
 * A LinearLayoutManager with the standard constructors that reports no support for predictive item
 * animations, so RecyclerView runs only simple item animations for this list.
 */
package mobi.garlavel.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NpaGridLayoutManager extends LinearLayoutManager {
    public NpaGridLayoutManager(final Context context) {
        super(context);
    }

    public NpaGridLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
