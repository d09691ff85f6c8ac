package com.cs.bean;

/**
 * Gson bean of the boutique game list; same shape as GameHotBean.
 */
public class GameJingPinBean extends GameHotBean {
}
