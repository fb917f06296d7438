/*
 * A FrameLayout that shows a dismissible in-app banner. It inflates its own layout, reads text,
 * duration and close type from XML attributes, and applies the colors of a NotificationType each
 * time show runs. show makes it visible and slides it in through NotificationAnimator; with close
 * type 0, an arc animation runs for the duration and then dismisses it. dismiss slides the banner
 * out, then hide sets it GONE and notifies the CloseListener. Every touch goes through a
 * GestureDetector and a SwipeHandler, which turn taps into listener calls and horizontal swipes
 * into a swipe callback or an immediate hide.
 */
package mobi.garlavel.notifications;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.americasbestpics.R;

import app.deviceid.EditTextAttrs;
import androidx.core.content.ContextCompat;
import app.list.visibility.SwipeGestureHandler;
import mobi.garlavel.view.drawable.ArcDrawable;
import app.widget.SwipeGestureListener;
import app.ui.ViewAnimations;
import app.ui.ViewUtils;

public class GalleryNotification extends FrameLayout {

    /**
     * Index 0 is the header, and show joins any further strings into the body.
     */
    private String[] notificationText;
    private int duration;
    /**
     * 0 means auto-dismiss after duration; any other value leaves dismissal to taps, swipes or
     * callers.
     */
    private int closeType;
    private NotificationType type = NotificationType.WHITE;
    /**
     * The default listener dismisses on either kind of tap; setNotificationListener replaces it,
     * after which taps do only what the new listener does.
     */
    private NotificationListener notificationListener = new NotificationListener() {
        @Override
        public void onNotificationClick(View view) {
            dismiss();
        }

        @Override
        public void onCloseClick(View view) {
            dismiss();
        }
    };
    /**
     * The default swipe reaction is an animated dismiss; it runs from SwipeHandler.lock.
     */
    private SwipeListener swipeListener = () -> dismiss();
    private final View.OnTouchListener touchListener = new TouchListener();
    /**
     * Left and right swipes lock the swipe handler and return false, so the detector does not
     * report them as consumed; down and scroll events are handed to the handler.
     */
    private final GestureDetector.OnGestureListener gestureListener = new SwipeGestureListener() {
        @Override
        public boolean onSwipeLeft() {
            swipeHandler.lock();
            return false;
        }

        @Override
        public boolean onSwipeRight() {
            swipeHandler.lock();
            return false;
        }

        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            return swipeHandler.onCancel(e);
        }

