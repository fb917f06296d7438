/*
 * Hosts a RelativeLayout whose hide and show requests are handed to a pluggable effect: a
 * GlideEffect when one is set, otherwise the GliderAnimator created in initialize. The state field
 * changes only through the mark methods, and each of them also tells the optional listener; hide
 * and show only decide whether to dispatch. Requests made before the first layout pass set the
 * view's visibility and are stored in pendingState. Once the view has been laid out,
 * onLayoutChange replays the last of them without animation. The hidden flag survives
 * instance-state saves, and while locked every hide and show request returns false and does
 * nothing.
 */
package co.milavia.bricks.extras.glider;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.animation2.GliderAnimator;
import app.animation2.SlideGliderAnimator;
import co.milavia.bricks.extras.glider.effects.GlideEffect;

public class Glider extends RelativeLayout implements View.OnLayoutChangeListener
{
    private enum GliderState
    {
        UNDEFINED,
        SHOWN,
        HIDDEN,
        SHOWING,
        HIDING,
        IN_BETWEEN;
    }

    /**
     * Notified by the mark methods. Both markShowing and markHiding report onGliderMoving, so that
     * callback alone does not tell the direction.
     */
    public interface GliderVisibilityChangeListener
    {
        void onGliderShown();

        void onGliderHidden();

        void onGliderMoving();
    }

    /**
     * Parcels the hidden flag after the superclass state, so the Parcel constructor must read in
     * the same order that writeToParcel writes.
     */
    private static class GliderSavedState extends BaseSavedState
    {
        public static final Parcelable.Creator<GliderSavedState> CREATOR = new Parcelable.Creator<GliderSavedState>()
        {
            @Override
            public GliderSavedState createFromParcel(Parcel source)
            {
                return new GliderSavedState(source);
            }

            @Override
            public GliderSavedState[] newArray(int size)
            {
                return new GliderSavedState[size];
            }
        };
        private final boolean hidden;

        public GliderSavedState(Parcelable superState, boolean hidden)
        {
            super(superState);
            this.hidden = hidden;
        }

        public GliderSavedState(Parcel source)
        {
            super(source);
            // Decodes the flag, which is written as 1 for hidden and 0 otherwise; any other int
            // reads as not hidden.
            hidden = source.readInt() == 1;
        }

        static boolean isHidden(GliderSavedState state)
        {
            return state.hidden;
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeInt(hidden ? 1 : 0);
        }
    }

    private GliderState state;
    /**
     * Last hide or show requested before layout; it is read once, on the first onLayoutChange.
     */
    private GliderState pendingState;
    private boolean locked;
    protected int threshold;

    private GliderAnimator glideEffect;
    @Nullable
    private GlideEffect slideEffect;
    @Nullable
    private GliderVisibilityChangeListener visibilityListener;
    private boolean laidOut;

    public Glider(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize(attrs);
    }

