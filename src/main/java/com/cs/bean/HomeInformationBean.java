/*
 * Gson model with two levels named data: the top-level data object (DataBeanX) holds the banner
 * fields and its own data array of articles (DataBean), so the article list is reached as
 * getData().getData().
 */
package com.cs.bean;

import java.util.List;

/**
 * Gson bean of the Article/get_article_lists reply read by the home information tabs: a banner
 * (adv_*) above the list of articles.
 */
public class HomeInformationBean extends ResultBean<HomeInformationBean.DataBeanX> {
    /**
     * msg is the reply's top-level message, read alongside ResultBean's code.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public static class DataBeanX {
        private String adv_img;
        private String adv_url;
        private String adv_title;
        private List<DataBean> data;

        public String getAdv_img() {
            return adv_img;
        }

        public String getAdv_url() {
            return adv_url;
        }

        public String getAdv_title() {
            return adv_title;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String title;
            /**
             * Unix seconds.
             */
            private String create_time;
            private String url;

            public String getTitle() {
                return title;
            }

            /**
             * A string; to get a date, parse it as a long and multiply by 1000, so "1500000000"
             * becomes 1500000000000 ms.
             */
            public String getCreate_time() {
                return create_time;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
