package com.quarirel.nbu211.net.common.vo;

/** A country that has scenic spots. */
public class CountryVO {
    /**
     * Gson fills these fields from the response; there are no setters.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
