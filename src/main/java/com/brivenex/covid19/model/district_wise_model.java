package com.brivenex.covid19.model;

/**
 * One district row: its name, its confirmed count and the day's new confirmed cases, all as text.
 */
public class district_wise_model {
    private String district_name;
    private String confirmed;
    private String newconfirmed;

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    public String getNewconfirmed() {
        return newconfirmed;
    }

    public void setNewconfirmed(String newconfirmed) {
        this.newconfirmed = newconfirmed;
    }
}
