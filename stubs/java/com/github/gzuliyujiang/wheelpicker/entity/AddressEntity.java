// Stand-in for AndroidPicker's address entry: a named place.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private final String name;

    public AddressEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
