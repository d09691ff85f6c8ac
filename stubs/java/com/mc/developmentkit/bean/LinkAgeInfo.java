// Stand-in for the MC development kit's LinkAgeInfo (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.bean;

/**
 * One entry of the LinkAgeWindow picker.
 */
public class LinkAgeInfo {
    public int id;
    public String name;
}
