/*
 * Keeps settings as int flags in one row of the SettingInfo table, keyed by an id the caller sets.
 */
package com.cs.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "SettingInfo")
public class SettingInfo {
    @Column(isId = true, name = "id", autoGen = false)
    public int id;
    @Column(name = "wlti")
    public int wlti;
    @Column(name = "tan")
    public int tan;
    @Column(name = "delete")
    public int delete;
}
