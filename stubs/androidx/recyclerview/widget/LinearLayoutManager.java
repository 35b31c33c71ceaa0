// Stand-in for RecyclerView's LinearLayoutManager: only carries the orientation the list uses.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    public final int orientation;

    /**
     * Rows are always laid out in adapter order; the app passes reverseLayout = false.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
