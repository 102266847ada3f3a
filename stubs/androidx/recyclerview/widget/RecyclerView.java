// Stand-in for AndroidX RecyclerView:
// a scroll-free LinearLayout that creates and binds one holder per item, as a list, a row or a grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Every item is always laid out here, so there is nothing to tune. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        rebuild();
    }

    public void setAdapter(Adapter<?> newAdapter) {
        adapter = newAdapter;
        newAdapter.view = this;
        rebuild();
    }

    /** Every item is already shown and this view does not scroll, so nothing moves. */
    public void scrollToPosition(int position) {
    }

    void rebuild() {
        removeAllViews();
        // as the real one, which asks its adapter for items only when laid out in a window
        if (adapter != null && layoutManager != null && isAttachedToWindow()) {
            addItems(adapter);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rebuild();
    }

    private <VH extends ViewHolder> void addItems(Adapter<VH> items) {
        int columns = layoutManager.spanCount;
        setOrientation(columns > 1 ? VERTICAL : layoutManager.orientation);
        LinearLayout row = null;
        int count = items.getItemCount();
        for (int k = 0; k < count; k++) {
            VH holder = items.onCreateViewHolder(this, 0);
            items.onBindViewHolder(holder, layoutManager.reverse ? count - 1 - k : k);
            if (columns == 1) {
                addView(holder.itemView);
                continue;
            }
            if (k % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(columns);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewGroup.LayoutParams own = holder.itemView.getLayoutParams();
            LayoutParams cell = own == null ? generateDefaultLayoutParams() : generateLayoutParams(own);
            cell.width = 0;
            cell.weight = 1;
            row.addView(holder.itemView, cell);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.rebuild();
            }
        }

    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** How the items are placed: a vertical or horizontal line (spanCount 1) or rows of spanCount columns. */
    public abstract static class LayoutManager {
        final int orientation;
        final int spanCount;
        final boolean reverse;

        LayoutManager(int orientation, int spanCount, boolean reverse) {
            this.orientation = orientation;
            this.spanCount = spanCount;
            this.reverse = reverse;
        }
    }
}
