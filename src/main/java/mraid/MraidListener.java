/*
 * Callbacks for MRAID view lifecycle events; only onError carries a message.
 */
package mraid;

public interface MraidListener {

    void onReady();

    void onClose();

    void onExpand();

    void onResize();

    void onOpen();

    void onError(String message);
}
