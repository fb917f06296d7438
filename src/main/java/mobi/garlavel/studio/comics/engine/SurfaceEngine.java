/*
 * Runs a comic-frame editing surface: it holds the layers of primitives and a background, turns
 * the surface size, scale and scroll into canvas translations, and paints everything on its own
 * render thread, which reposts itself while the state is normal. The shared lock guards the layer
 * list, the background, the holder and state changes, so edits from callers and drawing on the
 * render thread don't interleave. The lifecycle runs in order: requestInitEngine stores the holder
 * while the state is none, onCreateEngine starts the thread and resume posts the loop, pause
 * removes it, and releaseEngine or destroyEngine stop the thread and return to none. Add, remove,
 * undo and redo go through the operation manager.
 */
package mobi.garlavel.studio.comics.engine;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.garlavel.studio.comics.engine.inputMethod.InputMethodHandler;
import mobi.garlavel.studio.comics.engine.operation.AddOperation;
import mobi.garlavel.studio.comics.engine.operation.Operation;
import mobi.garlavel.studio.comics.engine.operation.RemoveOperation;
import mobi.garlavel.studio.comics.engine.primitive.ColorPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.LayerPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;
import mobi.garlavel.studio.comics.util.StudioUtils;
import mobi.garlavel.studio.draft.comics.DraftComicsFrame;
import mobi.garlavel.studio.draft.comics.DraftComicsObject;
import mobi.garlavel.util.ResourceHelper;

public final class SurfaceEngine {
    /**
     * NONE holds before start and after release, NORMAL while the render loop reposts itself, and
     * PAUSE while the thread lives but no frame is scheduled.
     */
    public enum RenderState {
        STATE_NONE,
        STATE_NORMAL,
        STATE_PAUSE
    }

    public final InputMethodHandler inputMethodHandler;
    public final SurfaceDisplay surfaceDisplay;
    public final ArrayList<LayerPrimitive> layers;
    public final OperationManager operationManager;
    public final ResourceHelper resourceHelper;
    /**
     * Monitor taken both by the editing methods and by drawToSurface on the render thread, so
     * layers, background and state are seen consistently by both.
     */
    public final Object lock = new Object();

    /**
     * Frame bounds in canvas units; addLayer, applySurfaceSize, requestLayout and the scroll
     * setters dereference it, so setFrameRect must run before any of them.
     */
    public RectF frameRect;
    /**
     * Base translations align the frame with the screen; the effective translateX is always
     * baseTranslateX plus scrollDx, pushed to surfaceDisplay by setTranslateX.
     */
    public float baseTranslateX;
    public float baseTranslateY;
    public float translateX;
    public float translateY;

    /**
     * Scroll offsets, kept at or below zero by setScrollDx and setScrollDy.
     */
    public float scrollDx;
    public float scrollDy;

    /**
     * Centering offsets, added to the translation in drawContent and subtracted again in
     * screenCoordinateToCanvas.
     */
    public float offsetX;
    public float offsetY;
    public float scale;

    public boolean surfaceInited;
    public Primitive selectedPrimitive;
    public Primitive backgroundObject;

