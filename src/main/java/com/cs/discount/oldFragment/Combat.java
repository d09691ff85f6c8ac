package com.cs.discount.oldFragment;

/**
 * One chest of the combat record: its type, how many battles have passed (count) out of the
 * chest's cycle length (allCount), and their ratio.
 */
public class Combat {
    private String type;
    private int count;
    private int allCount;
    private float ratio;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
