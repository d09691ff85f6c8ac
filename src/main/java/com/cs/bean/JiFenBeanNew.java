package com.cs.bean;

import java.util.List;

/**
 * Point spend records with the total shown above them; filled by HttpUtils.DNSJfSy.
 */
public class JiFenBeanNew {
    private List<JiFenBean> list;
    private String total;

    public List<JiFenBean> getList() {
        return list;
    }

    public void setList(List<JiFenBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
