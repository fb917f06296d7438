/*
 * Turns a message received through the WebView boundary into a WebMessageData. convertMessage
 * first wraps each port handler in a MessagePortPeer, then reads either the typed payload, when
 * the WebView reports support for it, or the plain string data.
 */
package velvemex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;

import app.reflect.ProxyUtils;
import webkitapi.MessagePort;
import webkitapi.WebMessageData;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

/**
 * Converts a boundary web message and its ports into a WebMessageData.
 *
 * @see WebMessageData
 */
public class WebMessageConverter implements WebMessageBoundaryInterface {
    private static final String[] features = {"WEB_MESSAGE_GET_MESSAGE_PAYLOAD"};

    @NonNull
    private static MessagePort[] convertPorts(InvocationHandler[] boundaryInterfacePorts) {
        // The result keeps the input's length and order; an empty array gives an empty result.
        MessagePort[] newPorts = new MessagePort[boundaryInterfacePorts.length];
        for (int i = 0; i < boundaryInterfacePorts.length; ++i) {
            newPorts[i] = new MessagePortPeer(boundaryInterfacePorts[i]);
        }
        return newPorts;
    }

    @Nullable
    public static WebMessageData convertMessage(@NonNull WebMessageBoundaryInterface boundaryInterfaceMessage) {
        // Ports are converted before the payload branch, so both branches share them, and they are
        // built even when null is returned.
        MessagePort[] newPorts = convertPorts(boundaryInterfaceMessage.getPorts());

        // Use the typed payload when the WebView supports it; otherwise fall back to the string data.
        if (FeatureFlags.MESSAGE_PAYLOAD.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface payload = ProxyUtils.createProxy(
                    WebMessagePayloadBoundaryInterface.class,
                    boundaryInterfaceMessage.getMessagePayload()
            );
            // Payload type 0 is a string, 1 an array buffer.
            switch (payload.getType()) {
                case 0:
                    return new WebMessageData(payload.getAsString(), newPorts);
                case 1:
                    return new WebMessageData(payload.getAsArrayBuffer(), newPorts);
                default:
                    // A payload type other than 0 or 1 gives the caller null.
                    return null;
            }
        } else {
            return new WebMessageData(boundaryInterfaceMessage.getData(), newPorts);
        }
    }
}
