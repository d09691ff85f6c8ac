package com.cs.Tools;

/**
 * 常量
 */

public class Constant {

    /**消息*/
    public static final int InformationFragment = 0x0001;
}
