/*
 * Serializable holder for the values read from one card, each kept as a string with no parsing or
 * checks. The fields are public and also reachable through matching getters and setters, so
 * callers may use either route, and any value stays null until something sets it.
 */
package cn.com.cylalix.libtysdk.bean;

import java.io.Serializable;

public class Card15Info implements Serializable {
    public String uid;//卡uid
    public String cardNo;//卡编号
    public String startDay;//启用日期
    public String validay;//到期日期
    public String appTypeFlag;//应用类型标识
    public String appSerialNo;//应用序列号
    public String balance;//卡内余额
    public String eduRandom;

    public String getAppSerialNo() {
        return appSerialNo;
    }

    public String getAppTypeFlag() {
        return appTypeFlag;
    }

    public String getBalance() {
        return balance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getEduRandom() {
        return eduRandom;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getUid() {
        return uid;
    }

    public String getValiday() {
        return validay;
    }

    public void setAppSerialNo(String appSerialNo) {
        this.appSerialNo = appSerialNo;
    }

    public void setAppTypeFlag(String appTypeFlag) {
        this.appTypeFlag = appTypeFlag;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setEduRandom(String eduRandom) {
        this.eduRandom = eduRandom;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setValiday(String validay) {
        this.validay = validay;
    }

    /**
     * Quotes every field in declaration order, so an unset one appears as 'null'.
     */
    @Override
    public String toString() {
        return "Card15Info{" +
                "uid='" + uid + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", startDay='" + startDay + '\'' +
                ", validay='" + validay + '\'' +
                ", appTypeFlag='" + appTypeFlag + '\'' +
                ", appSerialNo='" + appSerialNo + '\'' +
                ", balance='" + balance + '\'' +
                ", eduRandom='" + eduRandom + '\'' +
                '}';
    }
}
