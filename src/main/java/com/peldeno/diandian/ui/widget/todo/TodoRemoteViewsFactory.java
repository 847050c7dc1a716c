package com.peldeno.diandian.ui.widget.todo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.blankj.utilcode.util.TimeUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.todo.TodoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.Logger;

public class TodoRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
	public final Context context;
	/**
	 * Shared by all instances; the static synchronized mutators and the counter blocks all lock on
	 * the class object.
	 */
	public static List<TodoBean> todoList = new ArrayList<>();
	/**
	 * Incremented in onCreate and decremented in onDestroy. Two widgets give 2; destroying one
	 * leaves 1 and keeps the list, and destroying the other drops the count to 0 and clears it.
	 */
	private static int liveFactories;

	/**
	 * The intent is not read, so every instance renders the same list.
	 */
	public TodoRemoteViewsFactory(Context context, Intent intent) {
		this.context = context;
	}


	// 定义优先级和图标的映射
	public final Map<Integer, Integer> priorityIconMap = new HashMap<Integer, Integer>(){{
		put(1, R.drawable.ic_important_urgent);
		put(2, R.drawable.ic_urgent);
		put(3, R.drawable.ic_important);
		put(4, R.drawable.ic_no_important_urgent);
	}};

	@Override
	public void onCreate() {
		synchronized (TodoRemoteViewsFactory.class) {
			liveFactories++;
		}
	}

	@Override
	public void onDataSetChanged() {

		Logger.tag("remoteview").d("数据长度"+todoList.size());
	}

	@Override
	public void onDestroy() {
		// Only the last live factory clears the shared list.
		synchronized (TodoRemoteViewsFactory.class) {
			// Clamping to 0 keeps an extra onDestroy call from driving the count negative.
			if (--liveFactories <= 0) {
				liveFactories = 0;
				todoList.clear();
			}
		}
	}

	@Override
	public int getCount() {
		return todoList.size();
	}

	@Override
	public RemoteViews getViewAt(int i) {
		RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.item_today_todo_widget);

		// With an empty list no fields are set. An index past the end throws inside the try, is
		// printed and leaves the bare layout. In both cases the row still gets the click fill-in
		// below.
		if(todoList != null && todoList.size() != 0) {
			try {
				TodoBean data = todoList.get(i);

				remoteView.setTextViewText(R.id.tvTodoTitle, data.getTitle());
				remoteView.setTextViewText(R.id.tvTodoTime, TimeUtils.millis2String(data.getTodoTime() * 1000L));

				// 根据优先级设置图标
				Integer iconRes = priorityIconMap.get(data.getPriority());
				// Priorities outside 1 to 4 map to null and skip this call, so the row keeps the
				// layout's default image.
				if (iconRes != null) {
					remoteView.setImageViewResource(R.id.imgPriority, iconRes);
				}

				// Status 2 counts as done for both the visibility switch and the colour switch.
				updateDoneVisibility(remoteView, data.getStatus() == 2);
				updateTextColors(remoteView, data.getStatus() == 2);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 设置点击意图
		Bundle extras = new Bundle();
		extras.putInt(TodoWidget.ACTION_ITEM_CLICK, i);
		Intent fillInIntent = new Intent();
		fillInIntent.putExtras(extras);
		remoteView.setOnClickFillInIntent(R.id.widget_item, fillInIntent);

		return remoteView;
	}

	@Override
	public RemoteViews getLoadingView() {
		// Returning null lets the system show its default loading view.
		return null;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public long getItemId(int i) {
		// Ids are plain positions, which is why hasStableIds returns false.
		return i;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}


	/**
	 * The list is cleared first, so a null argument leaves the widget empty rather than keeping
	 * the old rows.
	 */
	public static synchronized void replaceTodos(List<TodoBean> data) {
		todoList.clear();
		if(data == null){
			return;
		}
		todoList.addAll(data);
	}

	/**
	 * A null argument is ignored; duplicates are appended as they are.
	 */
	public static synchronized void addTodo(TodoBean data){
		if(data == null){
			return;
		}
		todoList.add(data);
	}

	public final void updateTextColors(RemoteViews remoteView, boolean isDone) {
		int doneColor = Color.parseColor("#9BA3B2");
		int notDoneColor = Color.parseColor("#16191E");

		int timeDoneColor = Color.parseColor("#9BA3B2");
		int timeNotDoneColor = Color.parseColor("#535A65");


		// Done rows use the same grey for title and time; open rows use a darker title than time.
		int titleTextColor = isDone ? doneColor : notDoneColor;
		int timeTextColor = isDone ? timeDoneColor : timeNotDoneColor;

		remoteView.setTextColor(R.id.tvTodoTitle, titleTextColor);
		remoteView.setTextColor(R.id.tvTodoTime, timeTextColor);
	}

	/**
	 * A done row shows the check image and both Delete text views; an open row sets them to GONE
	 * so they take no space.
	 */
	public final void updateDoneVisibility(RemoteViews remoteView, boolean isDone) {
		remoteView.setViewVisibility(R.id.imgDone, isDone ? View.VISIBLE : View.GONE);
		remoteView.setViewVisibility(R.id.tvTodoTimeDelete, isDone ? View.VISIBLE : View.GONE);
		remoteView.setViewVisibility(R.id.tvTodoTitleDelete, isDone ? View.VISIBLE : View.GONE);
	}

}
