package ads.core2;

import static ads.core2.AdManagerState.State.CREATED;
import static ads.core2.AdManagerState.State.DESTROYED;
import static ads.core2.AdManagerState.State.PAUSED;
import static ads.core2.AdManagerState.State.RESUMED;
import static ads.core2.AdManagerState.State.STARTED;
import static ads.core2.AdManagerState.State.STOPPED;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.lifecycle.Observer;

import ads.init.DeferredState;

import app.assertion.Assert;

import app.results.BundleInitializer;

import java.util.Map;
import java.util.Set;

/**
 * Базовый класс, предоставляющий API для взаимодействия с рекламными отображениями приложения.
 */
public abstract class StatefulViewComponent {
    // Флаги, задаваемые через setFlags.
    protected Map<String, Boolean> flags;
    @Nullable
    private ViewGroup container;

    /**
     * Starts in CREATED with the background flag true; every transition goes through postState()
     * and reaches onStateChanged() via stateObserver.
     */
    private final DeferredState<AdManagerState> stateHolder;
    /**
     * Cleared by destroy(); view listeners are kept, so they still receive onDestroyed.
     */
    private final Set<AdAnalyticsListener> componentListeners = new ArraySet<>();
    private final Set<ViewLifecycleListener> viewListeners = new ArraySet<>();
    /**
     * Kept in a field because a method reference yields a new object each time it is evaluated;
     * the same instance must be passed to k() and to o() in destroy().
     */
    private final Observer<AdManagerState> stateObserver = this::onStateChanged;
    private boolean attached;

    /**
     * @param bundleInitializer - инициализатор состояния.
     */
    public StatefulViewComponent(BundleInitializer bundleInitializer) {
        stateHolder = new DeferredState<>(bundleInitializer, AdManagerState.create(CREATED, true), Bundle.EMPTY);
        stateHolder.getState().observeForever(stateObserver);
    }

    /**
     * A null state fails an assertion and is otherwise ignored. CREATED, STOPPED and DESTROYED
     * trigger no callbacks; onDestroyed is sent only from destroy().
     */
    private void onStateChanged(AdManagerState state) {
        if (state == null) {
            Assert.fail("new state is null");
            return;
        }

        switch (state.getState()) {
            case CREATED:
                // do nothing
                break;
            case STARTED:
                onStart();
                break;
            case RESUMED:
                onResumed();
                break;
            case PAUSED:
                // Forwards the background flag of the new state unchanged.
                onPaused(state.isBackground());
                break;
            case STOPPED:
                break;
            case DESTROYED:
                // do nothing
                break;
            default:
                Assert.fail("Unknown state=" + state);
                break;
        }
    }

    /**
     * Создание {@link View} для текущего компонента.
     *
     * @param container родительский {@link View} для компонента.
     * @return - вью, которое будет отображено внутри контейнера.
     */
    protected abstract View createView(@NonNull ViewGroup container);

    /**
     * Метод для выполнения логики, в случае если компонент переходит на {@link AdManagerState.State#PAUSED}.
     * Вызовет {@link #dispatchResumeChanged(boolean)} с {@code false}.
     */
    public void onPaused(boolean background) {
        dispatchResumeChanged(false);
    }

    /**
     * Метод для выполнения логики, для перехода компонента на {@link AdManagerState.State#RESUMED}.
     * Вызовет {@link #dispatchResumeChanged(boolean)} с {@code true}.
     */
    protected void onResumed() {
        dispatchResumeChanged(true);
    }

    /**
     * Метод для выполнения логики, для перехода компонента на {@link AdManagerState.State#STARTED}.
     * Вызовет {@link #dispatchStarted()}, а при наличии контейнера добавит в него вью.
     */
    protected void onStart() {
        // Listeners hear onStarted before any view exists. A view is built only if a container is
        // attached, and onViewCreated fires even when createView() returns null.
        dispatchStarted();
        if (container != null) {
            final View view = createView(container);
            if (view != null) {
                container.addView(view);
            }
            dispatchViewCreated();
        }
    }

    /**
     * Диспатчит событие о получении контейнера для вью рекламы.
     */
    protected final void dispatchViewCreated() {
        // Passes the current container, which is null when not attached.
        for (ViewLifecycleListener viewListener : viewListeners) {
            viewListener.onViewCreated(container, this);
        }
    }

