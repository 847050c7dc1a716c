package com.peldeno.diandian.http.api.todo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TodoBean implements Parcelable {

    private int id;
    private String title;
    private long todo_time;
    private long remind_time;
    private int status;
    private int priority;

    /**
     * Reads int, String, long, long, int, int in the order writeToParcel writes them; reordering
     * either side alone would shift every later field.
     */
    public TodoBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        todo_time = in.readLong();
        remind_time = in.readLong();
        status = in.readInt();
        priority = in.readInt();
    }


    /**
     * Rebuilds instances for Android parcelling by delegating to the Parcel constructor.
     */
    public static final Creator<TodoBean> CREATOR = new Creator<TodoBean>() {
        @Override
        public TodoBean createFromParcel(Parcel in) {
            return new TodoBean(in);
        }

        @Override
        public TodoBean[] newArray(int size) {
            return new TodoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public long getRemindTime() {
        return remind_time;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only field that can change after construction.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "TodoBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", todo_time=" + todo_time +
                ", remind_time=" + remind_time +
                ", status=" + status +
                ", priority=" + priority +
                '}';
    }

    public long getTodoTime() {
        return todo_time;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeLong(todo_time);
        dest.writeLong(remind_time);
        dest.writeInt(status);
        dest.writeInt(priority);
    }
}
