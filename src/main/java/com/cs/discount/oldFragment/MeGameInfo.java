/*
 * Holds one player's summary in public String fields, counts such as trophies included, written
 * and read directly with no accessors or checks; toString quotes each field and prints 'null' for
 * any field not set.
 */
package com.cs.discount.oldFragment;

public class MeGameInfo {
    public String tag;
    public String name;
    public String trophies;
    public String maxTrophies;
    public String wins;
    public String totalDonations;
    public String clan_name;
    public String clan_image;

    @Override
    public String toString() {
        return "MeGameInfo{" +
                "tag='" + tag + '\'' +
                ", name='" + name + '\'' +
                ", trophies='" + trophies + '\'' +
                ", maxTrophies='" + maxTrophies + '\'' +
                ", wins='" + wins + '\'' +
                ", totalDonations='" + totalDonations + '\'' +
                ", clan_name='" + clan_name + '\'' +
                ", clan_image='" + clan_image + '\'' +
                '}';
    }
}
