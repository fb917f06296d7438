/*
 * Holds the colors, strings, dimensions, a delay and a tiled wave drawable that comment screens
 * read, loaded from the activity's resources. The constructor sets the two fixed delays and the
 * text color selector. bind then fills the annotated fields through ButterKnife and turns the wave
 * drawable into a horizontally repeating BitmapDrawable backed by the bitmap pool. unbind returns
 * that bitmap to the pool and releases the binding. Until bind runs, the annotated getters return
 * 0 or null and getWaveDrawable returns null; after unbind, the wave drawable is null again.
 */
package mobi.garlavel.comments.resources;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolExtentionsKt;

import drawables.DrawableConverter;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.americasbestpics.R;

public class CommentsResourceHelper {
    private Activity activity;
    /**
     * The pool supplies the wave bitmap in bind and takes it back in unbind, so the same pool must
     * be used for both.
     */
    private BitmapPool resourceHolder;

    /**
     * ButterKnife.bind fills each annotated field, so its value is 0 or null until bind has run.
     */
    @BindColor(R.color.darkBlue)
    protected int commentBackgroundColor;
    @BindString(R.string.comments_comment_create_placeholder)
    protected String commentCreatePlaceholder;
    @BindColor(R.color.comment_fade_color)
    protected int commentFadeColor;
    @BindColor(R.color.commenting_header)
    protected int commentingHeader;
    @BindColor(R.color.blue)
    protected int contentCreatorGarviVo;
    @BindColor(R.color.white_20)
    protected int mContentNotAvailableColor;
    @BindString(R.string.comments_unavailable_content)
    protected String mContentNotAvailableMoreText;
    @BindDimen(R.dimen.comments_default_left_margin)
    protected int mDefaultLeftMargin;
    @BindColor(R.color.red)
    protected int mDeleteButtonTextActiveColor;
    @BindColor(R.color.white_50)
    protected int mDeleteButtonTextInctiveColor;
    @BindString(R.string.comments_inappropriate_content)
    protected String mInappropriateContentText;
    @BindColor(R.color.white_85)
    protected int mNormalTextColor;
    @BindColor(R.color.white_05)
    protected int mOpenedCommentColor;
    @BindDrawable(R.drawable.wave)
    protected Drawable mWaveSeparatorDrawable;
    @BindColor(R.color.yellow)
    protected int ownCommentGarviVo;
    @BindInt(R.integer.progressViewDelay)
    protected int progressDelay;
    /**
     * The two delays are fixed in the constructor rather than read from resources, and there is no
     * setter; getLongDelay and getShortDelay return them unchanged.
     */
    private long longDelay;
    private long shortDelay;
    @BindColor(R.color.white_40)
    protected int tintSmileColor;
    /**
     * The selector is loaded in the constructor, so unlike the annotated fields it is usable
     * before bind.
     */
    protected ColorStateList textColorStates;
    private BitmapDrawable waveDrawable;

    private Unbinder unbinder;

    public CommentsResourceHelper(Activity activity, BitmapPool resourceHolder) {
        this.longDelay = 60000L;
        this.shortDelay = 30000L;
        this.activity = activity;
        this.resourceHolder = resourceHolder;
        this.textColorStates = this.activity.getResources().getColorStateList(R.color.white_60_selector);
    }

    /**
     * bind must run before getWaveDrawable is used. The order inside matters: ButterKnife.bind
     * sets mWaveSeparatorDrawable, which the conversion on the next line reads.
     */
    void bind() {
        this.unbinder = ButterKnife.bind(this, this.activity);
        this.waveDrawable = DrawableConverter.toBitmapDrawable(this.resourceHolder, this.activity.getResources(), this.mWaveSeparatorDrawable);
        // REPEAT on the X axis tiles the bitmap sideways, so one wave image fills a separator of
        // any width instead of stretching.
        this.waveDrawable.setTileModeX(Shader.TileMode.REPEAT);
    }

    public int getCommentBackgroundColor() {
        return this.commentBackgroundColor;
    }

    public String getCommentCreatePlaceholder() {
        return this.commentCreatePlaceholder;
    }

    public int getCommentFadeColor() {
        return this.commentFadeColor;
    }

    public int getCommentingHeader() {
        return this.commentingHeader;
    }

    public long getLongDelay() {
        return this.longDelay;
    }

    public long getShortDelay() {
        return this.shortDelay;
    }

    public int getContentCreatorGarviVo() {
        return this.contentCreatorGarviVo;
    }

    public int getContentNotAvailableColor() {
        return this.mContentNotAvailableColor;
    }

    public String getContentNotAvailableMoreText() {
        return this.mContentNotAvailableMoreText;
    }

    public int getDefaultLeftMargin() {
        return this.mDefaultLeftMargin;
    }

    public ColorStateList getTextColorStates() {
        return this.textColorStates;
    }

    public int getDeleteButtonTextActiveColor() {
        return this.mDeleteButtonTextActiveColor;
    }

    public int getDeleteButtonTextInactiveColor() {
        return this.mDeleteButtonTextInctiveColor;
    }

    public String getInappropriateContentText() {
        return this.mInappropriateContentText;
    }

    public int getNormalTextColor() {
        return this.mNormalTextColor;
    }

    public int getOpenedCommentColor() {
        return this.mOpenedCommentColor;
    }

    public int getOwnCommentGarviVo() {
        return this.ownCommentGarviVo;
    }

    public int getProgressDelay() {
        return this.progressDelay;
    }

    public int getTintSmileColor() {
        return this.tintSmileColor;
    }

    /**
     * This returns the converted tiled copy, not mWaveSeparatorDrawable, and it is null before
     * bind or after unbind.
     */
    public Drawable getWaveDrawable() {
        return this.waveDrawable;
    }

    /**
     * The bitmap goes back to the pool before the reference is dropped. Because unbinder is set
     * only by bind, calling unbind without a prior bind fails on the last line.
     */
    void unbind() {
        BitmapPoolExtentionsKt.tryToRecycle(this.resourceHolder, this.waveDrawable);
        this.waveDrawable = null;
        this.unbinder.unbind();
    }
}
