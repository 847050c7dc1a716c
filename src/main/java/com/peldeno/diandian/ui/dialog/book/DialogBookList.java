/*
 * Shows a popup listing books with one marked as selected, and routes taps through three listener
 * classes that reach the adapter and the two callbacks through this class. The callbacks are read
 * only when a tap happens, so callers may set them after construction, and a callback that is
 * still null is skipped. A chosen book goes to the select callback; editing passes a book and
 * adding passes null to the same edit callback.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonHelper;

import com.blankj.utilcode.util.Utils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.ui.adapter.book.BookAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DialogBookList extends BasePopupWindow {

    public final BookAdapter adapter = new BookAdapter();

    public Utils.Consumer<BookBean> selectCallback;
    public Utils.Consumer<BookBean> editCallback;
    
    public DialogBookList(Context context, List<BookBean> books, BookBean selectedBook) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_book_list);

        // The selection flag below is set on the list returned here, and that same list is what
        // the adapter shows.
        books = CommonHelper.deepCopy(books);

        //点击书本编辑按钮
        ItemChildClickListener childClickListener = new ItemChildClickListener(this);
        //新增书籍
        AddClickListener clickListener = new AddClickListener(this);
        //选择了某一本书籍类目
        ItemClickListener itemClickListener = new ItemClickListener(this);

        findViewById(R.id.ivAddBook).setOnClickListener(clickListener);

        // 关闭按钮点击事件：关闭弹框不执行其他任何操作
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());

        // 取与当前书籍id相同的书籍索引，找不到时为0
        int selectedIndex = books.stream()
                .filter(book -> isSameBook(selectedBook, book))
                .map(books::indexOf)
                .findFirst()
                .orElse(0);

        RecyclerView recyclerView = findViewById(R.id.rvBook);
        recyclerView.setAdapter(adapter);

        //默认选择
        BookBean bookBean = books.get(selectedIndex);
        bookBean.setSelected(true);

        adapter.setList(books);

        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemChildClickListener(childClickListener);
    }

    public static Utils.Consumer<BookBean> getEditCallback(DialogBookList dialog) {
        return dialog.editCallback;
    }

    public static BookAdapter getAdapter(DialogBookList dialog) {
        return dialog.adapter;
    }

    public static Utils.Consumer<BookBean> getSelectCallback(DialogBookList dialog) {
        return dialog.selectCallback;
    }

    //判断是否是同一本书籍
    public static boolean isSameBook(BookBean newBook, BookBean oldBook) {
        return newBook.getId() == oldBook.getId();
    }

    public void setSelectCallback(Utils.Consumer<BookBean> selectCallback) {
        this.selectCallback = selectCallback;
    }

    public void setEditCallback(Utils.Consumer<BookBean> editCallback) {
        this.editCallback = editCallback;
    }
}
