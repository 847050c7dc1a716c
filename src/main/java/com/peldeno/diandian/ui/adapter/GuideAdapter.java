/*
 * Turns a fixed array of three drawables into full-size picture pages, where position i shows
 * PAGES[i]; getCount exposes the same length to callers.
 */
package com.peldeno.diandian.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.GuideItemBinding;

/**
 * The pages of the first-launch guide, one picture each.
 */
public final class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.PageHolder> {

    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    private final Context context;

    public GuideAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return PAGES.length;
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GuideItemBinding page = GuideItemBinding.inflate(LayoutInflater.from(context), parent, false);
        // Full-size layout params make each picture page fill its parent.
        page.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // The item count equals PAGES.length, so position always indexes inside the array.
        holder.page.getRoot().setImageResource(PAGES[position]);
    }

    static final class PageHolder extends RecyclerView.ViewHolder {

        final GuideItemBinding page;

        PageHolder(GuideItemBinding page) {
            super(page.getRoot());
            this.page = page;
        }
    }
}