    public boolean canScrollHorizontally;
    public boolean canScrollVertically;
    /**
     * Alpha handed to every layer for the duration of its draw and then restored.
     */
    public int surfaceAlpha = 0;
    public RenderState state;
    /**
     * Atomic because the render loop reads it on the render thread while start and stop write it
     * on the calling thread.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public SurfaceHolder surfaceHolder;
    // Redraws roughly every 20 ms after a successful draw, otherwise waits 250 ms.
    public Runnable renderLoop = new Runnable() {
        @Override
        public void run() {
            long t = SystemClock.uptimeMillis();
            // The draw time is taken out of the budget: a successful draw taking 8 ms leaves a 12
            // ms wait, while a 30 ms draw gives -10, clamped to 0 below.
            long wait = (drawToSurface() ? 20L : 250L) - (SystemClock.uptimeMillis() - t);
            if (wait < 0L) {
                wait = 0L;
            }
            // pause sets STATE_PAUSE under the lock, so an iteration that was already running when
            // its callback was removed sees the new state here and stops rescheduling.
            if (running.get() && state == RenderState.STATE_NORMAL) {
                renderHandler.postDelayed(this, wait);
            }
        }
    };
    public HandlerThread renderThread;
    public Handler renderHandler;

    public SurfaceEngine(ResourceHelper resourceHelper) {
        this.resourceHelper = resourceHelper;
        layers = new ArrayList<>();
        scale = 1f;
        scrollDx = 0f;
        scrollDy = 0f;
        state = RenderState.STATE_NONE;
        surfaceDisplay = new SurfaceDisplay();

        operationManager = new OperationManager(this, 10);
        inputMethodHandler = new InputMethodHandler(this);
    }

    /**
     * A new layer is anchored at the origin and sized to the whole frame, the same geometry
     * requestLayout gives every layer later.
     */
    public void addLayer(LayerPrimitive layer) {
        synchronized (lock) {
            layers.add(layer);
            PointF pointF = new PointF(0f, 0f);
            layer.setPosition(pointF);
            layer.setSize(frameRect.width(), frameRect.height());
        }
    }

    public void addPrimitive(Primitive primitive, int layer, OperationManager.OperationMode mode) {
        performOperation(new AddOperation(primitive, layer), mode);
    }

    public void addPrimitive(Primitive primitive, int layer) {
        addPrimitive(primitive, layer, OperationManager.OperationMode.REGULAR);
    }

    /**
     * The four z-order methods change order inside one layer directly and bypass the operation
     * manager.
     */
    public void bringForward(Primitive primitive, int primitiveLayer) {
        synchronized (lock) {
            layers.get(primitiveLayer).bringForward(primitive);
        }
    }

    public void bringToFront(Primitive primitive, int primitiveLayer) {
        synchronized (lock) {
            layers.get(primitiveLayer).bringToFront(primitive);
        }
    }

    public boolean canRedo() {
        return operationManager.canRedo();
    }

    public boolean canUndo() {
        return operationManager.canUndo();
    }

    /**
     * Reacts only when the size differs from the recorded origin size, so repeated surface
     * callbacks with the same size leave scroll and offsets untouched.
     */
    public void changeSurfaceSize(float w, float h) {
        PointF pos = surfaceDisplay.getOriginScreenSize();
        if (w != pos.x || h != pos.y) {
            surfaceInited = true;
            pos = new PointF(w, h);
            applySurfaceSize(pos);
        }
    }

    /**
     * Leaves one empty layer and the default white background, the exact state isDefault checks
     * for; it bypasses the operation manager.
     */
    public void clear() {
        removeLayers();
        setBackgroundObject(createDefaultBackground());
        addLayer(new LayerPrimitive(resourceHelper));
    }

    /**
     * Unlike onDestroyEngine, this also wipes the surface geometry and detaches the holder,
     * listener, local manager and input method.
     */
    public void destroyEngine() {
        pause();
        synchronized (lock) {
            releaseEngine();
            resetSurface();
            surfaceHolder = null;
            operationManager.setListener(null);
            setLocalOperationManager(null);
            inputMethodHandler.setInputMethod(null);
        }
    }

