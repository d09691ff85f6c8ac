package com.cs.bean;

public class SignBean {
    //sign   1代表连续签到    0  没有连续签到
    //zhuagntai   1 代表  可以签到   2代表查看
    //jifen  返回的是签到之后的总积分
    public int sign;
    /**
     * Only 1 and 2 are listed above, and an unset field reads 0.
     */
    public int zhuagntai;
    public int jifen;
}
