/*
 * Moves the activity's content view up and down by the height a ConsentScreenState reports,
 * keeping its bottom padding in step. bind stores the view and height source, and on the content
 * view's next pre-draw it enlarges the view's layout height and bottom padding by that height.
 * animateTranslation then either shows the host and slides the content back to rest, or slides it
 * up by the full height and hides the host. unbind removes the pending listener, cancels tracked
 * animations and drops both references.
 */
package app.requests.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewKt;

import kotlin.Unit;

import app.gallery2.ActivityHolder;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import ui.animation.AnimatorTracker;

public class BottomPaddingAnimator {
    @Nullable private View view;
    private final MessengerToolbarHelper host;
    @Nullable private ConsentScreenState heightProvider;
    private final ActivityHolder viewProvider;
    private final AnimatorTracker animatorTracker;
    private OneShotPreDrawListener listenerHandle;


    public BottomPaddingAnimator(MessengerToolbarHelper host, ActivityHolder viewProvider) {
        this.host = host;
        this.viewProvider = viewProvider;
        animatorTracker = new AnimatorTracker();
    }

    /**
     * Runs once before the next draw; the Unit return only satisfies the Kotlin doOnPreDraw
     * callback type. Example: a view 800 high with a provider height of 200 gets layout height
     * 1000 and bottom padding 200.
     */
    private Unit adjustPaddingForHeight(View contentView) {
        final int contentViewHeight = contentView.getHeight();
        contentView.getLayoutParams().height = contentViewHeight + heightProvider.getHeight();
        contentView.setPadding(0, 0, 0, heightProvider.getHeight());
        return Unit.INSTANCE;
    }

    public void bind(View view, AnimatedHost host, ConsentScreenState consentScreenState) {
        this.view = view;
        heightProvider = consentScreenState;

        listenerHandle = ViewKt.doOnPreDraw(viewProvider.getContentView(), this::adjustPaddingForHeight);
    }

    public void unbind() {
        if (listenerHandle != null) {
            listenerHandle.removeListener();
        }

        animatorTracker.cancelAll();
        if (view != null) {
            view.setOnFocusChangeListener(null);
        }
        view = null;
        heightProvider = null;
    }



    /**
     * Needs bind to have run, since both branches read heightProvider. Any non-zero value,
     * whatever its sign or size, selects the show branch; only zero selects the hide branch.
     */
    public void animateTranslation(final int translationY) {

        final View contentView = viewProvider.getContentView();
        if (translationY != 0) {
            host.show();

            // Duration is twice the height in milliseconds, so a height of 300 gives a 600 ms
            // slide.
            ViewPropertyAnimator keyboardAnimator = contentView.animate()
                    .setDuration((long) (heightProvider.getHeight() * 2.0F))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            contentView.setPadding(0, 0, 0, heightProvider.getHeight());
                        }

                    })
                    .translationY(0);
            animatorTracker.trackViewPropertyAnimator(keyboardAnimator);


        } else {
            int y = -heightProvider.getHeight();

            ViewPropertyAnimator keyboardAnimator = contentView.animate()
                    .setDuration((long) (heightProvider.getHeight() * 2.0F))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            host.hide();
                        }

                    })
                    .translationY(y);
            animatorTracker.trackViewPropertyAnimator(keyboardAnimator);
            // Padding is cleared at once, while the other branch puts it back only after its slide
            // ends.
            contentView.setPadding(0, 0, 0, 0);
        }
    }


    public interface AnimatedHost {}
}
