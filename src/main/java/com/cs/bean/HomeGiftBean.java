/*
 * Gson model of the home gift block: one data object carries an ad (image, link, owning game), a
 * title and a list of gift bags, each tied to a game by id, while msg is read at the top level
 * beside code.
 */
package com.cs.bean;

import java.util.List;

/**
 * Gson bean of the gift/index_gift reply: the home gift block's ad and its gift bags.
 */
public class HomeGiftBean extends ResultBean<HomeGiftBean.DataBean> {
    /**
     * msg sits beside ResultBean's code and data, so Gson fills all three from the top-level
     * object.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String adv_img;
        private String adv_url;
        /**
         * Game id of the ad, "0" when it belongs to no game.
         */
        private String belong_game;
        private String title;
        /**
         * Null when the reply has no gift key, so callers need a null check before iterating.
         */
        private List<GiftBean> gift;

        public String getAdv_img() {
            return adv_img;
        }

        public String getAdv_url() {
            return adv_url;
        }

        public String getBelong_game() {
            return belong_game;
        }

        public String getTitle() {
            return title;
        }

        public List<GiftBean> getGift() {
            return gift;
        }

        public static class GiftBean {
            private String game_id;
            private String game_name;
            private String icon;
            private String giftbag_name;
            /**
             * gift_num is a string here, unlike GiftDetBean's int num, so any count arithmetic
             * needs parsing.
             */
            private String gift_num;

            public String getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }

            public String getGiftbag_name() {
                return giftbag_name;
            }

            public String getGift_num() {
                return gift_num;
            }
        }
    }
}
