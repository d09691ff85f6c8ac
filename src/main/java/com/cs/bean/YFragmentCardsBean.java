/*
 * Describes one card with public fields that also have getters and setters, so callers may use
 * either. maxLevel2 is a boxed Integer and can be null, unlike the int maxLevel, which defaults to
 * 0. jinNumCount has no accessor pair.
 */
package com.cs.bean;

public class YFragmentCardsBean {
    public String name;
    public int id;
    public int level;
    public int maxLevel;
    public int count;
    public String iconUrls;
    public int jinNum;
    public int jinNumCount;
    public int kaNum;
    public int starLevel;
    public Integer   maxLevel2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    /**
     * Returns the boxed value, so unboxing it into an int throws NullPointerException while it is
     * unset.
     */
    public Integer getMaxLevel2() {
        return maxLevel2;
    }

    public void setMaxLevel2(Integer maxLevel2) {
        this.maxLevel2 = maxLevel2;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getIconUrls() {
        return iconUrls;
    }

    public void setIconUrls(String iconUrls) {
        this.iconUrls = iconUrls;
    }

    public int getJinNum() {
        return jinNum;
    }

    public void setJinNum(int jinNum) {
        this.jinNum = jinNum;
    }

    public int getKaNum() {
        return kaNum;
    }

    public void setKaNum(int kaNum) {
        this.kaNum = kaNum;
    }

    /**
     * Prints only name, id, level, maxLevel, count and iconUrls; starLevel, maxLevel2, jinNum,
     * jinNumCount and kaNum are left out.
     */
    @Override
    public String toString() {
        return "YFragmentCardsBean{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", level=" + level +
                ", maxLevel=" + maxLevel +
                ", count=" + count +
                ", iconUrls='" + iconUrls + '\'' +
                '}';
    }
}
