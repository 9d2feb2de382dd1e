package com.quarirel.nbu211.entity;

/** A local audio file for the music player. */
public class MusicBean {
    private final String name;
    private final String path;

    /**
     * Both fields are fixed at construction, and nothing here checks them for null.
     */
    public MusicBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
