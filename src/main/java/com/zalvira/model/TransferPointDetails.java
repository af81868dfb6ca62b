/*
 * Plain holder for one exchange option. Every value, the numeric ones included, is kept as a
 * string, so rate, charge and the point limits have to be parsed before any arithmetic.
 */
package com.zalvira.model;

/**
 * One exchange of the domestic_exchanges answer: its rate per point, charge and limits.
 */
public class TransferPointDetails {
    /**
     * All eleven fields start null until their setter runs, and the setters neither validate nor
     * convert.
     */
    private String id, name, point, rate, currency, charge, charge_type, min_point, max_point, app_icon, app_link;

    /**
     * id, app_icon and app_link can be set, but this class has no getters for them.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    /**
     * charge_type is returned verbatim; this class doesn't interpret how the charge applies.
     */
    public String getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(String charge_type) {
        this.charge_type = charge_type;
    }

    public String getMin_point() {
        return min_point;
    }

    public void setMin_point(String min_point) {
        this.min_point = min_point;
    }

    public String getMax_point() {
        return max_point;
    }

    public void setMax_point(String max_point) {
        this.max_point = max_point;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }
}
