package com.cs.bean;

/**
 * Gson bean of the new game list; same shape as GameHotBean.
 */
public class GameNewBean extends GameHotBean {
}
