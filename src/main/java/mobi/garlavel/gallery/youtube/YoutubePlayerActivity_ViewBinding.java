/*
 * Binds the player activity's YouTubePlayerView field and sends clicks on the root coordinator
 * view to onRootClick through a debouncing listener. The coordinator id comes from a separate
 * library's resource class. The activity has no field for that view, so this binding keeps it
 * itself so that unbind can detach the listener.
 */
package mobi.garlavel.gallery.youtube;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
    private YoutubePlayerActivity target;
    private View coordinatorView;

    @UiThread
    public YoutubePlayerActivity_ViewBinding(final YoutubePlayerActivity target, View source) {
        this.target = target;

        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.youtubePlayerView, "field 'mPlayerView'", YouTubePlayerView.class);
        View view;
        // The message names only the method, because this view feeds the click binding and no
        // field.
        view = Utils.findRequiredView(source, com.mibefen.sdk.R.id.coordinator, "method 'onRootClick'");
        coordinatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRootClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YoutubePlayerActivity target = this.target;
        // A repeat unbind fails, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayerView = null;

        // Detaching the listener drops its reference to the activity; the view itself was never
        // stored on the activity.
        coordinatorView.setOnClickListener(null);
        coordinatorView = null;
    }
}
