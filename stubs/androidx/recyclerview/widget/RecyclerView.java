// Stand-in for RecyclerView: a scrolling list that makes and binds one adapter holder per item and re-binds on notify.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one holder per item and keeps every row inside a vertical ScrollView, so nothing is
 * recycled or built lazily, unlike RecyclerView, which builds only the visible rows and reuses
 * them.
 */
public class RecyclerView extends ScrollView {
    public final LinearLayout list;
    public final List<ViewHolder> holders = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        // A horizontal orientation lines the rows up side by side, but the list still scrolls only
        // vertically, because the container is a ScrollView.
        list.setOrientation(manager.orientation);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.mObservable.view = null;
        adapter = newAdapter;
        list.removeAllViews();
        holders.clear();
        if (newAdapter != null) {
            newAdapter.mObservable.view = this;
            newAdapter.onAttachedToRecyclerView(this);
            newAdapter.mObservable.notifyChanged();
        }
    }

    // Matches the rows to the item count, then binds the items from..from+count-1.
    @SuppressWarnings("unchecked")
    void bind(int from, int count) {
        int n = adapter.getItemCount();
        while (holders.size() > n) list.removeView(holders.remove(holders.size() - 1).itemView);
        while (holders.size() < n) {
            // The view type passed is always 0, whereas RecyclerView passes getItemViewType for
            // the position.
            ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            holders.add(holder);
            list.addView(holder.itemView, layoutManager != null && layoutManager.reverseLayout ? 0 : list.getChildCount());
        }
        for (int i = Math.max(from, 0); i < n && i - from < count; i++) adapter.onBindViewHolder(holders.get(i), i);
    }

    // The adapter's data observable: tells the list which items changed.
    public static class AdapterDataObservable {
        RecyclerView view;

        public void notifyChanged() {
            notifyItemRangeChanged(0, Integer.MAX_VALUE);
        }

        public void notifyItemRangeChanged(int start, int count) {
            if (view != null) view.bind(start, count);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
