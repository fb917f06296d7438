/*
 * View-tree helpers: one detaches a view from its parent, the other searches a subtree depth-first
 * for the first view of a given class.
 */
package com.miteza.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Views {

    public static void removeFromParent(@Nullable View view) {
        if (view == null) {
            return;
        }
        // Only a ViewGroup parent can remove children, so a view with no parent, or with another
        // kind of ViewParent, is left as it is.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    @Nullable
    public static <T extends View> T findView(@Nullable View root, @NonNull Class<T> type) {
        if (root == null) {
            return null;
        }
        // The root is tested before its children, so a match at the root wins over any nested one;
        // subclasses of type match too.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
