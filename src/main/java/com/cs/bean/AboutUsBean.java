/*
 * Gson model of the about-us payload, with string fields that have getters only, so any key
 * missing from the reply leaves its field null.
 */
package com.cs.bean;

/**
 * Gson bean of the Base/about_us reply; field names are the JSON keys.
 */
public class AboutUsBean extends ResultBean<AboutUsBean.DataBean> {
    /**
     * Because of ResultBean's type argument, Gson parses the reply's data object into this class.
     */
    public static class DataBean {
        private String about_ico;
        private String app_name;
        private String app_introduce;
        private String weixin;
        private String network;
        private String qq;
        private String qq_group;
        private String qq_group_key;
        /**
         * version_name and version are both kept as strings, so comparing versions as numbers
         * needs parsing by the caller.
         */
        private String version_name;
        private String version;
        private String app_download;

        public String getAbout_ico() {
            return about_ico;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getApp_introduce() {
            return app_introduce;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getNetwork() {
            return network;
        }

        public String getQq() {
            return qq;
        }

        public String getQq_group() {
            return qq_group;
        }

        public String getQq_group_key() {
            return qq_group_key;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getVersion() {
            return version;
        }

        public String getApp_download() {
            return app_download;
        }
    }
}
