/*
 * Stores one type string per row of the TypeInfo table, keyed by a caller-set id.
 */
package com.cs.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "TypeInfo")
public class TypeInfo {
    @Column(name = "type")
    public String type;
    @Column(name = "id",isId = true,autoGen = false)
    public int id;
}
