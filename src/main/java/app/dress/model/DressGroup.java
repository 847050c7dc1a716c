/*
 * Mutable holder for one titled group of user dress items with page and item counts. The fields
 * are public and the plain getters and setters reach them too, so either path changes the same
 * state.
 */
package app.dress.model;

import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import java.util.List;

public class DressGroup {
    public int pages;
    public int count;
    public String title;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    public List<UserDressBean> dresses;

    public int getPages() {
        return pages;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public List<UserDressBean> getDresses() {
        return dresses;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDresses(List<UserDressBean> dresses) {
        this.dresses = dresses;
    }
}
