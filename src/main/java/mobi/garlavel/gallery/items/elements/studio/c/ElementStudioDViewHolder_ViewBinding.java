/*
 * Binds an ElementStudioDViewHolder to its layout with Butter Knife. The constructor stores two
 * plain views on the holder, closeStudioBottom and studioLayout. It also finds seven option views
 * and wires each one to the same onCreateContentClicked handler, which receives the clicked view.
 * The seven views are kept in this binding's own fields only so that unbind can detach their
 * listeners. unbind clears the holder's two fields, removes every listener and can succeed only
 * once.
 */
package mobi.garlavel.gallery.items.elements.studio.c;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementStudioDViewHolder_ViewBinding implements Unbinder {
    public ElementStudioDViewHolder target;
    /**
     * These seven fields hold the clickable option views, not the holder, and they exist so unbind
     * can reach each view again to remove its listener.
     */
    public View studioCaptionLayout;
    public View studioGifCaptionLayout;
    public View studioRageComicsLayout;
    public View studioMemeLayout;
    public View studioUploadImageLayout;
    public View studioUploadGifLayout;
    public View studioUploadVideoLayout;

    /**
     * Every lookup is required, so if the layout lacks any of the nine ids an
     * IllegalStateException names the quoted field or method. Assignments made before the failure
     * stay on the holder, and this object is never returned to unbind them.
     */
    @UiThread
    public ElementStudioDViewHolder_ViewBinding(final ElementStudioDViewHolder elementStudioDViewHolder, View view) {
        this.target = elementStudioDViewHolder;
        // Unlike the ids below, this one is read from mobi.garlavel.R. Each id must exist in the
        // resource class it is read from, or the lookup fails.
        elementStudioDViewHolder.closeStudioBottom = Utils.findRequiredView(view, R.id.closeStudioBottom, "field 'closeStudioBottom'");
        // Stored as a plain View with no type check, so any view type at this id is accepted.
        elementStudioDViewHolder.studioLayout = Utils.findRequiredView(view, com.americasbestpics.R.id.studioLayout, "field 'studioLayout'");
        // The quoted text names the handler only for the missing-view error; the actual dispatch
        // is done by the listener set just below.
        View findRequiredView = Utils.findRequiredView(view, com.americasbestpics.R.id.studio_caption_layout, "method 'onCreateContentClicked'");
        this.studioCaptionLayout = findRequiredView;
        // Each of the seven listeners forwards view2, the clicked view itself, so that argument is
        // the only way the shared handler can tell the options apart.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() { // from class: mobi.garlavel.gallery.items.elements.studio.c.ElementStudioDViewHolder_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                elementStudioDViewHolder.onCreateContentClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, com.americasbestpics.R.id.studio_gif_caption_layout, "method 'onCreateContentClicked'");
        this.studioGifCaptionLayout = findRequiredView2;
        // Each option gets its own listener object, but Butter Knife's debounce flag is shared, so
        // a second tap on any option before the main thread's next pass is dropped.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() { // from class: mobi.garlavel.gallery.items.elements.studio.c.ElementStudioDViewHolder_ViewBinding.2
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                elementStudioDViewHolder.onCreateContentClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, com.americasbestpics.R.id.studio_rage_comics_layout, "method 'onCreateContentClicked'");
        this.studioRageComicsLayout = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() { // from class: mobi.garlavel.gallery.items.elements.studio.c.ElementStudioDViewHolder_ViewBinding.3
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                elementStudioDViewHolder.onCreateContentClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, com.americasbestpics.R.id.studio_meme_layout, "method 'onCreateContentClicked'");
        this.studioMemeLayout = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() { // from class: mobi.garlavel.gallery.items.elements.studio.c.ElementStudioDViewHolder_ViewBinding.4
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                elementStudioDViewHolder.onCreateContentClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, com.americasbestpics.R.id.studio_zallario_image_layout, "method 'onCreateContentClicked'");
        this.studioUploadImageLayout = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() { // from class: mobi.garlavel.gallery.items.elements.studio.c.ElementStudioDViewHolder_ViewBinding.5
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                elementStudioDViewHolder.onCreateContentClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, com.americasbestpics.R.id.studio_zallario_gif_layout, "method 'onCreateContentClicked'");
        this.studioUploadGifLayout = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() { // from class: mobi.garlavel.gallery.items.elements.studio.c.ElementStudioDViewHolder_ViewBinding.6
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                elementStudioDViewHolder.onCreateContentClicked(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, com.americasbestpics.R.id.studio_zallario_video_layout, "method 'onCreateContentClicked'");
        this.studioUploadVideoLayout = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() { // from class: mobi.garlavel.gallery.items.elements.studio.c.ElementStudioDViewHolder_ViewBinding.7
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                elementStudioDViewHolder.onCreateContentClicked(view2);
            }
        });
    }

    /**
     * Clears state in a fixed order: first the target, so a second call reaches the exception,
     * then the holder's two view fields, then each option's listener before its reference.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        ElementStudioDViewHolder elementStudioDViewHolder = this.target;
        if (elementStudioDViewHolder != null) {
            this.target = null;
            elementStudioDViewHolder.closeStudioBottom = null;
            elementStudioDViewHolder.studioLayout = null;
            // Each listener captures the holder, so removing it keeps a view that outlives the
            // holder from holding the holder in memory.
            this.studioCaptionLayout.setOnClickListener(null);
            this.studioCaptionLayout = null;
            this.studioGifCaptionLayout.setOnClickListener(null);
            this.studioGifCaptionLayout = null;
            this.studioRageComicsLayout.setOnClickListener(null);
            this.studioRageComicsLayout = null;
            this.studioMemeLayout.setOnClickListener(null);
            this.studioMemeLayout = null;
            this.studioUploadImageLayout.setOnClickListener(null);
            this.studioUploadImageLayout = null;
            this.studioUploadGifLayout.setOnClickListener(null);
            this.studioUploadGifLayout = null;
            this.studioUploadVideoLayout.setOnClickListener(null);
            this.studioUploadVideoLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
