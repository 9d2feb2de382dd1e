// Stand-in for AndroidPicker's province: a name and its cities.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity extends AddressEntity {
    private final List<CityEntity> cityList = new ArrayList<>();

    public ProvinceEntity(String name) {
        super(name);
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }
}
