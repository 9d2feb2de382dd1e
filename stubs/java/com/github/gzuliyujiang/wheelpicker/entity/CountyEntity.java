// Stand-in for AndroidPicker's county (the province-city data holds none).
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
    public CountyEntity(String name) {
        super(name);
    }
}
