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

public class RecyclerView extends ScrollView {
    public final LinearLayout list;
    public final List<a0_2> holders = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public e_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        list.setOrientation(manager.orientation);
    }

    public e_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(e_2 newAdapter) {
        if (adapter != null) adapter.a_5.view = null;
        adapter = newAdapter;
        list.removeAllViews();
        holders.clear();
        if (newAdapter != null) {
            newAdapter.a_5.view = this;
            newAdapter.d(this);
            newAdapter.a_5.b();
        }
    }

    // Matches the rows to the item count, then binds the items from..from+count-1.
    void bind(int from, int count) {
        int n = adapter.a();
        while (holders.size() > n) list.removeView(holders.remove(holders.size() - 1).a);
        while (holders.size() < n) {
            a0_2 holder = adapter.f(list, 0);
            holders.add(holder);
            list.addView(holder.a, layoutManager != null && layoutManager.reverseLayout ? 0 : list.getChildCount());
        }
        for (int i = Math.max(from, 0); i < n && i - from < count; i++) adapter.e(holders.get(i), i);
    }

    // The adapter's data observable: tells the list which items changed.
    public static class Observable {
        RecyclerView view;

        public void b() {
            c(0, Integer.MAX_VALUE);
        }

        public void c(int start, int count) {
            if (view != null) view.bind(start, count);
        }

        public void notifyChanged() {
            b();
        }
    }

    public abstract static class e_2 {
        public final Observable a_5 = new Observable();

        public abstract int a();

        public abstract a0_2 f(ViewGroup parent, int viewType);

        public abstract void e(a0_2 holder, int position);

        public void d(RecyclerView view) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends e_2 {
        public final Observable mObservable = a_5;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int a() {
            return getItemCount();
        }

        public a0_2 f(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        public void e(a0_2 holder, int position) {
            onBindViewHolder((VH) holder, position);
        }
    }

    public static class a0_2 {
        public final View a;

        public a0_2(View itemView) {
            a = itemView;
        }
    }

    public static class ViewHolder extends a0_2 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
