/*
 * Joins the first two entries of an array with a slash, reusing one StringBuilder; {"3", "10"}
 * gives "3/10".
 */
package com.cs.discount.oldFragment;

/**
 * 生成 "a/b" 形式的进度字符串
 */
public class ProgressGenerator implements Generator<String[], String> {

    public static final String SPERATOR_PROGRESS = "/";

    public static ProgressGenerator INSTANCE = new ProgressGenerator();

    private StringBuilder mStringBuilder = new StringBuilder();

    @Override
    public String generator(String[] params) {
        // Every call on INSTANCE shares this builder, so it is emptied first and calls must not
        // overlap.
        mStringBuilder.replace(0, mStringBuilder.length(), "");
        mStringBuilder.append(params[0]);
        mStringBuilder.append(SPERATOR_PROGRESS);
        mStringBuilder.append(params[1]);
        return mStringBuilder.toString();
    }
}
