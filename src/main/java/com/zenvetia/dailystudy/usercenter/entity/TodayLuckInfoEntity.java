package com.zenvetia.dailystudy.usercenter.entity;

/** Today's luck card: effective 2 when the user's birth data is saved and the luck is open to them. */
public class TodayLuckInfoEntity {
    private int effective;
    private String luckyColor;
    private String luckyNumber;
    private String fortunePosition;
    private String romanticPosition;
    private String luckyFood;

    public int isEffective() { return effective; }
    public String getLuckyColor() { return luckyColor; }
    public String getLuckyNumber() { return luckyNumber; }
    public String getFortunePosition() { return fortunePosition; }
    public String getRomanticPosition() { return romanticPosition; }
    public String getLuckyFood() { return luckyFood; }
}