    /**
     * Диспатчит событие об уничтожении компонента рекламы у всех вызывающих клиентов.
     */
    protected final void dispatchDestroyed() {
        for (ViewLifecycleListener viewListener : viewListeners) {
            viewListener.onDestroyed(this);
        }
    }

    /**
     * Диспатчит событие о возобновлении или постановке на паузу рекламы для всех вызывающих клиентов.
     *
     * @param resumed - if {@code true}, событие Resumed. Иначе пауза.
     */
    protected final void dispatchResumeChanged(boolean resumed) {
        for (ViewLifecycleListener viewListener : viewListeners) {
            viewListener.onResumeChanged(this, resumed);
        }
    }

    /**
     * Диспатчит событие о запуске рекламы для всех вызывающих клиентов.
     */
    protected final void dispatchStarted() {
        for (ViewLifecycleListener viewListener : viewListeners) {
            viewListener.onStarted(this);
        }
    }

    /**
     * Диспатчит событие об уничтожении {@link View} рекламы для всех вызывающих клиентов.
     */
    protected final void dispatchViewDestroyed() {
        for (ViewLifecycleListener viewListener : viewListeners) {
            viewListener.onViewDestroyed(container, this);
        }
    }

    /**
     * Диспатчит событие об изменении видимости {@link View} рекламы для всех вызывающих клиентов.
     *
     * @param visible - if {@code true}, видимое состояние. Иначе невидимое.
     */
    protected final void dispatchVisibilityChanged(boolean visible) {
        for (ViewLifecycleListener viewListener : viewListeners) {
            viewListener.onVisibilityChanged(this, visible);
        }
    }

    /**
     * Метод взаимодействия компонента и UI. Отправляет состояние готовности включить рекламу.
     */
    public final void start() {
        // Ignored when detached or when the state is already STARTED or later, so repeated calls
        // post nothing new.
        if (stateHolder.getCurrentState().getState().isBefore(STARTED) && attached) {
            stateHolder.postState(AdManagerState.create(STARTED, true));
        }
    }

    /**
     * Метод взаимодействия компонента и UI. Отправляет состояние
     * готовности возобновить рекламу.
     */
    public void resume() {
        // Always passes true as the background flag.
        setResumed(true);
    }

    /**
     * Метод взаимодействия компонента и UI. Отправляет состояние готовности остановить рекламу.
     */
    public final void pause() {
        setPaused(true);
    }

    /**
     * Устанавливает состояние паузы для реализации рекламы.
     *
     * @param background - флаг, передаваемый в новое состояние.
     */
    public final void setPaused(boolean background) {
        final AdManagerState adManagerState = stateHolder.getCurrentState();
        // PAUSED to PAUSED is allowed only with background true; PAUSED with false is ignored.
        // From RESUMED either value is posted. Any other state, or a detached component, posts
        // nothing.
        final boolean isPrevStatePaused = adManagerState.getState().equals(PAUSED) && background;
        final boolean isPrevStateResumed = adManagerState.getState().equals(RESUMED);

        if ((isPrevStatePaused || isPrevStateResumed) && attached) {
            stateHolder.postState(AdManagerState.create(PAUSED, background));
        }
    }

    /**
     * Устанавливает состояние resume для реализации рекламы.
     *
     * @param background - флаг, передаваемый в новое состояние.
     */
    public final void setResumed(boolean background) {
        final AdManagerState adManagerState = stateHolder.getCurrentState();
        // Allowed from states ordered from STARTED up to but not including RESUMED, or from
        // PAUSED; RESUMED itself and any state before STARTED are ignored.
        final boolean isPrevStateNotResumed = adManagerState.getState().isBefore(RESUMED)
                && adManagerState.getState().isAtLeast(STARTED);
        final boolean isPrevStatePaused = adManagerState.getState().equals(PAUSED);

        if ((isPrevStateNotResumed || isPrevStatePaused) && attached) {
            stateHolder.postState(AdManagerState.create(RESUMED, background));
        }
    }

