/*
 * Gives each controller one settable result listener and its own event channel.
 */
package app.events2;

import app.rtb.EventChannel;

public abstract class BaseController {
    public ResultListener listener;

    public final EventChannel dispatcher = new EventChannel();
}
