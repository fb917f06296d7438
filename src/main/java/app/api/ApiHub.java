/*
 * Gives the app one shared pair of API providers that route their messages through a single
 * RequestQueue. The singleton is built lazily on first use, and the constructor hands the same
 * queue to both providers, so error limits apply across the two of them. Call init with a Context
 * before using the messengers, so each provider's scheduler is set up first. The static getters
 * build a new messenger from the matching provider on each call.
 */
package app.api;

import android.content.Context;

import app.cache.providers.ClientProvider;
import app.cache.providers.ServerProvider;

import app.cache.queue.ContextMessenger;
import app.cache.queue.SnackbarMessenger;

import display.PrimarySource;
import display.SecondarySource;

public class ApiHub {

    public enum ErrorType {
        REST,
        SERVER_ERROR,
        IO_ERROR,
        CONVERSION_ERROR,
        INFO,
        DATA_ERROR,
        SECURITY_ERROR
    }

    /**
     * Shared by both providers, so a blocked error type from one also blocks the same type from
     * the other.
     */
    private final RequestQueue requestQueue;
    private final ServerProvider secondaryApi;
    private final ClientProvider primaryApi;

    public ApiHub() {
        requestQueue = new RequestQueue();
        secondaryApi = new ServerProvider(new SecondarySource(), requestQueue);
        primaryApi = new ClientProvider(new PrimarySource(), requestQueue);
    }

    /**
     * Only sets up the schedulers; the providers and their queue already exist from the
     * constructor.
     */
    public void init(Context context) {
        primaryApi.getScheduler().init(context);
        secondaryApi.getScheduler().init(context);
    }

    private static volatile ApiHub INSTANCE;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads from each building an instance.
     */
    public static ApiHub getInstance() {
        if (INSTANCE == null) {
            synchronized (ApiHub.class) {
                if (INSTANCE == null) INSTANCE = new ApiHub();
            }
        }

        return INSTANCE;
    }

    public static SnackbarMessenger getPrimaryApi() {
        return getInstance().primaryApi.build();
    }

    public static ContextMessenger getSecondaryApi() {
        return getInstance().secondaryApi.build();
    }

}
