/*
 * Carries up to six tag slots in one flat object, each with its own id, title, level and status
 * strings. The numbered suffix is the only thing grouping the four fields of one slot. No field is
 * checked or converted here, and any of them may be null.
 */
package com.cs.discount.oldFragment;

public class CardTagEntity {
    @Override
    public String toString() {
        // Prints all twenty-four fields in slot order, one to six, each value in single quotes; a
        // null field appears as null inside the quotes.
        return "CardTagEntity{" +
                "id1='" + id1 + '\'' +
                ", title1='" + title1 + '\'' +
                ", level1='" + level1 + '\'' +
                ", status1='" + status1 + '\'' +
                ", id2='" + id2 + '\'' +
                ", title2='" + title2 + '\'' +
                ", level2='" + level2 + '\'' +
                ", status2='" + status2 + '\'' +
                ", id3='" + id3 + '\'' +
                ", title3='" + title3 + '\'' +
                ", level3='" + level3 + '\'' +
                ", status3='" + status3 + '\'' +
                ", id4='" + id4 + '\'' +
                ", title4='" + title4 + '\'' +
                ", level4='" + level4 + '\'' +
                ", status4='" + status4 + '\'' +
                ", id5='" + id5 + '\'' +
                ", title5='" + title5 + '\'' +
                ", level5='" + level5 + '\'' +
                ", status5='" + status5 + '\'' +
                ", id6='" + id6 + '\'' +
                ", title6='" + title6 + '\'' +
                ", level6='" + level6 + '\'' +
                ", status6='" + status6 + '\'' +
                '}';
    }

    /**
     * Slot 1; slots 2 to 6 repeat the same four fields with the next suffix.
     */
    public String id1;
    public String title1;
    public String level1;
    public String status1;
    public String id2;
    public String title2;
    public String level2;
    public String status2;
    public String id3;
    public String title3;
    public String level3;
    public String status3;
    public String id4;
    public String title4;
    public String level4;
    public String status4;
    public String id5;
    public String title5;
    public String level5;
    public String status5;
    public String id6;
    public String title6;
    public String level6;
    public String status6;
}
