package com.quarirel.nbu211.entity;

import java.util.List;

/** The map catalogue read from the asset chinaMap.txt. */
public class LoadMData {
    /**
     * There is no setter, so this stays null unless the parsed data sets it.
     */
    private List<MapGroup> groupList;

    public List<MapGroup> getGroupList() {
        return groupList;
    }
}
