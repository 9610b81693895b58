package com.welrino.health_data.ui.adapter.bean;

/**
 * One row of the sleep or sport settings: its title (入睡时间, 行走步数 ...) and the value shown.
 */
public class HealthSettingItem {
    public String title;
    public String content;

    public HealthSettingItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
