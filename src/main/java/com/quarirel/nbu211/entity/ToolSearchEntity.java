package com.quarirel.nbu211.entity;

/** A tool found by the tool search: its name, icon, and the tag that opens it. */
public class ToolSearchEntity {
    public String name;
    /**
     * The fields are public and mutable, with no setters or checks.
     */
    public int icon;
    public int tag;

    public ToolSearchEntity(String name, int icon, int tag) {
        this.name = name;
        this.icon = icon;
        this.tag = tag;
    }
}
