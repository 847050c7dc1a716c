// Stand-in for zhpan BaseViewHolder: a banner page's view holder.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }

    /** setVisibility of the child with the id */
    public void setVisibility(int id, int visibility) {
        itemView.findViewById(id).setVisibility(visibility);
    }
}
