/*
 * Gson model of a game list reply whose data is a JSON array; each element becomes a DataBean with
 * display fields and a download flag. RackingGameBean.DataBean extends this item class with one
 * more field.
 */
package com.cs.bean;

import java.util.List;

/**
 * Gson bean of a game list reply (code + data[] of game items). GameJingPinBean and
 * GameNewBean have the same shape and extend it.
 */
public class GameHotBean extends ResultBean<List<GameHotBean.DataBean>> {
    /**
     * Not final and with private fields behind getters, so subclasses can add fields; Gson also
     * fills the inherited ones.
     */
    public static class DataBean {
        private String id;
        private String game_name;
        /**
         * game_score is the only decimal field, and a missing score parses to 0.0.
         */
        private double game_score;
        private String game_size;
        private String dow_num;
        private String pack_name;
        private String icon;
        private String ratio;
        private String features;
        /**
         * 0 = download disabled.
         */
        private int xia_status;

        public String getId() {
            return id;
        }

        public String getGame_name() {
            return game_name;
        }

        public double getGame_score() {
            return game_score;
        }

        public String getGame_size() {
            return game_size;
        }

        public String getDow_num() {
            return dow_num;
        }

        public String getPack_name() {
            return pack_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getRatio() {
            return ratio;
        }

        public String getFeatures() {
            return features;
        }

        /**
         * When the reply omits xia_status it defaults to 0, which reads as download disabled.
         */
        public int getXia_status() {
            return xia_status;
        }
    }
}
