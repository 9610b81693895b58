/*
 * Wraps a single public list of HealthWarnItem entries with a getter and setter; the list is null
 * until set.
 */
package com.welrino.health_data.net.bean;

import java.util.List;

public class HealthWarnData {

    public List<HealthWarnItem> value;

    public List<HealthWarnItem> getValue() {
        return value;
    }

    public void setValue(List<HealthWarnItem> value) {
        this.value = value;
    }
}
