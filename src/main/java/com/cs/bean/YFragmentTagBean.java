/*
 * Collects one profile's stats as strings, a jinqiBox list and five counters that start at "0".
 * Every numeric stat is held as a String, so comparing or adding stats needs parsing, and an unset
 * stat is null rather than 0.
 */
package com.cs.bean;

import java.util.ArrayList;
import java.util.List;

public class YFragmentTagBean {
  public  String tag;
  public  String badgeId;// "badgeId": 16000053,
  public  String name;
  public  String clanname; // "clan": {
     public   String expLevel; //     "expLevel": 85,
  public  String bestTrophies; //     "bestTrophies": 4191, //巅峰奖杯
     public   String trophies; //    "trophies": 3971,//奖杯

      public  String wins; //     "wins": 430, //赢
     public   String losses; //    "losses": 425,//输
   public     String threeCrownWins; //  "threeCrownWins": 129,//三冠
    public    String totalDonations; //0 "totalDonations": 9999,//捐献数量
      public  String challengeMaxWins; //   "challengeMaxWins": 12,//连胜最大值
   public     String challengeCardsWon; //   "challengeCardsWon": 79,//挑战赢得卡片
   public     String tournamentBattleCount; //,//锦标赛
   public      String tournamentCardsWon; //1 "tournamentCardsWon": 26,//锦标赛卡
   /**
    * Starts as an empty ArrayList, so toString prints [] and callers can append without a null
    * check.
    */
   public     List<String> jinqiBox=new ArrayList<>();//ok 金棋礼盒

    //稀有边框
    public  String  giant ="0";
    /**
     * magical, megalightning, legendary and epic, like giant above, start as the string "0" rather
     * than null, so toString shows '0' for any left unset.
     */
    public  String magical ="0";
    public  String megalightning ="0";
    public  String legendary ="0";
    public  String epic ="0";

    /**
     * Lists every field in declaration order, quoting the strings and printing the list with its
     * own toString.
     */
    @Override
    public String toString() {
        return "YFragmentTagBean{" +
                "tag='" + tag + '\'' +
                ", badgeId='" + badgeId + '\'' +
                ", name='" + name + '\'' +
                ", clanname='" + clanname + '\'' +
                ", expLevel='" + expLevel + '\'' +
                ", bestTrophies='" + bestTrophies + '\'' +
                ", trophies='" + trophies + '\'' +
                ", wins='" + wins + '\'' +
                ", losses='" + losses + '\'' +
                ", threeCrownWins='" + threeCrownWins + '\'' +
                ", totalDonations='" + totalDonations + '\'' +
                ", challengeMaxWins='" + challengeMaxWins + '\'' +
                ", challengeCardsWon='" + challengeCardsWon + '\'' +
                ", tournamentBattleCount='" + tournamentBattleCount + '\'' +
                ", tournamentCardsWon='" + tournamentCardsWon + '\'' +
                ", jinqiBox=" + jinqiBox +
                ", giant='" + giant + '\'' +
                ", magical='" + magical + '\'' +
                ", megalightning='" + megalightning + '\'' +
                ", legendary='" + legendary + '\'' +
                ", epic='" + epic + '\'' +
                '}';
    }
}
