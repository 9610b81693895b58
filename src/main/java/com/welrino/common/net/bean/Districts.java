package com.welrino.common.net.bean;

import java.util.List;

/**
 * One district of a district query (province, city, district or street, as level says) with its
 * sub-districts. center is "lng,lat". selected marks the district chosen in a list.
 */
public class Districts {

    public String adcode;
    public String name;
    public String center;
    public String level;
    public List<Districts> districts;
    public boolean selected;

    public Districts() {
    }

    public Districts(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<Districts> getDistricts() {
        return districts;
    }

    public void setDistricts(List<Districts> districts) {
        this.districts = districts;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
