/*
 * Holds one set of player statistics as plain mutable fields, with a getter and setter pair for
 * most of them and a toString that prints every field. Nothing here computes or checks a value:
 * each setter stores its argument as given and each getter returns it. Any range or consistency,
 * for example between wins, losses, games and win_rate, has to be kept by whoever fills the
 * object. Because it implements Serializable and holds only primitives and Strings, a whole
 * instance can travel through Java serialization in one piece.
 */
package com.cs.discount.oldFragment;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and copies serialized before the change then fail to
 * deserialize.
 */
public class GameDetail implements Serializable {
    /**
     * As a primitive it reads false until setCan_refresh is called. Its accessor is isCan_refresh
     * rather than a get-prefixed name, which is the bean convention for booleans.
     */
    private boolean can_refresh;
    private String tag;
    private String date;
    /**
     * No getter or setter pairs with this field; toString reads it and prints it second, right
     * after can_refresh.
     */
    private String error_desc;
    private int level;
    private String name;
    private String clan_name;
    private String clan_flag;
    private int trophy_highest;
    private int trophy_last;
    private int cards_challenge;
    private int cards_trounament;
    private int wins_challenge;
    private int donations;
    private int wins;
    private int losses;
    /**
     * This and win_rate are the only double fields; every other count is an int, so these two
     * alone keep fractional values and print with Java's double formatting, e.g. 0.5 or 2.0.
     */
    private double three_crowns;
    private int ranking_best;
    private int ranking_last;
    private int trophy_legendary;
    private int games;
    private double win_rate;
    /**
     * Free-form text; nothing in this class parses or validates chests or button_text.
     */
    private String chests;
    private String button_text;
    private int shop_epic;
    private int shop_legendary;
    private int shop_arena;

    public int getWins_challenge() {
        return wins_challenge;
    }

    public void setWins_challenge(int wins_challenge) {
        this.wins_challenge = wins_challenge;
    }

    public boolean isCan_refresh() {
        return can_refresh;
    }

    public void setCan_refresh(boolean can_refresh) {
        this.can_refresh = can_refresh;
    }

    public int getDonations() {
        return donations;
    }

    public void setDonations(int donations) {
        this.donations = donations;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClan_name() {
        return clan_name;
    }

    public void setClan_name(String clan_name) {
        this.clan_name = clan_name;
    }

    public String getClan_flag() {
        return clan_flag;
    }

    public void setClan_flag(String clan_flag) {
        this.clan_flag = clan_flag;
    }

    public int getTrophy_highest() {
        return trophy_highest;
    }

    public void setTrophy_highest(int trophy_highest) {
        this.trophy_highest = trophy_highest;
    }

    public int getTrophy_last() {
        return trophy_last;
    }

    public void setTrophy_last(int trophy_last) {
        this.trophy_last = trophy_last;
    }

    public int getCards_challenge() {
        return cards_challenge;
    }

    public void setCards_challenge(int cards_challenge) {
        this.cards_challenge = cards_challenge;
    }

    /**
     * Accessor names copy the field spelling exactly, cards_trounament included, so renaming the
     * field means renaming both accessors and the toString label together.
     */
    public int getCards_trounament() {
        return cards_trounament;
    }

    public void setCards_trounament(int cards_trounament) {
        this.cards_trounament = cards_trounament;
    }

    public int getWins() {
        return wins;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public int getLosses() {
        return losses;
    }

    public void setLosses(int losses) {
        this.losses = losses;
    }

    public double getThree_crowns() {
        return three_crowns;
    }

    public void setThree_crowns(double three_crowns) {
        this.three_crowns = three_crowns;
    }

    public int getRanking_best() {
        return ranking_best;
    }

    public void setRanking_best(int ranking_best) {
        this.ranking_best = ranking_best;
    }

    public int getRanking_last() {
        return ranking_last;
    }

    public void setRanking_last(int ranking_last) {
        this.ranking_last = ranking_last;
    }

    public int getTrophy_legendary() {
        return trophy_legendary;
    }

    public void setTrophy_legendary(int trophy_legendary) {
        this.trophy_legendary = trophy_legendary;
    }

    public int getGames() {
        return games;
    }

    public void setGames(int games) {
        this.games = games;
    }

    /**
     * Returns only what setWin_rate stored; it is not derived here from wins, losses or games, and
     * it stays 0.0 until set.
     */
    public double getWin_rate() {
        return win_rate;
    }

    public void setWin_rate(double win_rate) {
        this.win_rate = win_rate;
    }

    public String getChests() {
        return chests;
    }

    public void setChests(String chests) {
        this.chests = chests;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public int getShop_epic() {
        return shop_epic;
    }

    public void setShop_epic(int shop_epic) {
        this.shop_epic = shop_epic;
    }

    public int getShop_legendary() {
        return shop_legendary;
    }

    public void setShop_legendary(int shop_legendary) {
        this.shop_legendary = shop_legendary;
    }

    public int getShop_arena() {
        return shop_arena;
    }

    public void setShop_arena(int shop_arena) {
        this.shop_arena = shop_arena;
    }

    @Override
    public String toString() {
        // Fields are concatenated directly, so an unset String prints as 'null' inside its quotes,
        // e.g. name='null', and unset numbers print as 0 or 0.0. The order differs from the
        // declaration order.
        return "GameDetail{" +
                "can_refresh=" + can_refresh +
                ", error_desc='" + error_desc + '\'' +
                ", tag='" + tag + '\'' +
                ", date='" + date + '\'' +
                ", level=" + level +
                ", name='" + name + '\'' +
                ", clan_name='" + clan_name + '\'' +
                ", clan_flag='" + clan_flag + '\'' +
                ", trophy_highest=" + trophy_highest +
                ", trophy_last=" + trophy_last +
                ", cards_challenge=" + cards_challenge +
                ", cards_trounament=" + cards_trounament +
                ", wins_challenge=" + wins_challenge +
                ", donations=" + donations +
                ", wins=" + wins +
                ", losses=" + losses +
                ", three_crowns=" + three_crowns +
                ", ranking_best=" + ranking_best +
                ", ranking_last=" + ranking_last +
                ", trophy_legendary=" + trophy_legendary +
                ", games=" + games +
                ", win_rate=" + win_rate +
                ", chests='" + chests + '\'' +
                ", button_text='" + button_text + '\'' +
                ", shop_epic=" + shop_epic +
                ", shop_legendary=" + shop_legendary +
                ", shop_arena=" + shop_arena +
                '}';
    }
}