        @Override
        public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
            return swipeHandler.onScroll2(e1, e2);
        }
    };

    private final TextView header;
    private final TextView text;
    private final ImageView circle;
    private final FrameLayout circleArea;
    private final View layout;

    /**
     * Null after release, which makes TouchListener ignore every event.
     */
    @Nullable
    private GestureDetector gestureDetector;
    private ObjectAnimator bounceAnimator;
    private CloseListener closeListener;
    private NotificationAnimator animationHelper;
    private SwipeHandler swipeHandler;

    public GalleryNotification(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(getLayoutId(), this);
        layout = findViewById(R.id.notificationLayout);
        header = findViewById(R.id.notification_header);
        text = findViewById(R.id.notification_text);
        circle = findViewById(R.id.notification_circle);
        circleArea = findViewById(R.id.notification_circle_area);
        circleArea.setOnClickListener(this::onCircleClick);
        // Attribute values are looked up by index into EditTextAttrs.notificationAttrs: 0 is the
        // close type, 1 the duration, 2 the text. The array is recycled in finally, so it is
        // returned even if a setter throws.
        TypedArray attributes = context.obtainStyledAttributes(attrs, EditTextAttrs.notificationAttrs, 0, 0);
        try {
            // A missing attribute gives null; because the argument is a single String, varargs
            // wraps it as a one-element array. show then sets an empty header and hides the body.
            String text = attributes.getString(2);
            setNotificationText(text);
            // Duration in milliseconds, default 7000, used as the length of the auto-dismiss arc
            // animation.
            int duration = attributes.getInteger(1, 7000);
            setDuration(duration);
            int closeType = attributes.getInteger(0, 0);
            setCloseType(closeType);
        } finally {
            attributes.recycle();
        }
        setOnClickListener(this::onLayoutClick);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // The swipe handler and animator are created after the gesture detector that feeds the
        // handler; release clears all three.
        swipeHandler = new SwipeHandler(this);
        animationHelper = new NotificationAnimator();
    }

    /**
     * Immediate close without animation: stops the arc, cancels any pending or running slide,
     * hides the view and only then notifies the close listener. It runs at the end of dismiss and
     * when a swipe is accepted.
     */
    private void hide() {
        if (bounceAnimator != null) {
            ViewAnimations.cancelValueAnimator(bounceAnimator);
            bounceAnimator = null;
        }
        if (animationHelper != null) {
            animationHelper.reset();
        }
        setVisibility(GONE);
        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    private void onCircleClick(View v) {
        notificationListener.onCloseClick(v);
    }

    private void onLayoutClick(View v) {
        notificationListener.onNotificationClick(v);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Bypasses normal dispatch, so child views and this view's onTouchEvent never receive
        // events. The click listeners set in the constructor are therefore not reached by touch;
        // taps arrive through SwipeHandler.handleEvent instead.
        return touchListener.onTouch(this, event);
    }

    /**
     * A subclass may return a different layout, but it must contain every id the constructor looks
     * up.
     */
    protected int getLayoutId() {
        return R.layout.layout_notification;
    }

    public NotificationType getType() {
        return type;
    }

    /**
     * show and dismiss call animationHelper, which this sets to null, so release must come after
     * the last of those calls; touches are ignored afterwards.
     */
    public void release() {
        if (bounceAnimator != null) {
            ViewAnimations.cancelValueAnimator(bounceAnimator);
            bounceAnimator = null;
        }
        animationHelper.reset();
        animationHelper = null;
        swipeHandler.dispose();
        swipeHandler = null;
        gestureDetector = null;
    }

    public boolean isNotificationVisible() {
        return getVisibility() == VISIBLE;
    }

    @SuppressLint("RtlHardcoded")
    public void show() {
        // The view stays VISIBLE until hide runs, so a show during a slide-out or while already
        // shown returns here and restarts nothing.
        if (isNotificationVisible()) {
            return;
        }
        // Background and colors are read from type on each show, so setType affects the next show,
        // not a notification already visible.
        layout.setBackground(ContextCompat.getDrawable(getContext(), type.drawableRes));
        layout.setElevation(32.0F);

        if (notificationText != null && notificationText.length > 0) {
            header.setText(notificationText[0]);
            header.setTextColor(getContext().getColor(type.textColor));
            // Strings after the first are joined with no separator; for example {"Saved", "Tap ",
            // "to view"} gives header Saved and body Tap to view. With a single string the body is
            // hidden, and with null or empty text the header and body keep their previous content.
            if (notificationText.length > 1) {
                StringBuilder builder = new StringBuilder();
                for (int i = 1; i < notificationText.length; i++) {
                    builder.append(notificationText[i]);
                }
                text.setText(builder);

                text.setVisibility(VISIBLE);
                text.setTextColor(getContext().getColor(type.textColor));
            } else {
                text.setVisibility(GONE);
            }
        }
        // The cross icon and the arc behind it share one color taken from type.
        int crossColor = getContext().getColor(type.crossColor);
        ArcDrawable arcDrawable = new ArcDrawable(crossColor);
        Drawable crossDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_cross_small);
        Drawable wrapped = DrawableCompat.wrap(crossDrawable);
        DrawableCompat.setTint(wrapped, crossColor);
        circle.setImageDrawable(wrapped);
        circle.setBackground(arcDrawable);
        AnimatorListenerAdapter dismissAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }
        };
        // Made visible before animating so the view can be laid out; NotificationAnimator waits
        // for the first layout if it has not happened yet.
        setVisibility(VISIBLE);
        animationHelper.show(this);
        // Close type 0 dismisses the notification once the arc around the cross completes
        if (closeType == 0) {
            // angleShift goes from 1 to 360 over duration milliseconds, 7000 by default.
            bounceAnimator = ObjectAnimator.ofInt(arcDrawable, "angleShift", 1, 360);
            bounceAnimator.setDuration(duration);
            bounceAnimator.addListener(dismissAdapter);
            bounceAnimator.start();
        }
    }

    /**
     * Animated close: stops the arc, slides the view out, and calls hide when the slide ends, so
     * the close listener fires only after the view is gone.
     */
    public void dismiss() {
        if (bounceAnimator != null) {
            ViewAnimations.cancelValueAnimator(bounceAnimator);
            bounceAnimator = null;
        }
        animationHelper.hide(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hide();
            }
        });
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * closeType and duration are read only in show, so a change applies to the next show.
     */
    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNotificationListener(NotificationListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    /**
     * The first string becomes the header and the rest form the body.
     */
    public void setNotificationText(String... notificationText) {
        this.notificationText = notificationText;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    public interface CloseListener {
        void onClosed();
    }

    public interface NotificationListener {
        void onNotificationClick(View v);

        void onCloseClick(View v);
    }

    public interface SwipeListener {
        void onSwipe();
    }

    /**
     * Each constant bundles the background drawable, the color for the cross and arc, and the text
     * color for the header and body.
     */
    public enum NotificationType {
        WHITE(R.drawable.notification_white, R.color.neutral_notification_cross_color, R.color.darkBlue),
        BLUE(R.drawable.notification_blue, R.color.white_alpha60, sg.bigo.ads.R.color.white);

        final int drawableRes;
        final int crossColor;
        final int textColor;

        NotificationType(int drawableRes, int crossColor, int textColor) {
            this.drawableRes = drawableRes;
            this.crossColor = crossColor;
            this.textColor = textColor;
        }
    }


    /**
     * Connects generic swipe handling to this view: an accepted swipe hides at once, a rejected
     * one puts the view back in place, and a tap is routed by where it landed.
     */
    private class SwipeHandler extends SwipeGestureHandler {

        SwipeHandler(View view) {
            super(view);
        }

        @Override
        protected void onSwipeAccepted() {
            // Closes without the slide-out animation.
            hide();
        }

        @Override
        protected void onSwipeRejected() {
            resetPosition();
        }

        @Override
        public void lock() {
            super.lock();
            // The swipe listener runs after the lock; with the default listener that starts an
            // animated dismiss.
            swipeListener.onSwipe();
        }

        @Override
        protected boolean handleEvent(@NonNull MotionEvent event) {
            // A tap inside the circle area counts as a close tap and any other tap as a
            // notification tap; both are reported as consumed.
            if (ViewUtils.isTouchInside(event, circleArea)) {
                notificationListener.onCloseClick(circleArea);
            } else {
                notificationListener.onNotificationClick(GalleryNotification.this);
            }
            return true;
        }
    }

    private class TouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Feeds the detector first, then tells the handler the gesture ended: CANCEL goes to
            // onActionUp and UP to onTouch3. The detector's result is returned for every event.
            if (gestureDetector != null) {
                boolean handled = gestureDetector.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    swipeHandler.onActionUp();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    swipeHandler.onTouch3(event);
                }
                return handled;
            }
            return false;
        }
    }
}
