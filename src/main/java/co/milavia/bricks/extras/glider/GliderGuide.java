package co.milavia.bricks.extras.glider;

import co.milavia.bricks.extras.view.ScrollEventsListener;

/**
 * Implemented by list views a leash attaches to. It gives scroll events and bottom finiteness.
 */
public interface GliderGuide {

    /**
     * 设置滚动事件监听器。
     *
     * @param listener 设置{@link ScrollEventsListener}
     */
    void setScrollEventsListener(ScrollEventsListener listener);

    /**
     * 底部是否有限。
     *
     * @return 底部有限时返回 {@code true}
     */
    boolean isBottomFinite();

}
