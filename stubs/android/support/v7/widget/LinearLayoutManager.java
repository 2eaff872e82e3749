/*
 * Stand-in for the old support library's LinearLayoutManager, which no package registry serves:
 * the RecyclerView stand-in always lays its rows out in a vertical list.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Does nothing here, unlike LinearLayoutManager, which lays out the rows.
     */
    public LinearLayoutManager(Context context) {
    }
}
