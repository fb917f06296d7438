package com.miteza.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import lifecycle.listener.LifecycleListener;

public class MiteZaLifecycleManager implements Application.ActivityLifecycleCallbacks {

    private static final Map<Activity, MiteZaLifecycleManager> sManagers = new WeakHashMap<>();

    @NonNull
    private final WeakReference<Activity> mActivity;
    @NonNull
    private final Set<LifecycleListener> mLifecycleListeners = new LinkedHashSet<>();

    private MiteZaLifecycleManager(@NonNull Activity activity) {
        mActivity = new WeakReference<>(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @NonNull
    public static synchronized MiteZaLifecycleManager getInstance(@NonNull Activity activity) {
        MiteZaLifecycleManager manager = sManagers.get(activity);
        if (manager == null) {
            manager = new MiteZaLifecycleManager(activity);
            sManagers.put(activity, manager);
        }
        return manager;
    }

    public void addLifecycleListener(@Nullable LifecycleListener listener) {
        if (listener != null) {
            mLifecycleListeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (activity == mActivity.get()) {
            for (LifecycleListener listener : mLifecycleListeners) {
                listener.onStart();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (activity == mActivity.get()) {
            for (LifecycleListener listener : mLifecycleListeners) {
                listener.onStop();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity == mActivity.get()) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            mLifecycleListeners.clear();
            synchronized (MiteZaLifecycleManager.class) {
                sManagers.remove(activity);
            }
        }
    }
}
