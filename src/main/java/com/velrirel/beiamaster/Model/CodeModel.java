/*
 * Plain bean for one redeem code, created empty and filled through its setters.
 */
package com.velrirel.beiamaster.Model;

/**
 * A redeem code. count is how many redeems are left and amount what one gives, both as Strings;
 * reward names the currency ("Tokens" or "Tickets").
 */
public class CodeModel {

    String code;
    /**
     * count and amount are text, so they must be parsed before any arithmetic; a null or
     * non-numeric value makes that parse fail.
     */
    String count;
    String reward;
    String amount;

    public CodeModel() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public String getReward() {
        return reward;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
