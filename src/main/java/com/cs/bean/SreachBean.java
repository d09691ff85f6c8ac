/*
 * Stores a name in the SreachBean table under an id the caller must set.
 */
package com.cs.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "SreachBean")
public class SreachBean {

    @Column(name = "name")
    public String name;
    @Column(name = "id",isId = true,autoGen = false)
    public int id;

}