    /**
     * Rejects a null or non-positive size. It keeps the point the user was looking at: the old
     * center comes from the current translated screen, or from the frame center if none exists
     * yet. Translation is zeroed so newScreen is the untranslated screen at the new size. Along
     * each axis, a screen smaller than the frame turns scrolling on; otherwise the frame is
     * centered. For example, with screen width 400, frame width 300 and scale 1, offsetX becomes
     * (400 - 300) / 2 = 50.
     */
    public void applySurfaceSize(PointF pos) {
        if (pos != null && !(pos.x <= 0f) && !(pos.y <= 0f)) {
            RectF oldScreen = surfaceDisplay.getCurrentScreenTranslate();
            PointF oldCenter = new PointF(frameRect.centerX(), frameRect.centerY());
            if (oldScreen != null && !oldScreen.isEmpty()) {
                oldCenter = new PointF(oldScreen.centerX(), oldScreen.centerY());
            }

            surfaceDisplay.setOriginSize(pos);
            surfaceDisplay.setTranslateX(0f);
            surfaceDisplay.setTranslateY(0f);
            RectF newScreen = surfaceDisplay.getCurrentScreenTranslate();
            // Top-left corner of a screen-sized rectangle centered on the old center: with
            // oldCenter.x 500 and a screen width of 400 it gives 300.
            PointF newCenter = new PointF(oldCenter.x - newScreen.width() / 2f, oldCenter.y - newScreen.height() / 2f);

            // These flags must be set before the setScrollDx and setScrollDy calls below, which
            // return early when scrolling along their axis is off.
            canScrollHorizontally = newScreen.width() < frameRect.width();
            canScrollVertically = newScreen.height() < frameRect.height();
            if (canScrollHorizontally) {
                setBaseTranslateX((frameRect.left - newScreen.left) * scale);
                setScrollDx((frameRect.left - newCenter.x) * scale);
                setOffsetX(0f);
            } else {
                setBaseTranslateX(0f);
                setScrollDx(0f);
                setOffsetX((newScreen.width() - frameRect.width()) / 2f * scale);
            }
            // Computed on both branches: with screen height 600, frame height 800 and scale 1 it
            // gives -100.
            setOffsetY((newScreen.height() - frameRect.height()) / 2f * scale);

            if (canScrollVertically) {
                setBaseTranslateY((frameRect.top - newScreen.top) * scale);
                setScrollDy((frameRect.top - newCenter.y) * scale);
            } else {
                setBaseTranslateY(0f);
                setScrollDy(0f);
            }
            // Pushes the new visible screen to every layer.
            requestLayout();
        }
    }

