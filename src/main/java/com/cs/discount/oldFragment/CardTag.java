package com.cs.discount.oldFragment;

/**
 * One deck tag of the card-group screen, read with Gson from the card tag list.
 */
public class CardTag {
    public String id;
    public String title;
    public String level;
    public String status;
}