    public Glider(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    /**
     * Starts in SHOWN, so once laid out a show is refused until a hide has happened. The layout
     * listener added here is removed again in onDetachedFromWindow.
     */
    private void initialize(AttributeSet attrs)
    {
        addOnLayoutChangeListener(this);

        state = GliderState.SHOWN;
        laidOut = false;

        glideEffect = new SlideGliderAnimator(this, attrs);
    }

    public void cancelAnimation()
    {
        if (slideEffect != null)
            slideEffect.stop();
        else
            glideEffect.stop();
    }

    public boolean hide()
    {
        return startHide(true, true);
    }

    public boolean hide(boolean animated)
    {
        return startHide(true, animated);
    }

    /**
     * Returns false when locked, when not yet laid out, or when already hidden or hiding;
     * otherwise returns whatever the active effect reports. actualProgress and animated are passed
     * through unchanged.
     */
    public boolean startHide(boolean actualProgress, boolean animated)
    {
        if (isLocked())
            return false;
        if (!laidOut)
        {
            // Not laid out yet: the hide is applied on the first layout pass
            setVisibility(View.INVISIBLE);
            // Overwrites any earlier pending show, so the last request before layout wins; hide
            // then show leaves SHOWING and VISIBLE.
            pendingState = GliderState.HIDING;
            return false;
        }
        // Refuses to restart a hide that is in progress or done. The state itself is not changed
        // here.
        boolean canHide = state != GliderState.HIDDEN && state != GliderState.HIDING;
        if (canHide)
        {
            return slideEffect != null ? slideEffect.hideGlider(actualProgress, animated) : glideEffect.animate(actualProgress, animated);
        }
        else
            return false;
    }

    /**
     * Counts HIDING as hidden, so a save taken in the middle of a hide restores as hidden.
     */
    public boolean isHidden()
    {
        return state == GliderState.HIDING || state == GliderState.HIDDEN;
    }

    public boolean isHiding()
    {
        return isHidden();
    }

    public boolean isLocked()
    {
        return locked;
    }

    public GliderAnimator getGlideEffect()
    {
        return glideEffect;
    }

    @Nullable
    public GliderVisibilityChangeListener getVisibilityListener()
    {
        return visibilityListener;
    }


    /**
     * Each mark method sets the state before notifying, so a listener that calls isHidden sees the
     * new value.
     */
    public void markHidden()
    {
        state = GliderState.HIDDEN;
        if (visibilityListener != null)
            visibilityListener.onGliderHidden();
    }

    public void markHiding()
    {
        state = GliderState.HIDING;
        if (visibilityListener != null)
            visibilityListener.onGliderMoving();
    }

    public void markShowing()
    {
        state = GliderState.SHOWING;
        if (visibilityListener != null)
            visibilityListener.onGliderMoving();
    }

    public void markShown()
    {
        state = GliderState.SHOWN;
        if (visibilityListener != null)
            visibilityListener.onGliderShown();
    }

    public boolean show()
    {
        return startShow(true, true);
    }

    public boolean show(boolean animated)
    {
        return startShow(true, animated);
    }

    /**
     * Mirrors startHide. It returns false when locked, before layout, or when already shown or
     * showing.
     */
    public boolean startShow(boolean actualProgress, boolean animated)
    {
        if (isLocked())
            return false;
        if (!laidOut)
        {
            // Not laid out yet: the show is applied on the first layout pass
            setVisibility(View.VISIBLE);
            // Follows the same last-request-wins rule as startHide.
            pendingState = GliderState.SHOWING;
            return false;
        }
        boolean canShow = state != GliderState.SHOWN && state != GliderState.SHOWING;
        if (canShow)
        {
            return slideEffect != null ? slideEffect.showGlider(actualProgress, animated) : glideEffect.hide(actualProgress, animated);
        }
        else
            return false;
    }

    /**
     * Stops whichever effect is active and drops the layout listener registered in initialize;
     * after this, onLayoutChange is no longer called for this view.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        cancelAnimation();
        removeOnLayoutChangeListener(this);
    }

    /**
     * Acts only on the first layout after construction, because laidOut then stays true. The
     * pending request is replayed unanimated with actualProgress true; if no request is pending,
     * nothing happens.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        if (!laidOut)
        {
            laidOut = true;

            if (pendingState == GliderState.SHOWING)
            {
                if (slideEffect != null)
                    slideEffect.showGlider(true, false);
                else
                    glideEffect.hide(true, false);
            }
            else if (pendingState == GliderState.HIDING)
            {
                if (slideEffect != null)
                    slideEffect.hideGlider(true, false);
                else
                    glideEffect.animate(true, false);
            }
        }
    }

    /**
     * Expects the parcelable produced by this class's onSaveInstanceState, since the cast fails
     * for any other type. A saved hidden flag becomes hide(false), which before layout is deferred
     * to the first layout pass.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        GliderSavedState savedState = (GliderSavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());

        if (GliderSavedState.isHidden(savedState))
            hide(false);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState()
    {
        // Only the hidden flag is saved; the locked flag and any transition in progress are not
        // kept.
        Parcelable parcelable = super.onSaveInstanceState();
        return new GliderSavedState(parcelable, isHidden());
    }

    /**
     * Shifts the view by its own left offset so its left edge lines up with the parent's: with
     * getLeft() at 120, translationX becomes -120.
     */
    public void moveLeft(boolean animated)
    {
        moveTo(-getLeft(), animated);
    }

    /**
     * Aligns the right edge with the parent's right edge: a parent width of 1080 and getRight() of
     * 900 give translationX 180. Without a parent the translation is reset to 0.
     */
    public void moveRight(boolean animated)
    {
        View parent = (View) getParent();
        moveTo(parent != null ? parent.getWidth() - getRight() : 0, animated);
    }

    /**
     * Animated moves use the view's property animator, which starts on its own; otherwise the
     * translation is applied at once.
     */
    private void moveTo(float translationX, boolean animated)
    {
        if (animated)
            animate().translationX(translationX);
        else
            setTranslationX(translationX);
    }

    /**
     * Clears slideEffect so that the new animator becomes the active effect.
     */
    public void setGlideEffect(GliderAnimator glideEffect)
    {
        this.glideEffect = glideEffect;
        this.slideEffect = null;
    }

    /**
     * Only sets slideEffect; passing null falls back to the current glideEffect.
     */
    public void setGlideEffect(@Nullable GlideEffect slideEffect)
    {
        this.slideEffect = slideEffect;
    }

    public void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    public void setThreshold(int threshold)
    {
        this.threshold = threshold;
    }

    public void setVisibilityListener(@Nullable GliderVisibilityChangeListener visibilityListener)
    {
        this.visibilityListener = visibilityListener;
    }
}
