/*
 * Builds, entirely in code, a vertical layout: a horizontally scrolling row of text tabs over a
 * four-column RecyclerView grid of templates. setCategories copies the category list and rebuilds
 * one tab per category. Each tab tap stores its index in selectedCategory and calls refresh, which
 * restyles the tabs and tells the adapter to rebind. The adapter reads the selected category's
 * templates on every count and bind, so selectedCategory alone links tabs and grid. A tapped cell
 * marks that template selected across all categories and then either reports it to the dialog or
 * redraws.
 */
package com.peldeno.diandian.widget.habit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peldeno.diandian.bean.DefaultTargetBean;
import com.peldeno.diandian.bean.DefaultTargetCategoryBean;
import com.peldeno.diandian.ui.dialog.target.ChooseDefaultHabitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The habit templates of the "choose a default habit" dialog: a row of category tabs above a grid
 * of the chosen category's templates (icon and title). Tapping a template picks it for the
 * dialog; the picked one is outlined.
 */
public class CustomTabDefaultTargetImageView extends LinearLayout {

    private static final int COLUMNS = 4;
    private static final int SELECTED_COLOR = Color.parseColor("#93B7FB");

    private final LinearLayout tabRow;
    private final TemplateAdapter adapter = new TemplateAdapter();
    private final List<DefaultTargetCategoryBean> categories = new ArrayList<>();
    /**
     * Index into categories of the shown tab. setCategories keeps it below categories.size(), or
     * at 0 when the list is empty, in which case templates() yields nothing.
     */
    private int selectedCategory;
    private ChooseDefaultHabitDialog dialog;

    public CustomTabDefaultTargetImageView(Context context) {
        this(context, null);
    }

    public CustomTabDefaultTargetImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabDefaultTargetImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabScroll.setHorizontalScrollBarEnabled(false);
        tabRow = new LinearLayout(context);
        tabScroll.addView(tabRow);
        addView(tabScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        grid.setAdapter(adapter);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts density-independent pixels to whole pixels by truncation; at density 2.0, dp(12)
     * gives 24.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The dialog that hears which template is picked. */
    public void setDialog(ChooseDefaultHabitDialog dialog) {
        this.dialog = dialog;
    }

    /** Shows the categories and their templates. */
    public void setCategories(List<DefaultTargetCategoryBean> list) {
        // Only the list is copied; the beans are the caller's own objects, so the selected flags
        // set by pick land on them.
        categories.clear();
        if (list != null) {
            categories.addAll(list);
        }
        // A shorter list can leave the old index out of range. With 3 categories and the third
        // shown, a new list of 2 resets the selection to the first tab.
        if (selectedCategory >= categories.size()) {
            selectedCategory = 0;
        }
        // Tabs are rebuilt from scratch, so tabRow holds exactly one TextView per category, in
        // order. refresh relies on this when it casts each child.
        tabRow.removeAllViews();
        for (int i = 0; i < categories.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(categories.get(i).getTitle());
            tab.setPadding(dp(12), dp(8), dp(12), dp(8));
            // Each listener captures its own final copy of the index, because the changing loop
            // variable cannot be captured by the lambda.
            tab.setOnClickListener(v -> {
                selectedCategory = index;
                refresh();
            });
            tabRow.addView(tab);
        }
        refresh();
    }

    /** Redraws the tabs and templates after a change of category or pick. */
    public void refresh() {
        // The tab at selectedCategory is bold and dark, and the rest are regular and grey.
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            TextView tab = (TextView) tabRow.getChildAt(i);
            boolean selected = i == selectedCategory;
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setTextColor(selected ? Color.parseColor("#16191E") : Color.parseColor("#9BA3B2"));
        }
        // A full rebind is needed because a category switch can change both the count and every
        // cell.
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the selected category's own list, not a copy. It returns a fresh empty list when the
     * index is out of range or the category has no list. getItemCount and onBindViewHolder both go
     * through here, so they agree.
     */
    private List<DefaultTargetBean> templates() {
        if (selectedCategory >= categories.size() || categories.get(selectedCategory).getList() == null) {
            return new ArrayList<>();
        }
        return categories.get(selectedCategory).getList();
    }

    /**
     * Keeps at most one template selected across every category by comparing identity: each bean's
     * flag becomes true only if it is the very picked object. Categories without a list are
     * skipped.
     */
    private void pick(DefaultTargetBean picked) {
        for (DefaultTargetCategoryBean category : categories) {
            if (category.getList() == null) {
                continue;
            }
            for (DefaultTargetBean bean : category.getList()) {
                bean.setSelected(bean == picked);
            }
        }
        // With a dialog set, the pick is handed to it and nothing is redrawn here. Without one,
        // the grid rebinds itself to show the new outline.
        if (dialog != null) {
            dialog.setSelectedBean(picked);
        } else {
            refresh();
        }
    }

    private final class TemplateAdapter extends RecyclerView.Adapter<TemplateHolder> {

        @NonNull
        @Override
        public TemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is a vertical stack built in code: a 40dp icon above a single-line,
            // centred title.
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(dp(4), dp(8), dp(4), dp(8));
            ImageView icon = new ImageView(parent.getContext());
            cell.addView(icon, new LayoutParams(dp(40), dp(40)));
            TextView title = new TextView(parent.getContext());
            title.setGravity(Gravity.CENTER);
            title.setMaxLines(1);
            cell.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // RecyclerView needs its own LayoutParams type on item views; full width makes each
            // cell fill its grid column.
            cell.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new TemplateHolder(cell, icon, title);
        }

        @Override
        public void onBindViewHolder(@NonNull TemplateHolder holder, int position) {
            // The position indexes the current templates(). It stays in range because getItemCount
            // reads the same list.
            DefaultTargetBean bean = templates().get(position);
            holder.title.setText(bean.getTitle());
            Glide.with(holder.icon).load(bean.getIcon()).into(holder.icon);
            // A new outline is made on every bind: a 2dp stroke for the selected template and zero
            // width otherwise. A recycled cell therefore never keeps a stale outline.
            GradientDrawable outline = new GradientDrawable();
            outline.setCornerRadius(dp(8));
            outline.setStroke(bean.isSelected() ? dp(2) : 0, SELECTED_COLOR);
            holder.itemView.setBackground(outline);
            // The click captures this bind's bean, and each rebind replaces the listener, so a
            // recycled cell picks what it currently shows.
            holder.itemView.setOnClickListener(v -> pick(bean));
        }

        @Override
        public int getItemCount() {
            return templates().size();
        }
    }

    private static final class TemplateHolder extends RecyclerView.ViewHolder {

        final ImageView icon;
        final TextView title;

        TemplateHolder(LinearLayout cell, ImageView icon, TextView title) {
            super(cell);
            this.icon = icon;
            this.title = title;
        }
    }
}
