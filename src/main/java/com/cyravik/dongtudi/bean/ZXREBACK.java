/*
 * Holds one response as nested plain beans: a code and msg on top, and under data a list of news
 * items, each with a title, an image id, a creation date and a uuid. The only path to an item is
 * getData().getNewsData().getDatas(), and any step of it may be null when that part is missing.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class ZXREBACK {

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
         * Null when the reply has no news part.
         */
        private NewsDataBean newsData;

        public NewsDataBean getNewsData() {
            return newsData;
        }

        public void setNewsData(NewsDataBean newsData) {
            this.newsData = newsData;
        }

        public static class NewsDataBean {

            /**
             * Null rather than empty when no items are sent.
             */
            private List<DatasBean> datas;

            public List<DatasBean> getDatas() {
                return datas;
            }

            public void setDatas(List<DatasBean> datas) {
                this.datas = datas;
            }

            public static class DatasBean {

                private String title;
                /**
                 * An image id, not a full address; the caller builds the picture address from it.
                 */
                private String indexImgesId;
                /**
                 * Kept as the text sent, with no date parsing.
                 */
                private String createDate;
                /**
                 * Identifies the news item in later requests.
                 */
                private String uuid;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getIndexImgesId() {
                    return indexImgesId;
                }

                public void setIndexImgesId(String indexImgesId) {
                    this.indexImgesId = indexImgesId;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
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
}
