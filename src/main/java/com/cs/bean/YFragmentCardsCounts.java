/*
 * Tallies jinNum and kaNum values in four groups, bai, cheng, zi and chuan, and sums them across
 * the groups on demand. The totals are not stored: getAllJinNum and getAllKaNum add the four
 * current fields on each call, so they always reflect the latest setter values.
 */
package com.cs.bean;

public class YFragmentCardsCounts {


    public int bai_jinNum;
    public int bai_kaNum;
    public int cheng_jinNum;
    public int cheng_kaNum;
    public int zi_jinNum;
    public int zi_kaNum;
    public int chuan_jinNum;
    public int chuan_kaNum;

    /**
     * Adds the four jinNum fields through their getters; for example, bai 3, cheng 2, zi 0 and
     * chuan 1 give 6. The int sum wraps to a negative value past 2147483647.
     */
    public int getAllJinNum() {
        return getBai_jinNum() + getCheng_jinNum() + getZi_jinNum() + getChuan_jinNum();
    }

    /**
     * Does the same sum for the kaNum fields; with every field at its default of 0, the total is
     * 0.
     */
    public int getAllKaNum() {
        return getBai_kaNum() + getCheng_kaNum() + getZi_kaNum() + getChuan_kaNum();
    }

    public int getBai_jinNum() {
        return bai_jinNum;
    }

    public void setBai_jinNum(int bai_jinNum) {
        this.bai_jinNum = bai_jinNum;
    }

    public int getBai_kaNum() {
        return bai_kaNum;
    }

    public void setBai_kaNum(int bai_kaNum) {
        this.bai_kaNum = bai_kaNum;
    }

    public int getCheng_jinNum() {
        return cheng_jinNum;
    }

    public void setCheng_jinNum(int cheng_jinNum) {
        this.cheng_jinNum = cheng_jinNum;
    }

    public int getCheng_kaNum() {
        return cheng_kaNum;
    }

    public void setCheng_kaNum(int cheng_kaNum) {
        this.cheng_kaNum = cheng_kaNum;
    }

    public int getZi_jinNum() {
        return zi_jinNum;
    }

    public void setZi_jinNum(int zi_jinNum) {
        this.zi_jinNum = zi_jinNum;
    }

    public int getZi_kaNum() {
        return zi_kaNum;
    }

    public void setZi_kaNum(int zi_kaNum) {
        this.zi_kaNum = zi_kaNum;
    }

    public int getChuan_jinNum() {
        return chuan_jinNum;
    }

    public void setChuan_jinNum(int chuan_jinNum) {
        this.chuan_jinNum = chuan_jinNum;
    }

    public int getChuan_kaNum() {
        return chuan_kaNum;
    }

    public void setChuan_kaNum(int chuan_kaNum) {
        this.chuan_kaNum = chuan_kaNum;
    }

    /**
     * Prints the eight stored counts but not the derived totals.
     */
    @Override
    public String toString() {
        return "YFragmentCardsCounts{" +
                "bai_jinNum=" + bai_jinNum +
                ", bai_kaNum=" + bai_kaNum +
                ", cheng_jinNum=" + cheng_jinNum +
                ", cheng_kaNum=" + cheng_kaNum +
                ", zi_jinNum=" + zi_jinNum +
                ", zi_kaNum=" + zi_kaNum +
                ", chuan_jinNum=" + chuan_jinNum +
                ", chuan_kaNum=" + chuan_kaNum +
                '}';
    }
}
