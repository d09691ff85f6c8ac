package com.cs.bean;

import java.util.List;

/**
 * Gson bean of a ranking list reply: the game items of GameHotBean plus their category name.
 */
public class RackingGameBean extends ResultBean<List<RackingGameBean.DataBean>> {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public static class DataBean extends GameHotBean.DataBean {
        private String game_type_name;

        public String getGame_type_name() {
            return game_type_name;
        }
    }
}
