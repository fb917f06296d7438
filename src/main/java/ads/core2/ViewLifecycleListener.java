package ads.core2;

import android.view.ViewGroup;

/**
 * Интерфейс, который собирает информацию об уровне View рекламы.
 */
public interface ViewLifecycleListener {

    /**
     * Вызывается, когда у компонента есть контейнер для вью.
     */
    void onViewCreated(ViewGroup container, StatefulViewComponent adComponent);

    /**
     * Вызывается {@link StatefulViewComponent} в момент смены видимости.
     *
     * @param adComponent - источник события.
     * @param visible     - видим или нет.
     */
    void onVisibilityChanged(StatefulViewComponent adComponent, boolean visible);

    /**
     * Вызывается {@link StatefulViewComponent} при переходе в состояние resumed или paused.
     *
     * @param adComponent - источник событий.
     * @param isResume    - возобновлён или нет.
     */
    void onResumeChanged(StatefulViewComponent adComponent, boolean isResume);

    /**
     * Событие уничтожения вью компонента.
     *
     * @param view        - контейнер компонента.
     * @param adComponent - источник событий.
     */
    void onViewDestroyed(ViewGroup view, StatefulViewComponent adComponent);

    /**
     * Вызывается при переходе компонента в состояние started.
     *
     * @param adComponent - источник событий.
     */
    void onStarted(StatefulViewComponent adComponent);

    /**
     * Вызывается при уничтожении компонента.
     *
     * @param nativeAdComponent - источник событий.
     */
    void onDestroyed(StatefulViewComponent nativeAdComponent);
}
