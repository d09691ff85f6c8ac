/*
 * Serializable address record with plain public fields, so it can go through Java serialization.
 */
package com.cs.bean;

import java.io.Serializable;

public class AddressBean implements Serializable{

    public int id;
    public String name;
    public String phone;
    public String address;
    public String shiqu;
}
