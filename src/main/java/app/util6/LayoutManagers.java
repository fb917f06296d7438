/*
 * Builds a new ListLayoutManager for a RecyclerView and calls U(false) on it before returning it.
 */
package app.util6;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ListLayoutManager;

public class LayoutManagers {
    public static RecyclerView.m_2 createLayoutManager() {
        androidx.recyclerview.widget.x_2 layoutManager = new ListLayoutManager();
        layoutManager.U(false);
        return layoutManager;
    }
}
