/*
 * Builds rows of today's to-dos for a ListView-style list, caching each row's views in a holder
 * stored in the view tag. Each bind sets the priority icon, the title and time text, and a done
 * marker. Status 2 counts as done, which strikes through and grays both texts. The to-do list is
 * held by reference, and all rows share one click listener set through setItemClickListener.
 */
package com.peldeno.diandian.ui.adapter.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.todo.TodoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodoWidgetAdapter extends BaseAdapter
{
    public static final int titleColor = Color.parseColor("#16191E");
    public static final int subtitleColor = Color.parseColor("#535A65");
    public static final int doneColor = Color.parseColor("#9BA3B2");
    /**
     * Both flag sets include anti-aliasing because applyDoneStyle replaces the whole paint flag
     * set rather than adding to it.
     */
    public static final int normalFlags = Paint.ANTI_ALIAS_FLAG;
    public static final int doneFlags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
    public final List<TodoBean> todos;
    public final LayoutInflater inflater;
    public View.OnClickListener itemClickListener;
    // priority -> icon
    public final Map<Integer, Integer> priorityIcons = new HashMap<Integer, Integer>()
    {{
        put(1, R.drawable.ic_important_urgent);
        put(2, R.drawable.ic_urgent);
        put(3, R.drawable.ic_important);
        put(4, R.drawable.ic_no_important_urgent);
    }};
    
    public TodoWidgetAdapter(Context context, List<TodoBean> todos)
    {
        this.todos = todos;
        this.inflater = LayoutInflater.from(context);
    }
    
    public void setItemClickListener(View.OnClickListener clickListener)
    {
        this.itemClickListener = clickListener;
    }
    
    public final void applyDoneStyle(TextView textView, boolean isDone)
    {
        // setFlags overwrites every paint flag, so any other flag set on this TextView's paint is
        // lost on each call.
        textView.getPaint().setFlags(isDone ? doneFlags : normalFlags);
        if (isDone)
        {
            textView.setTextColor(doneColor);
        } else
        {
            // A not-done title gets the dark title color, and any other view, such as the time
            // text, gets the subtitle color. Both branches set a color so a recycled row drops the
            // gray.
            textView.setTextColor(textView.getId() == R.id.tvTodoTitle ? titleColor : subtitleColor);
        }
    }
    
    @Override
    public int getCount()
    {
        return todos.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return todos.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View todoView = convertView;
        TodoViewHolder holder;
        if (todoView == null)
        {
            todoView = inflater.inflate(R.layout.item_today_todo_widget, null);
            holder = new TodoViewHolder(
                    todoView.findViewById(R.id.imgPriority),
                    todoView.findViewById(R.id.tvTodoTitle),
                    todoView.findViewById(R.id.tvTodoTime),
                    todoView.findViewById(R.id.imgDone)
            );
            todoView.setTag(holder);
        } else
        {
            holder = (TodoViewHolder) todoView.getTag();
        }
        TodoBean todo = todos.get(position);
        todoView.setOnClickListener(itemClickListener);
        ImageView priorityView = holder.priorityView;
        // Priorities 1 to 4 have icons. For any other value the image is left as it was, so a
        // recycled row keeps the previous row's icon.
        Integer priorityIcon = priorityIcons.get(todo.getPriority());
        if (priorityIcon != null)
        {
            priorityView.setImageResource(priorityIcon);
        }
        TextView titleView = holder.titleView;
        TextView timeView = holder.timeView;
        applyDoneStyle(titleView, todo.getStatus() == 2);
        applyDoneStyle(timeView, todo.getStatus() == 2);
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout doesn't shift
        // between done and open items.
        holder.doneView.setVisibility(todo.getStatus() == 2 ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(todo.getTitle());
        // getTodoTime is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic
        // (90 seconds becomes 90000 ms), which millis2String formats in the library's default
        // pattern and time zone.
        timeView.setText(TimeUtils.millis2String(todo.getTodoTime() * 1000L));
        return todoView;
    }
    
    public static class TodoViewHolder
    {
        public ImageView priorityView;
        public TextView titleView;
        public TextView timeView;
        public ImageView doneView;
        
        public TodoViewHolder(ImageView priorityView, TextView titleView, TextView timeView, ImageView doneView)
        {
            this.priorityView = priorityView;
            this.titleView = titleView;
            this.timeView = timeView;
            this.doneView = doneView;
        }
    }
}
