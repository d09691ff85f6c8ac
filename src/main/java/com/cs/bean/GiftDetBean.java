package com.cs.bean;

/**
 * Gson bean of the Gift/get_detail reply (one gift bag).
 */
public class GiftDetBean extends ResultBean<GiftDetBean.DataBean> {
    public static class DataBean {
        private String icon;
        private int num;
        /**
         * 0 = the user has already claimed this gift.
         */
        private int user_status;
        /**
         * "0" = never expires, else Unix seconds.
         */
        private String end_time;
        private String giftbag_name;
        private String desribe;
        private String digest;

        public String getIcon() {
            return icon;
        }

        public int getNum() {
            return num;
        }

        public int getUser_status() {
            return user_status;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public String getDesribe() {
            return desribe;
        }

        public String getDigest() {
            return digest;
        }
    }
}
