/*
 * Gson model of one redemption record's detail: the good's display fields, the delivery contact
 * fields and a list of keys, of which good_type decides which apply.
 */
package com.cs.bean;

import java.util.List;

/**
 * Gson bean of the PointShop/get_buy_record_detail reply (one redemption record).
 */
public class DhBean extends ResultBean<DhBean.DataBean> {
    public static class DataBean {
        private String good_name;
        private String cover;
        private String good_usage;
        /**
         * 1 = goods sent to the address, 2 = activation code in good_key.
         */
        private String good_type;
        private String user_name;
        private String phone;
        private String address;
        /**
         * A list, so one record can carry several codes; it stays null when the reply has no
         * good_key.
         */
        private List<String> good_key;

        public String getGood_name() {
            return good_name;
        }

        public String getCover() {
            return cover;
        }

        public String getGood_usage() {
            return good_usage;
        }

        /**
         * good_type is a string, so callers compare it with "1" or "2", not with numbers.
         */
        public String getGood_type() {
            return good_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public List<String> getGood_key() {
            return good_key;
        }
    }
}
