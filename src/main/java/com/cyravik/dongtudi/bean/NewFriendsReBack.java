/*
 * Models a paged list of people: code and msg strings wrap a DataBean holding a has-next-page
 * flag, a page number and DatasBean rows, each with name, remarkMsg, headImgId, state and uuid
 * strings. Paging values are only stored; nothing compares pageNum or the flag with the list.
 * LocationFriends, OrderBack and JEMXREBACK share this three-level shape, but each declares its
 * own nested classes, so their rows cannot be mixed.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class NewFriendsReBack {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * false until set, and pageNum reads 0 until set.
         */
        private boolean isHasNextPage;
        private int pageNum;
        private List<DatasBean> datas;

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public void setIsHasNextPage(boolean isHasNextPage) {
            this.isHasNextPage = isHasNextPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * The list is shared by reference; a null list stays null and getDatas() hands it back as
         * is.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            private String name;
            private String remarkMsg;
            private String headImgId;
            /**
             * state is free text; no fixed set of values is enforced.
             */
            private String state;
            private String uuid;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemarkMsg() {
                return remarkMsg;
            }

            public void setRemarkMsg(String remarkMsg) {
                this.remarkMsg = remarkMsg;
            }

            public String getHeadImgId() {
                return headImgId;
            }

            public void setHeadImgId(String headImgId) {
                this.headImgId = headImgId;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }
}
