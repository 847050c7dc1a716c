/*
 * Keeps a list of titles and one selected index, and when the selection moves it rebinds only the
 * old row and the new one. When attached to a RecyclerView that has no layout manager, it installs
 * one: a grid with one column per title for fixed tabs, otherwise a horizontal list. addItem
 * widens that grid as titles arrive. A click passes through the optional listener, which can
 * refuse the change. An accepted selection also scrolls the row to the tab. The recyclerView
 * reference is held only while the adapter is attached.
 */
package com.peldeno.diandian.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeno.diandian.databinding.TabItemDesignBinding;
import com.peldeno.diandian.databinding.TabItemSlidingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles above a pager: the selected one is bold and dark with its underline shown.
 * Mode 1 draws design tabs, mode 2 sliding tabs; fixed tabs share the row's width.
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabHolder> {

    /**
     * Any mode other than sliding, including values other than these two, gets the design layout.
     */
    public static final int TAB_MODE_DESIGN = 1;
    public static final int TAB_MODE_SLIDING = 2;

    private static final int SELECTED_COLOR = Color.parseColor("#16191E");
    private static final int NORMAL_COLOR = Color.parseColor("#9BA3B2");

    /** Hears tab clicks; returning true selects the clicked tab. */
    public OnTabClickListener listener;

    private final Context context;
    private final int mode;
    private final boolean fixed;
    private final List<String> titles = new ArrayList<>();
    /**
     * Starts at 0 and clearData puts it back to 0, so the first tab added afterwards is the
     * selected one.
     */
    private int selectedPosition;
    /**
     * Set on attach and cleared on detach; it is null-checked before scrolling or resizing.
     */
    private RecyclerView recyclerView;

    public TabAdapter(Context context, int mode, boolean fixed) {
        this.context = context;
        this.mode = mode;
        this.fixed = fixed;
    }

    public void addItem(String title) {
        titles.add(title);
        // Only the new row is announced, so the other rows keep their bindings.
        notifyItemInserted(titles.size() - 1);
        // Fixed tabs keep one span per title; for example, a grid made with 2 titles grows to 3
        // spans on the third addItem. Math.max keeps at least one span.
        if (fixed && recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(Math.max(1, titles.size()));
        }
    }

    public void clearData() {
        titles.clear();
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // Selecting the current tab again does nothing, not even a scroll.
        if (position == selectedPosition) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        // The old row rebinds to grey and plain, the new one to dark, bold and underlined.
        notifyItemChanged(previous);
        notifyItemChanged(position);
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A layout manager set by the caller is kept. The span count uses the titles already
        // added, and is 1 when there are none.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(fixed
                    ? new GridLayoutManager(context, Math.max(1, titles.size()))
                    : new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /** The design tab's views: its root, title and underline. */
    protected TabHolder createDesignHolder(LayoutInflater inflater, ViewGroup parent) {
        TabItemDesignBinding item = TabItemDesignBinding.inflate(inflater, parent, false);
        return new TabHolder(item.getRoot(), item.titleText, item.lineImage);
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every other mode falls through to createDesignHolder, which a subclass can override to
        // supply its own design tab views.
        if (mode == TAB_MODE_SLIDING) {
            TabItemSlidingBinding item = TabItemSlidingBinding.inflate(inflater, parent, false);
            return new TabHolder(item.getRoot(), item.titleText, item.lineView);
        }
        return createDesignHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        boolean selected = position == selectedPosition;
        holder.titleView.setText(titles.get(position));
        holder.titleView.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        holder.titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.lineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // The position is read when the click happens, because the position bound here can be out
        // of date after inserts.
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            // Clicks on a row with no adapter position, such as one being removed, or on the
            // already selected tab are ignored.
            if (clicked == RecyclerView.NO_POSITION || clicked == selectedPosition) {
                return;
            }
            // With no listener every click selects; with a listener, returning false leaves the
            // selection and the highlight as they are.
            if (listener == null || listener.onTabClick(recyclerView, clicked)) {
                setSelectedPosition(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class TabHolder extends RecyclerView.ViewHolder {

        /**
         * Both layouts fill these two views, so onBindViewHolder binds either mode the same way.
         */
        final TextView titleView;
        final View lineView;

        public TabHolder(View root, TextView titleView, View lineView) {
            super(root);
            this.titleView = titleView;
            this.lineView = lineView;
        }
    }

    public interface OnTabClickListener {

        /** Returns true to select the clicked tab. */
        boolean onTabClick(RecyclerView recyclerView, int position);
    }
}
