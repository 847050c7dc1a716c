/*
 * Builds a list dialog on the common frame: a vertical RecyclerView whose rows show the items
 * given to setList, each as its String.valueOf text. The confirm button is hidden, so a choice is
 * made only by tapping a row. A tap closes the dialog when autoDismiss is on and reports the row's
 * position and item to the listener. The cancel button reports a cancel instead.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.peldeno.diandian.databinding.SelectDialogBinding;
import com.peldeno.diandian.databinding.SelectItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing choices; tapping one picks it and closes the dialog.
 */
public final class SelectDialog {

    private SelectDialog() {
    }

    public static final class Builder extends CommonDialog.Builder<Builder> {

        public OnListener listener;

        /**
         * Holds any objects; the same object that a row displays is the one handed back to the
         * listener.
         */
        private final List<Object> items = new ArrayList<>();
        private final ItemAdapter adapter = new ItemAdapter();

        public Builder(Context context) {
            super(context);
            SelectDialogBinding select = SelectDialogBinding.inflate(LayoutInflater.from(context));
            select.list.setLayoutManager(new LinearLayoutManager(context));
            select.list.setAdapter(adapter);
            setCustomView(select.getRoot());
            // Only the cancel button remains in the frame; choosing happens by tapping a row.
            confirmView.setVisibility(View.GONE);
        }

        public Builder setList(List<?> list) {
            items.clear();
            // Replaces the shown items and rebinds every row. The caller's list is copied, so
            // later changes to it show only after another setList.
            items.addAll(list);
            adapter.notifyDataSetChanged();
            return this;
        }

        @Override
        public void onClick(View view) {
            // Confirm is hidden, so only the cancel button is handled here.
            if (view == cancelView) {
                autoDismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }

        /**
         * Dismisses first, then passes the listener the position and the same object that setList
         * stored.
         */
        private void onItemClick(int position) {
            autoDismiss();
            if (listener != null) {
                listener.onSelect(getDialog(), position, items.get(position));
            }
        }

        private final class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder(SelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                holder.item.text.setText(String.valueOf(items.get(position)));
                // Rows are tapped, never ticked, so the checkbox is cleared on every bind and a
                // recycled row shows no leftover tick.
                holder.item.checkbox.setChecked(false);
                // The holder's position is read at tap time rather than captured when the row is
                // bound.
                holder.itemView.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        }

        private static final class ItemHolder extends RecyclerView.ViewHolder {

            final SelectItemBinding item;

            ItemHolder(SelectItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }

    public interface OnListener<T> {

        void onSelect(BaseDialog dialog, int position, T data);

        void onCancel(BaseDialog dialog);
    }
}