    /**
     * Устанавливает видимость {@link View} для реализации рекламы.
     *
     * @param visibility - видимость {@link View} для вызывающего клиента.
     */
    public void setVisibility(int visibility) {
        if (!attached) {
            return;
        }

        // No-op when detached, without a container, or when visibility is unchanged. Only VISIBLE
        // counts as visible; INVISIBLE and GONE both report false.
        if (container != null && container.getVisibility() != visibility) {
            container.setVisibility(visibility);
            onVisibilityChanged(visibility == View.VISIBLE);
        }
    }

    public void setFlags(Map<String, Boolean> flags) {
        // Stores the caller's map reference as given.
        this.flags = flags;
    }

    /**
     * Отсоединяет контейнер и оповещает слушателей об уничтожении вью.
     */
    public void detach() {
        // Cleared first; dispatchViewDestroyed() runs while container is still set, so listeners
        // get the old container, and only then is it dropped.
        attached = false;
        dispatchViewDestroyed();
        container = null;
    }

    /**
     * Устанавливает контейнер для показа в нем.
     *
     * @param container - контейнер, внутри которого будет показ.
     */
    public void attach(@NonNull ViewGroup container) {
        // Notifies no listener and adds no view; the view is built on the next transition to
        // STARTED, which start() allows only after attach.
        this.container = container;
        attached = true;
    }

    /**
     * Отписывается от состояния, очищает слушателей компонента и оповещает об уничтожении.
     */
    public void destroy() {
        // Uses the same stateObserver instance passed to observeForever(). Container is cleared before
        // dispatchDestroyed(), which reaches view listeners only.
        stateHolder.getState().removeObserver(stateObserver);
        componentListeners.clear();
        container = null;
        dispatchDestroyed();
    }

    /**
     * Присоединяет слушателя состояния вью рекламы.
     *
     * @param listener - присоединяемый клиент.
     */
    public void addViewListener(ViewLifecycleListener listener) {
        viewListeners.add(listener);
        // When already attached, a new listener gets onViewCreated at once with the current
        // container, so it sees the same state as earlier listeners.
        if (listener != null) {
            if (attached) {
                listener.onViewCreated(container, this);
            }
        }
    }

    /**
     * Отсоединяет слушателя состояния вью рекламы.
     *
     * @param listener - слушатель для отсоединения.
     */
    public void removeViewListener(@NonNull ViewLifecycleListener listener) {
        viewListeners.remove(listener);
        // Mirrors addViewListener: when attached, the removed listener gets onViewDestroyed even
        // if it was never registered.
        if (attached) {
            listener.onViewDestroyed(container, this);
        }
    }

    /**
     * Присоединяет слушателя состояния рекламы.
     *
     * @param listener - присоединяемый клиент.
     */
    public void addComponentListener(AdAnalyticsListener listener) {
        componentListeners.add(listener);
    }

    /**
     * Отсоединяет слушателя рекламы.
     *
     * @param listener - отсоединяемый клиент.
     */
    public void removeComponentListener(AdAnalyticsListener listener) {
        componentListeners.remove(listener);
    }

    /**
     * Оповещает слушателей компонента через {@code onIdle}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    protected void dispatchOnCreate(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onIdle(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onAdDismissed}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    public void dispatchOnUpdate(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onAdDismissed(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onAdClicked}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    protected void dispatchOnBind(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onAdClicked(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onAdError}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    protected void dispatchOnDispose(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onAdError(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onAdExpired}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    public void dispatchOnRestore(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onAdExpired(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onSuccess}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    public void dispatchOnSave(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onSuccess(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onFail}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    public void dispatchOnNavigate(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onFail(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onStart}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    protected void dispatchOnLayout(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onStart(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onAdInfo}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    protected void dispatchOnRefresh(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onAdInfo(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onShown}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    public void dispatchOnScroll(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onShown(adAnalyticData);
        }
    }

    /**
     * Оповещает слушателей компонента через {@code onFailShow}.
     *
     * @param adAnalyticData - данные аналитики.
     */
    public void dispatchOnError(AdAnalyticData adAnalyticData) {
        for (AdAnalyticsListener listener : componentListeners) {
            listener.onFailShow(adAnalyticData);
        }
    }

    /**
     * Событие видимости {@link View}.
     */
    protected void onVisibilityChanged(boolean isVisible) {
        dispatchVisibilityChanged(isVisible);
    }
}
