package velvemex;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.util.concurrent.Callable;

import app.reflect.ProxyUtils;
import webkitapi.ReplyProxy;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Adapts a JsReplyProxyBoundaryInterface to a ReplyProxy. The peer is cached on the
 * boundary object, so each boundary object maps to a single peer.
 */
public class JsReplyProxyPeer extends ReplyProxy {
    private JsReplyProxyBoundaryInterface boundaryInterface;

    public JsReplyProxyPeer(@NonNull JsReplyProxyBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }

    @NonNull
    public static JsReplyProxyPeer fromHandler(@NonNull InvocationHandler invocationHandler) {
        // Wraps the raw handler in a typed proxy so that boundary methods can be called on it.
        final JsReplyProxyBoundaryInterface boundaryInterface = ProxyUtils.createProxy(JsReplyProxyBoundaryInterface.class, invocationHandler);
        // The callable only builds a new peer when none is stored yet. The cast throws
        // ClassCastException if the stored peer has another type.
        return (JsReplyProxyPeer)boundaryInterface.getOrCreatePeer(new Callable<Object>() {
            @Override
            public Object call() {
                return new JsReplyProxyPeer(boundaryInterface);
            }
        });
    }
}
