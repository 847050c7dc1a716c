/*
 * Builds a dialog with three horizontal rows, each a RecyclerView driven by a ColumnAdapter that
 * holds one selected position, and the Builder turns those positions into a date. A year position
 * is an offset from startYear, a month position is the 0-based Calendar month, and a day position
 * is the day minus one. setSelectedDate and every tap in the year or month row call updateDays,
 * which resizes the day row and clamps its selection. The listener hears onDialogCreated once, on
 * the first show, and then onDateSet or onCancel with the dialog.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.peldeno.diandian.databinding.DateDialogBinding;
import com.peldeno.diandian.databinding.PickerItemBinding;

import java.util.Calendar;
import java.util.Locale;

import dialog.CommonDialog;

/**
 * Picks a date: a row of years (from startYear to endYear), of months and of days; the
 * listener hears the picked year, month (1-12) and day on confirm.
 */
public final class DatePickerDialog {

    private DatePickerDialog() {
    }

    public static final class Builder extends CommonDialog.Builder<Builder> {

        /**
         * May stay null; every call to it is guarded, so a builder without a listener just
         * dismisses.
         */
        public OnDatePickListener listener;

        /**
         * Year row position 0 stands for this year, so startYear + yearAdapter.selected is the
         * picked year.
         */
        private final int startYear;
        private final ColumnAdapter yearAdapter;
        private final ColumnAdapter monthAdapter;
        private final ColumnAdapter dayAdapter;
        private final DateDialogBinding binding;
        /**
         * onShow can run on every show of the dialog; this flag lets onDialogCreated fire only the
         * first time.
         */
        private boolean created;

        /**
         * The adapters must exist before setSelectedDate runs, because it reads and moves all
         * three of them.
         */
        public Builder(Context context, int startYear, int endYear) {
            super(context);
            this.startYear = startYear;
            binding = DateDialogBinding.inflate(LayoutInflater.from(context));
            // The year range is inclusive: startYear 2000 and endYear 2030 give 31 rows, labelled
            // 2000年 to 2030年.
            yearAdapter = new ColumnAdapter(binding.rvDateYear, startYear, endYear - startYear + 1, "%d年");
            monthAdapter = new ColumnAdapter(binding.rvDateMonth, 1, 12, "%d月");
            // The day row starts with 31 rows, and updateDays trims it to the length of the
            // selected month.
            dayAdapter = new ColumnAdapter(binding.rvDateDay, 1, 31, "%d日");
            setCustomView(binding.getRoot());
            // Preselects today; if today's year lies outside the range, select clamps it to the
            // first or last year row.
            setSelectedDate(System.currentTimeMillis());
        }

        /** The date the rows start on. */
        public Builder setSelectedDate(long millis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            // A date before startYear gives a negative index, which select turns into row 0.
            yearAdapter.select(calendar.get(Calendar.YEAR) - startYear);
            // Calendar.MONTH is already 0-based, so it is used as the month row position without
            // change.
            monthAdapter.select(calendar.get(Calendar.MONTH));
            // The day count is refit before the day is selected; otherwise a day row left at 28
            // rows would clamp 31 January to the 28th.
            updateDays();
            dayAdapter.select(calendar.get(Calendar.DAY_OF_MONTH) - 1);
            return this;
        }

        /** Fits the day row to the picked month. */
        private void updateDays() {
            // clear() drops the current time fields, and setting day 1 keeps a lenient Calendar
            // from rolling into the next month, so getActualMaximum measures the picked month:
            // 2024 and position 1 give 29.
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(startYear + yearAdapter.selected, monthAdapter.selected, 1);
            dayAdapter.setCount(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        @Override
        public void onShow() {
            if (!created && listener != null) {
                created = true;
                listener.onDialogCreated(getDialog());
            }
        }

        @Override
        public void onClick(View view) {
            // confirmView and cancelView come from the base builder; any other view is ignored
            // here.
            if (view == confirmView) {
                autoDismiss();
                if (listener != null) {
                    // Turns positions back into values: positions (24, 1, 28) with startYear 2000
                    // give 2024, 2, 29.
                    listener.onDateSet(getDialog(), startYear + yearAdapter.selected, monthAdapter.selected + 1, dayAdapter.selected + 1);
                }
            } else if (view == cancelView) {
                autoDismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }

        /** One row of numbers; the picked one is shown bold. */
        private final class ColumnAdapter extends RecyclerView.Adapter<ItemHolder> {

            private final RecyclerView recyclerView;
            /**
             * The value that position 0 shows; a label reads first + position.
             */
            private final int first;
            private final String format;
            /**
             * Only the day row ever changes its count after construction, through setCount.
             */
            private int count;
            /**
             * Package-visible so that the Builder reads the pick directly; select always keeps it
             * within 0..count-1.
             */
            int selected;

            ColumnAdapter(RecyclerView recyclerView, int first, int count, String format) {
                this.recyclerView = recyclerView;
                this.first = first;
                this.count = count;
                this.format = format;
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(this);
            }

            void select(int position) {
                // Clamps to the row: with 29 days, position 30 becomes 28 and -1 becomes 0.
                selected = Math.max(0, Math.min(position, count - 1));
                // Rebinds every item, so the previously bold item turns normal and the new one
                // bold.
                notifyDataSetChanged();
                recyclerView.scrollToPosition(selected);
            }

            void setCount(int count) {
                this.count = count;
                // Re-selecting clamps the old choice to the new length: day 31 becomes day 29 when
                // February 2024 is picked.
                select(selected);
            }

            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PickerItemBinding item = PickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Wrap-content params size each item to its text in the horizontal row.
                item.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ItemHolder(item);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                // Example: the year row with first 2000 at position 24 with format "%d年" shows
                // 2024年.
                holder.item.text.setText(String.format(Locale.getDefault(), format, first + position));
                holder.item.text.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
                holder.item.text.setSelected(position == selected);
                holder.itemView.setOnClickListener(v -> {
                    // Reads the holder's current position at click time, because the position this
                    // bind was called with can be stale after rebinds.
                    select(holder.getBindingAdapterPosition());
                    // A new year or month can change the month's length; a tap on a day cannot.
                    if (this != dayAdapter) {
                        updateDays();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return count;
            }
        }

        private static final class ItemHolder extends RecyclerView.ViewHolder {

            final PickerItemBinding item;

            ItemHolder(PickerItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }

    /**
     * Only onDateSet must be implemented; the other two callbacks default to doing nothing.
     */
    public interface OnDatePickListener {

        /** The picked date; month counts from 1. */
        void onDateSet(BaseDialog dialog, int year, int month, int day);

        default void onCancel(BaseDialog dialog) {
        }

        /** Called once, when the dialog first shows. */
        default void onDialogCreated(BaseDialog dialog) {
        }
    }
}
