/*
 * Callback that receives either an RtbResponse or a plain text message.
 */
package app.events2;

import app.ads.rtb.RtbResponse;

public interface ResultListener {
    void onEvent(RtbResponse response);
    void onMessage(String message);
}
