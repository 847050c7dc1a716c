/*
 * Request for the music path carrying a type id, with Bean describing one track by id, is_vip
 * flag, icon, title and file. Every Bean field has a setter, so tracks can be built by hand as
 * well as from a response.
 */
package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

//自习音乐	custom/study/music
public class StudyBgmApi implements ApiRequest {
    private int type;// 类型id

    /**
     * Returns this so the type can be set while the request is built.
     */
    public StudyBgmApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/music";
    }

    public static class Bean {
        //        id	int 	音乐id
        //        is_vip	int	 	1 表示VIP音乐
        //        icon	string	专辑图片
        //        title	string	音名
        //        file	string	音乐url
        private int id, is_vip;
        /**
         * file holds the track's url and icon the album image, per the key list above.
         */
        private String icon, title, file;

        public String getFile() {
            return file;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the raw int; per the key list, 1 marks a VIP track.
         */
        public int getIs_vip() {
            return is_vip;
        }

        public String getTitle() {
            return title;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
