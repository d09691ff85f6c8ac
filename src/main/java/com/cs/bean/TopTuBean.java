package com.cs.bean;

import java.util.List;

/**
 * Gson bean of the Adv/get_slider reply (home banner slides).
 */
public class TopTuBean extends ResultBean<List<TopTuBean.DataBean>> {
    public static class DataBean {
        /**
         * The slide's image URL.
         */
        private String data;
        private String title;
        private String url;

        public String getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
