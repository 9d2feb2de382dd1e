/*
 * Wraps a list of cities, each holding an adcode, a name and a spelling as strings. Its setters
 * return void, unlike the chained setters in CityBean.
 */
package com.quarirel.nbu211.entity;

import java.util.List;

public class CityCodeBean {

    private List<CitylistBean> citylist;

    /**
     * Null until setCitylist is called; the getter returns the stored list, not a copy.
     */
    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<CitylistBean> citylist) {
        this.citylist = citylist;
    }

    public static class CitylistBean {

        private String adcode;
        private String cityname;
        private String spell;



        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }


        public String getSpell() {
            return spell;
        }

        public void setSpell(String spell) {
            this.spell = spell;
        }
    }
}
