/*
 * Specializes the response envelope so that its payload is one page of items, together with the
 * page index, page size and total count.
 */
package com.peldeno.diandian.http.model;

import java.util.List;

public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    public static class ListBean<E>{

        /** 列表数据 */
        private List<E> items;

        /** 页码索引 */
        private int pageIndex;

        /** 分页大小 */
        private int pageSize;

        /** 总条数 */
        private int totalNumber;

        public List<E> getItems() {
            return items;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        /**
         * A page is last when the page count is at most pageIndex. For example, 45 items at 10 per
         * page give ceil(4.5) = 5 pages, so pageIndex 5 and above are last.
         */
        public boolean isLastPage(){
            float total = totalNumber;
            float pageNumber = pageSize;
            return Math.ceil(total / pageNumber) <= pageIndex;
        }
    }

}
