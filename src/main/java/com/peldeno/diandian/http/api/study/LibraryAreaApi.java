/*
 * Request for the room path carrying room_id and room_type_id, which can be read back through
 * getters and set through chainable setters. Bean wraps a list of ListDTO rows, each mirroring the
 * keys in the comment under it.
 */
package com.peldeno.diandian.http.api.study;

import java.util.List;

import request.ApiRequest;

//区域自习室
public class LibraryAreaApi implements ApiRequest {
    private int room_id;
    private int room_type_id;

    public int getRoom_id() {
        return room_id;
    }

    public int getRoom_type_id() {
        return room_type_id;
    }

    /**
     * Both setters return this, so new LibraryAreaApi().setRoom_id(3).setRoom_type_id(2) builds
     * the request in one expression.
     */
    public LibraryAreaApi setRoom_id(int room_id) {
        this.room_id = room_id;
        return this;
    }

    public LibraryAreaApi setRoom_type_id(int room_type_id) {
        this.room_type_id = room_type_id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/room";
    }

    public static final class Bean {
        private List<ListDTO> list;

        /**
         * Returns the stored list itself, not a copy, and null when no list was set.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * Per the key list, room_type_id and area_id tie a room to its type and its study
             * area, and load_num is the current head count.
             */
            private int id, load_num, room_type_id, area_id;
            private String title, icon, describe;

            /**
             * id, icon and room_type_id have no setters, so code here can only read them; area_id,
             * describe, load_num and title can also be changed after deserialization.
             */
            public int getArea_id() {
                return area_id;
            }

            public String getDescribe() {
                return describe;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public int getLoad_num() {
                return load_num;
            }

            public int getRoom_type_id() {
                return room_type_id;
            }

            public String getTitle() {
                return title;
            }

            public void setArea_id(int area_id) {
                this.area_id = area_id;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setLoad_num(int load_num) {
                this.load_num = load_num;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
//id	int 	ID
//title	string	名称
//describe	string	描述
//icon	string	图标
//load_num	int	负载人数
//room_type_id	int	自习室类型ID
//area_id	int	自习区ID
    }
}
