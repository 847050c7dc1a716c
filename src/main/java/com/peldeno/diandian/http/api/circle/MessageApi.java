/*
 * Requests one page of the message list from news/list and defines the shape of the reply: Bean
 * wraps the list, and each MessageEntity is one message. MessageEntity implements the adapter
 * library's MultiItemEntity, so its getItemType decides which item layout a multi-type adapter
 * uses. MessageEntity's setters let callers edit the avatar, content, VIP flag, nickname and type
 * after the data arrives.
 */
package com.peldeno.diandian.http.api.circle;

import java.io.Serializable;
import java.util.List;

import request.ApiRequest;

public class MessageApi implements ApiRequest {

    //第N页
    private int page;
    //N页数量
    private int page_size;

    /**
     * page and page_size default to 0 until set, and neither value is checked.
     */
    public MessageApi setPage(int page) {
        this.page = page;
        return this;
    }

    public MessageApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public String getApi() {
        return "news/list";
    }

    /**
     * getMessageEntityList returns the stored list reference unchanged, which is null until the
     * field is filled.
     */
    public static class Bean implements Serializable {
        //消息数据
        private List<MessageEntity> list;

        public List<MessageEntity> getMessageEntityList() {
            return list;
        }

        public static class MessageEntity implements com.chad.library.adapter.base.entity.MultiItemEntity {
            //ID
            private int id;
            //发送消息的人的id
            private int user_id;
            //接收消息的人的id
            private int to_user_id;
            //类型
            private int type;
            //对象id
            private int obj_id = 0;
            //发送消息人头像
            private String avatar;
            //头像挂件
            private String avatar_frame;
            //发送消息人昵称
            private String nickname;
            //内容
            private String content;
            //是否是会员
            private int is_vip;
            //创建时间
            private long create_time;
            //是否关注
            private int is_fans;

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarFrame() {
                return avatar_frame;
            }

            public String getContent() {
                return content;
            }

            public int getIsFans() {
                return is_fans;
            }

            public int getIsVip() {
                return is_vip;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * The view type can differ from the raw type: a message with type 0 or 7 gets item
             * type 1, while getType still reports 0 or 7. Code that branches on getType must
             * therefore handle those values itself.
             */
            @Override
            public int getItemType() {
                //类型超出 1~4 时按 1 处理
                if (type < 1 || type > 4)  return 1;
                return type;
            }

            public int getType() {
                return type;
            }

            /**
             * obj_id is initialised to 0 and has no setter, so this returns 0 unless the field is
             * filled from outside the class.
             */
            public int getObjId() {
                return obj_id;
            }

            public int getToUserId() {
                return to_user_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIsVip(int is_vip) {
                this.is_vip = is_vip;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * getItemType reads the same field, so setType also changes the layout choice; for
             * example, setting 5 yields item type 1.
             */
            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
