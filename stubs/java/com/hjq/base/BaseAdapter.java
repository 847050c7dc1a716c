// Stand-in for com.hjq.base.BaseAdapter (AndroidProject "base" module): RecyclerView adapter whose holders inflate a layout and bind by position.
package com.hjq.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    private RecyclerView recyclerView;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /**
     * Has no item click or long-click hooks; the library's holder registers the adapter's item
     * listeners on its itemView.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(int layoutId) {
            this(LayoutInflater.from(context).inflate(layoutId, recyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBindView(int position);

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            return (V) itemView.findViewById(id);
        }
    }
}
