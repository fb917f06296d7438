/*
 * A RecyclerView that reports accessibility as disabled to its own logic. It lives in the
 * androidx.recyclerview.widget package because the check it overrides is package-private.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DisabledAccessibilityRecyclerView extends RecyclerView {

    public DisabledAccessibilityRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DisabledAccessibilityRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DisabledAccessibilityRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always false, so RecyclerView code that consults this check acts as if no accessibility
     * service were on.
     */
    @Override
    boolean isAccessibilityEnabled() {
        return false;
    }
}
