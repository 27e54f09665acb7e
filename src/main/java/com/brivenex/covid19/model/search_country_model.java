/*
 * Carries one row of figures for a country or an Indian state. Every value is a string stored
 * exactly as given, so "1,026", "" and "-" all pass through unchanged. A value is turned into a
 * number only where it is read. Instances are filled field by field through setters and bound to
 * list rows or screens through getters.
 */
package com.brivenex.covid19.model;

/**
 * One country's (or one Indian state's) figures, every value kept as text as the APIs give it.
 */
public class search_country_model {
    /**
     * A state's name goes here too: the state list's adapter is fed objects whose countryName
     * holds names such as Maharashtra.
     */
    private String countryName;
    private String cases;
    private String deaths;
    /**
     * Region is only written; no getter reads it back.
     */
    private String region;
    private String totalRecovered;
    /**
     * The new* fields hold the day's changes. The tests pass "0" or an empty string for a row
     * without a change, and the adapters must hide that row's change label in both cases.
     */
    private String newDeaths;
    private String newCases;
    private String newRecovered;
    private String seriousCritical;
    private String activeCases;
    /**
     * The per-million and test figures may arrive empty. They are stored without any check, so a
     * reader must handle "" and "-" itself.
     */
    private String totalCasesPer1mPopulation;
    private String deathsPer1mPopulation;
    private String totalTests;
    private String testsPer1mPopulation;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCases() {
        return cases;
    }

    public void setCases(String cases) {
        this.cases = cases;
    }

    public String getDeaths() {
        return deaths;
    }

    public void setDeaths(String deaths) {
        this.deaths = deaths;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTotalRecovered() {
        return totalRecovered;
    }

    public void setTotalRecovered(String totalRecovered) {
        this.totalRecovered = totalRecovered;
    }

    public String getNewDeaths() {
        return newDeaths;
    }

    public void setNewDeaths(String newDeaths) {
        this.newDeaths = newDeaths;
    }

    public String getNewCases() {
        return newCases;
    }

    public void setNewCases(String newCases) {
        this.newCases = newCases;
    }

    public String getNewRecovered() {
        return newRecovered;
    }

    public void setNewRecovered(String newRecovered) {
        this.newRecovered = newRecovered;
    }

    public String getSeriousCritical() {
        return seriousCritical;
    }

    public void setSeriousCritical(String seriousCritical) {
        this.seriousCritical = seriousCritical;
    }

    public String getActiveCases() {
        return activeCases;
    }

    public void setActiveCases(String activeCases) {
        this.activeCases = activeCases;
    }

    public String getTotalCasesPer1mPopulation() {
        return totalCasesPer1mPopulation;
    }

    public void setTotalCasesPer1mPopulation(String totalCasesPer1mPopulation) {
        this.totalCasesPer1mPopulation = totalCasesPer1mPopulation;
    }

    public String getDeathsPer1mPopulation() {
        return deathsPer1mPopulation;
    }

    public void setDeathsPer1mPopulation(String deathsPer1mPopulation) {
        this.deathsPer1mPopulation = deathsPer1mPopulation;
    }

    public String getTotalTests() {
        return totalTests;
    }

    public void setTotalTests(String totalTests) {
        this.totalTests = totalTests;
    }

    public String getTestsPer1mPopulation() {
        return testsPer1mPopulation;
    }

    public void setTestsPer1mPopulation(String testsPer1mPopulation) {
        this.testsPer1mPopulation = testsPer1mPopulation;
    }
}
