/*
 * Wires the studio screen's views to StudioFragment. The constructor looks up nine required views
 * in the inflated layout, keeps each one in a field and attaches a debounced click listener that
 * forwards to the fragment. The seven content tiles all call target.onClick with the tapped view,
 * so the fragment has to tell them apart by that view. The close button and the root layout both
 * call onCloseButtonClicked. unbind may run only once, and afterwards every field is null.
 */
package mobi.garlavel.studio;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class StudioFragment_ViewBinding extends ToolbarFragment_ViewBinding {

    /**
     * Held so that unbind can detect a second call; the listeners capture the constructor's target
     * parameter, not this field.
     */
    public StudioFragment target;

    /**
     * Each view is kept only so that unbind can detach its listener; the fragment itself never
     * receives these references.
     */
    public View gifCaptionLayout;
    public View captionLayout;
    public View rageComicsLayout;
    public View memeLayout;
    public View uploadGifLayout;
    public View uploadImageLayout;
    public View uploadVideoLayout;
    public View closeButton;
    public View studioRootLayout;

    @UiThread
    public StudioFragment_ViewBinding(final StudioFragment target, View source) {
        // The superclass binds the toolbar views first, and its unbind runs last below, so binding
        // and unbinding happen in mirrored order.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so a layout missing any of
        // these views fails when bound rather than when tapped; the description string names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.studio_gif_caption_layout, "method 'onClick'");
        gifCaptionLayout = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so one
        // burst of taps triggers one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_caption_layout, "method 'onClick'");
        captionLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_rage_comics_layout, "method 'onClick'");
        rageComicsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_meme_layout, "method 'onClick'");
        memeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_zallario_gif_layout, "method 'onClick'");
        uploadGifLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_zallario_image_layout, "method 'onClick'");
        uploadImageLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.studio_zallario_video_layout, "method 'onClick'");
        uploadVideoLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeStudioButton, "method 'onCloseButtonClicked'");
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseButtonClicked();
            }
        });
        // Taps that reach the root layout itself are handled like the close button and dismiss the
        // studio; taps on a child that has its own listener are consumed by that child first.
        view = Utils.findRequiredView(source, R.id.studioLayout, "method 'onCloseButtonClicked'");
        studioRootLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws instead of doing nothing, because every field below would already
        // be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the anonymous class's reference to the fragment, so views
        // that outlive the binding do not keep the fragment alive.
        gifCaptionLayout.setOnClickListener(null);
        gifCaptionLayout = null;
        captionLayout.setOnClickListener(null);
        captionLayout = null;
        rageComicsLayout.setOnClickListener(null);
        rageComicsLayout = null;
        memeLayout.setOnClickListener(null);
        memeLayout = null;
        uploadGifLayout.setOnClickListener(null);
        uploadGifLayout = null;
        uploadImageLayout.setOnClickListener(null);
        uploadImageLayout = null;
        uploadVideoLayout.setOnClickListener(null);
        uploadVideoLayout = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
        studioRootLayout.setOnClickListener(null);
        studioRootLayout = null;

        // Toolbar bindings are released only after this class's own, reversing the constructor's
        // order.
        super.unbind();
    }
}
