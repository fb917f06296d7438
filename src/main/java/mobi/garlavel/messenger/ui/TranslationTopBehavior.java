/*
 * Coordinator layout behavior that keeps a view placed just below a connection toast or the
 * requests count bar. layoutDependsOn picks those two views by id. Whenever one of them moves or
 * changes size, the child's vertical translation is set to the dependency's bottom plus the
 * dependency's own translation.
 */
package mobi.garlavel.messenger.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mobi.garlavel.R;

public class TranslationTopBehavior extends CoordinatorLayout.Behavior<View> {

    public TranslationTopBehavior() {
        super();
    }

    public TranslationTopBehavior(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child,
                                   @NonNull View dependency) {
        return (dependency.getId() == R.id.connection_toast) || (dependency.getId() == R.id.requests_count_root);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child,
                                          @NonNull View dependency) {
        // Example: a dependency with bottom 48 px and translation -48 px puts the child at offset
        // 0. Returning true reports that the child's position changed.
        child.setTranslationY(dependency.getTranslationY() + dependency.getBottom());
        return true;
    }
}
