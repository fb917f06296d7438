/*
 * Hosts an ImageView inside a CropView and sizes the pair so the image keeps its aspect ratio
 * within this layout. setImage records the image's pixel size, hands it to the CropView as the
 * original size and clears the selection. onMeasure uses the same size to fit the CropView, and
 * onLayout centers it. getCropData reports the selection together with that size.
 */
package mobi.garlavel.studio.crop.free;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import co.milavia.cropview.CropView;

public class FreeCropImageView extends FrameLayout {
    private final CropView cropView;
    private final ImageView imageView;
    private int imageWidth;
    private int imageHeight;

    public FreeCropImageView(Context context) {
        this(context, null);
    }

    public FreeCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cropView = new CropView(context);
        imageView = new ImageView(context);
        // FIT_XY does not distort here, because onMeasure gives the CropView the image's aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        cropView.addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(cropView);
    }

    /**
     * width and height are the image's pixel size; the rectangle from getCropData is reported
     * alongside them. The crop rectangle is reset to an empty Rect each time, and requestLayout
     * makes onMeasure refit to the new size.
     */
    public void setImage(Drawable drawable, int width, int height) {
        imageWidth = width;
        imageHeight = height;
        imageView.setImageDrawable(drawable);
        cropView.setOriginalSize(new Size(width, height));
        cropView.setCropRect(new Rect());
        requestLayout();
    }

    public Drawable getDrawable() {
        return imageView.getDrawable();
    }

    /**
     * The rectangle is copied, so later moves of the selection do not change data already handed
     * out.
     */
    public CropData getCropData() {
        return new CropData(imageWidth, imageHeight, new Rect(cropView.getCropRect()));
    }

    /**
     * This view takes the full spec size; the CropView gets the largest image-shaped area inside
     * it plus its own padding. For a 1080x1500 view with no padding and a 2000x1000 image: scale =
     * min(0.54, 1.5) = 0.54, so the CropView is 1080x540. Before any image is set, it fills the
     * view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int paddingH = cropView.getPaddingLeft() + cropView.getPaddingRight();
        int paddingV = cropView.getPaddingTop() + cropView.getPaddingBottom();
        int cropWidth = width;
        int cropHeight = height;
        if (imageWidth > 0 && imageHeight > 0) {
            float scale = Math.min((width - paddingH) / (float) imageWidth, (height - paddingV) / (float) imageHeight);
            cropWidth = Math.round(imageWidth * scale) + paddingH;
            cropHeight = Math.round(imageHeight * scale) + paddingV;
        }
        // Math.max keeps the spec from going negative when the padding exceeds the available size.
        cropView.measure(MeasureSpec.makeMeasureSpec(Math.max(cropWidth, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(cropHeight, 0), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Centers the CropView, leaving equal space on both sides of the axis it does not fill.
        int childLeft = (right - left - cropView.getMeasuredWidth()) / 2;
        int childTop = (bottom - top - cropView.getMeasuredHeight()) / 2;
        cropView.layout(childLeft, childTop, childLeft + cropView.getMeasuredWidth(), childTop + cropView.getMeasuredHeight());
    }
}
