/*
 * Tracks two window properties for one activity: the height of the on-screen keyboard, which is
 * pushed to KeyboardController, and the display cutout, which is published as LiveData. The
 * constructor measures the status bar height and the screen height once. attach registers two
 * global layout callbacks on the gallery content view, and detach removes them. On each layout
 * pass the keyboard callback works out how much of the screen the visible display frame no longer
 * covers, and the cutout callback posts either the current cutout or NONE.
 */
package mobi.garlavel.main;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.utils.SdkUtil;
import co.milavia.bricks.utils.view.tree.observer.ViewExKt;
import co.milavia.bricks.utils.view.tree.observer.listeners.OnGlobalLayoutSafeListener;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.main.cutout.CutoutInfo;

@ActivityScope
public class WindowInsetsManager {

    private final GalleryViewProvider galleryViewProvider;
    private final KeyboardController keyboardController;
    private final Activity activity;
    private final WindowManager windowManager;

    private final DisplayMetrics displayMetrics;

    /**
     * Pixel height of the platform status_bar_height resource, or 0 when that resource is not
     * defined; it is subtracted in the keyboard calculation.
     */
    private final int statusBarHeight;

    /**
     * Display height read once at construction, so later display changes are not seen by the
     * keyboard calculation.
     */
    private final int screenHeight;

    private final MutableLiveData<CutoutInfo> cutoutInfo = new MutableLiveData<>();

    private OnGlobalLayoutSafeListener keyboardListener;

    private OnGlobalLayoutSafeListener cutoutListener;

    private final Function0<Unit> keyboardHeightCallback = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            Rect firmRect = new Rect();

            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(firmRect);

            // Example: screenHeight 2000, a visible frame 1100 high and a status bar of 60 give a
            // keyboard height of 840 pixels. When the frame plus the status bar fill the screen,
            // the result is 0 or negative.
            int keyboardHeight = screenHeight - firmRect.height() - statusBarHeight;

            // A negative difference, for example from a navigation bar or rounding, is clamped to
            // 0 so the controller never receives a negative height.
            keyboardHeight = keyboardHeight < 0 ? 0 : keyboardHeight;

            keyboardController.updateKeyboardHeight(keyboardHeight);

            return Unit.INSTANCE;
        }
    };

    private final Function0<Unit> cutoutCallback = new Function0<Unit>() {
        @Override
        public Unit invoke() {

            // When SdkUtil.gePie() is false, NONE is posted. Otherwise the root window insets of
            // the content view are read, because DisplayCutout belongs to API level 28.
            if (SdkUtil.gePie()) {
                View contentView = galleryViewProvider.getContentView();
                WindowInsets windowInsets = contentView.getRootWindowInsets();
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                CutoutInfo newInfo;
                if (displayCutout != null) {
                    newInfo = new CutoutInfo.Cutout(displayCutout);
                } else {
                    newInfo = CutoutInfo.NONE.INSTANCE;
                }
                // postValue hands the value to the main thread later. If several values are posted
                // before delivery, observers see only the last one.
                cutoutInfo.postValue(newInfo);
            } else {
                cutoutInfo.postValue(CutoutInfo.NONE.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    };

    @Inject
    public WindowInsetsManager(GalleryViewProvider galleryViewProvider,
                               KeyboardController keyboardController,
                               Activity activity,
                               WindowManager windowManager) {
        this.galleryViewProvider = galleryViewProvider;
        this.keyboardController = keyboardController;
        this.activity = activity;
        this.windowManager = windowManager;

        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the platform defines no resource with this name, and that
        // case gives a status bar height of 0.
        int statusBarDimension = resources.getIdentifier("status_bar_height", "dimen", "android");

        statusBarHeight = statusBarDimension > 0 ? resources.getDimensionPixelSize(statusBarDimension) : 0;
        displayMetrics = new DisplayMetrics();
        // displayMetrics has to be created before this call, because computeScreenHeight fills it
        // in.
        screenHeight = computeScreenHeight();
    }

    private int computeScreenHeight() {
        // Fills the shared displayMetrics from the default display and returns its height in
        // pixels.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.heightPixels;
    }

    public void attach() {
        // Both callbacks are registered on the same content view, and their handles are kept so
        // that detach can remove them; the boolean argument is passed to ViewExKt as given.
        keyboardListener = ViewExKt.doOnGlobalLayout(galleryViewProvider.getContentView(), false, keyboardHeightCallback);
        cutoutListener = ViewExKt.doOnGlobalLayout(galleryViewProvider.getContentView(), true, cutoutCallback);
    }

    public void detach() {
        // The null checks make detach do nothing when attach has not run.
        if (keyboardListener != null)
            keyboardListener.removeListener();
        if (cutoutListener != null)
            cutoutListener.removeListener();
    }

    /**
     * Exposed as read-only LiveData; it holds no value until the cutout callback first runs.
     */
    public LiveData<CutoutInfo> observeDisplayCutout(){
        return cutoutInfo;
    }
}