    /**
     * Returns false only when the state is not normal, which makes the loop fall back to its long
     * wait; a null canvas from lockCanvas still counts as a draw. An IllegalArgumentException from
     * unlockCanvasAndPost is swallowed so it does not end the render loop.
     */
    public boolean drawToSurface() {
        Canvas canvas = null;
        synchronized (lock) {
            if (state == RenderState.STATE_NORMAL) {
                try {
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        drawContent(canvas);
                    }
                } finally {
                    if (canvas != null) {
                        try {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        } catch (IllegalArgumentException e) {
                        }
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public Primitive createDefaultBackground() {
        return new ColorPrimitive(Color.WHITE, resourceHelper);
    }

    public Primitive getBackgroundObject() {
        return backgroundObject;
    }

    public RectF getCurrentScreen() {
        return surfaceDisplay.getCurrentScreen();
    }

    /**
     * Snapshots the background color and only the first layer's primitives, each converted through
     * StudioUtils with the bitmap pool; the lock keeps the list from changing mid-iteration.
     */
    public DraftComicsFrame getFrame(BitmapPool bitmapPool) {
        DraftComicsFrame frame;
        synchronized (lock) {
            frame = new DraftComicsFrame();
            if (backgroundObject != null) {
                frame.bck_color = backgroundObject.getColor();
            }
            if (layers.size() > 0) {
                List<Primitive> primitives = layers.get(0).getPrimitives();
                DraftComicsObject object;
                for (Primitive primitive : primitives) {
                    object = StudioUtils.primitive2object(primitive, bitmapPool);
                    frame.objects.add(object);
                }
            }
        }

        return frame;
    }

    public RectF getFrameRect() {
        return frameRect;
    }

    public InputMethodHandler getInputMethodHandler() {
        return inputMethodHandler;
    }

    public LayerPrimitive getLayer(int layer) {
        synchronized (lock) {
            return layers.get(layer);
        }
    }

    /**
     * Returns a copy so callers can iterate without holding the lock.
     */
    public List<LayerPrimitive> getLayers() {
        synchronized (lock) {
            return new ArrayList<>(layers);
        }
    }

    public OperationManager getLocalManager() {
        return operationManager.getLocalOperationManager();
    }

    public float getScale() {
        return scale;
    }

    public Primitive getSelected() {
        return selectedPrimitive;
    }

    public int getSurfaceAplpha() {
        return surfaceAlpha;
    }

    /**
     * Refits the background to the current frame and relays out the layers.
     */
    public void updateBackgroundRect() {
        if (backgroundObject != null) {
            backgroundObject.setRect(frameRect);
        }
        requestLayout();
    }

    /**
     * Recombines the new base with the current scroll so the effective translation stays the sum
     * of the two.
     */
    public void setBaseTranslateX(float deltaX) {
        baseTranslateX = deltaX;
        setTranslateX(baseTranslateX + scrollDx);
    }

    /**
     * Compares the background against a freshly made white ColorPrimitive through equals, and is
     * true only with exactly one empty layer.
     */
    public boolean isDefault() {
        return backgroundObject != null && backgroundObject.equals(createDefaultBackground()) && layers.size() == 1
                && layers.get(0).isEmpty();
    }

    public boolean isRunning() {
        return running.get();
    }

    public boolean isSurfaceInited() {
        return surfaceInited;
    }

    public void setBaseTranslateY(float deltaY) {
        baseTranslateY = deltaY;
        setTranslateY(baseTranslateY + scrollDy);
    }

    public void setTranslateX(float x) {
        translateX = x;
        surfaceDisplay.setTranslateX(x);
    }

    public void setTranslateY(float y) {
        translateY = y;
        surfaceDisplay.setTranslateY(y);
    }

    /**
     * The stored offset takes effect in drawContent; here the translation is only recomputed from
     * base and scroll.
     */
    public void setOffsetX(float x) {
        offsetX = x;
        setTranslateX(baseTranslateX + scrollDx);
    }

    public void setOffsetY(float y) {
        offsetY = y;
        setTranslateY(baseTranslateY + scrollDy);
    }

    /**
     * Runs only while no render thread is running; startEngine also returns early unless the state
     * is NONE, so a released engine is needed to start again.
     */
    public void onCreateEngine() {
        if (!isRunning()) {
            synchronized (lock) {
                startEngine();
            }
            resume();
        }
    }

    public void onDestroyEngine() {
        pause();
        synchronized (lock) {
            releaseEngine();
        }
    }

    public void startEngine() {
        if (state != RenderState.STATE_NONE) {
            return;
        }
        state = RenderState.STATE_NORMAL;
        startRenderThread();
    }

    /**
     * The HandlerThread is started before the Handler is built, because getLooper waits for a
     * started thread's looper.
     */
    public boolean startRenderThread() {
        if (isRunning()) {
            return false;
        }

        if (renderThread == null) {
            renderThread = new HandlerThread(SurfaceEngine.class.getSimpleName(), 5);
        }
        running.set(true);
        renderThread.start();
        if (renderHandler == null) {
            renderHandler = new Handler(renderThread.getLooper());
        }
        return true;
    }

    /**
     * Only acts from NORMAL; removing the pending loop callback under the lock stops further
     * frames until resume.
     */
    public void pause() {
        if (state != RenderState.STATE_NORMAL) {
            return;
        }
        synchronized (lock) {
            state = RenderState.STATE_PAUSE;
            renderHandler.removeCallbacks(renderLoop);
        }
    }

    public void performOperation(Operation operation, OperationManager.OperationMode mode) {
        synchronized (lock) {
            operationManager.performOperation(operation, mode);
        }
    }

    /**
     * Returning to NONE lets startEngine and requestInitEngine accept calls again.
     */
    public void releaseEngine() {
        stopRenderThread();
        state = RenderState.STATE_NONE;
    }

    /**
     * quit stops the looper and drops pending messages; both references are cleared so the next
     * start builds a fresh thread, since a HandlerThread cannot be started twice.
     */
    public void stopRenderThread() {
        if (!isRunning()) {
            return;
        }

        running.set(false);
        renderThread.quit();
        renderHandler = null;
        renderThread = null;
    }

    public void redo() {
        synchronized (lock) {
            if (canRedo()) {
                operationManager.redo();
            }
        }
    }

    public void removeLayers() {
        synchronized (lock) {
            layers.clear();
        }
    }

    public void removePrimitive(Primitive primitive, int layer, OperationManager.OperationMode mode) {
        performOperation(new RemoveOperation(primitive, layer), mode);
    }

    public void removePrimitive(Primitive primitive, int layer) {
        removePrimitive(primitive, layer, OperationManager.OperationMode.REGULAR);
    }

    /**
     * Accepted only while NONE; otherwise it returns false and keeps the existing holder.
     */
    public boolean requestInitEngine(SurfaceHolder holder) {
        if (state != RenderState.STATE_NONE) {
            return false;
        }

        synchronized (lock) {
            surfaceHolder = holder;
        }
        return true;
    }

    /**
     * Every layer covers the whole frame from the origin and receives the current visible screen.
     */
    public void requestLayout() {
        synchronized (lock) {
            float w = frameRect.width();
            float h = frameRect.height();
            RectF screen = getCurrentScreen();
            PointF pos = new PointF(0f, 0f);
            for (LayerPrimitive layer : layers) {
                layer.setPosition(pos);
                layer.setSize(w, h);
                layer.setScreen(screen);
            }
        }
    }

    /**
     * Clears the init flag and all base and scroll translation along with the display's own state.
     */
    public void resetSurface() {
        surfaceInited = false;
        surfaceDisplay.reset();
        baseTranslateX = 0f;
        baseTranslateY = 0f;
        scrollDx = 0f;
        scrollDy = 0f;
        scale = 0f;
    }

    /**
     * Does nothing from NONE, so startEngine must have run first; that is also what guarantees
     * renderHandler is non-null here.
     */
    public void resume() {
        if (state != RenderState.STATE_PAUSE && state != RenderState.STATE_NORMAL) {
            return;
        }
        synchronized (lock) {
            state = RenderState.STATE_NORMAL;
            renderHandler.post(renderLoop);
        }
    }

    /**
     * Order matters: clip to the origin screen, translate by translation plus offset, then scale,
     * so background and layers are drawn in frame units. The background is drawn outside the lock,
     * the layers and the restore inside it.
     */
    public void drawContent(final Canvas canvas) {
        RectF rect = surfaceDisplay.getCurrentScreenTranslate();
        if (rect == null) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(surfaceDisplay.getOriginScreen());
        canvas.translate(translateX + offsetX, translateY + offsetY);
        canvas.scale(scale, scale);
        if (backgroundObject != null) {
            backgroundObject.draw(canvas);
        }

        synchronized (lock) {
            for (LayerPrimitive layer : layers) {
                layer.addAplpha(surfaceAlpha);
                layer.draw(canvas);
                layer.restoreAlpha();
            }
            canvas.restoreToCount(save);
        }
    }

    /**
     * Inverts the drawContent transform: with point.x 150, offsetX 50, scale 2 and a screen left
     * of 10, x = (150 - 50) / 2 - 10 = 40.
     */
    public PointF screenCoordinateToCanvas(PointF point) {
        RectF xy = surfaceDisplay.getCurrentScreenTranslate();
        float x = (point.x - offsetX) / scale - xy.left;
        float y = (point.y - offsetY) / scale - xy.top;
        return new PointF(x, y);
    }

    public void sendBackward(Primitive primitive, int primitiveLayer) {
        synchronized (lock) {
            layers.get(primitiveLayer).sendBackward(primitive);
        }
    }

    public void sendToBack(Primitive primitive, int primitiveLayer) {
        synchronized (lock) {
            layers.get(primitiveLayer).sendToBack(primitive);
        }
    }

    /**
     * The background is always stretched to the frame rect, so frameRect must be set first.
     */
    public void setBackgroundObject(Primitive backgroundObject) {
        synchronized (lock) {
            this.backgroundObject = backgroundObject;
            if (backgroundObject != null) {
                backgroundObject.setRect(frameRect);
            }
        }
    }

    /**
     * Rendering is paused around the change so no frame is drawn with half-updated geometry;
     * resume does nothing if the engine was never started.
     */
    public void setFrameRect(RectF frameRect) {
        pause();

        synchronized (lock) {
            this.frameRect = frameRect;
            applySurfaceSize(surfaceDisplay.getOriginScreenSize());
            updateBackgroundRect();
        }

        resume();
    }

    public void setLocalOperationManager(OperationManager localManager) {
        operationManager.setLocalManager(localManager);
    }

    public void setOperationManagerListener(OperationManager.OperationManagerListener listener) {
        operationManager.setListener(listener);
    }

    /**
     * Reapplies the surface size so scroll limits and offsets follow the new scale while keeping
     * the view centered.
     */
    public void setScale(float newScale) {
        synchronized (lock) {
            scale = newScale;
            surfaceDisplay.setScale(newScale);
            applySurfaceSize(surfaceDisplay.getOriginScreenSize());
        }
    }

    /**
     * Ignored if unchanged or if horizontal scrolling is off. A positive value is clamped to 0, so
     * the frame cannot move right past the screen's left edge: 15 becomes 0. If the translated
     * screen would end left of the frame's left edge, the value is clamped to (frameRect.left -
     * newScreen.width()) * scale.
     */
    public void setScrollDx(float scrollDx) {
        if (scrollDx == this.scrollDx) {
            return;
        }

        if (!canScrollHorizontally) {
            return;
        }
        RectF newScreen = SurfaceDisplay.getTranslateScreen(surfaceDisplay.getOriginScreen(), scrollDx, this.scrollDy,
                scale);
        if (scrollDx > 0f) {
            scrollDx = 0f;
        } else if (newScreen.right < frameRect.left) {
            scrollDx = (frameRect.left - newScreen.width()) * scale;
        }

        this.scrollDx = scrollDx;
        setTranslateX(this.baseTranslateX + this.scrollDx);
    }

    /**
     * Same rules vertically: positive values become 0, and a translated screen reaching below the
     * frame bottom is clamped to (frameRect.bottom - newScreen.height()) * scale.
     */
    public void setScrollDy(float scrollDy) {
        if (scrollDy == this.scrollDy) {
            return;
        }

        if (!canScrollVertically) {
            return;
        }
        RectF newScreen = SurfaceDisplay.getTranslateScreen(surfaceDisplay.getOriginScreen(), this.scrollDx, scrollDy,
                scale);
        if (scrollDy > 0f) {
            scrollDy = 0f;
        } else if (newScreen.bottom > frameRect.bottom) {
            scrollDy = (frameRect.bottom - newScreen.height()) * scale;
        }

        this.scrollDy = scrollDy;
        setTranslateY(this.baseTranslateY + this.scrollDy);
    }

    /**
     * At most one primitive carries the selected flag; passing null just clears the current one.
     */
    public void setSelected(Primitive selected) {
        if (this.selectedPrimitive != null) {
            selectedPrimitive.setSelected(false);
        }

        this.selectedPrimitive = selected;
        if (selected != null) {
            selected.setSelected(true);
        }
    }

    public void setSelectedToolUsed(boolean used) {
        if (selectedPrimitive != null) {
            selectedPrimitive.setSelectedToolUsed(used);
        }
    }

    /**
     * Picked up by drawContent on the next frame.
     */
    public void setSurfaceAplpha(int aplpha) {
        surfaceAlpha = aplpha;
    }

    /**
     * undo and redo check availability under the lock so no operation can slip in between the
     * check and the call.
     */
    public void undo() {
        synchronized (lock) {
            if (canUndo()) {
                operationManager.undo();
            }
        }
    }
}
