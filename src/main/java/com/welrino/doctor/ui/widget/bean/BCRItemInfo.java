/*
 * Holds one result row as public fields with matching getters and setters: a project, its result
 * text, a judge string, a result type and a flag that marks the data as normal.
 */
package com.welrino.doctor.ui.widget.bean;

public class BCRItemInfo {

    public String project;
    public String result;
    public String judge;
    public String resultType;
    public boolean isNormalData;

    /**
     * Sets every field except resultType, which stays null until setResultType is called.
     */
    public BCRItemInfo(String project, String result, String judge,boolean isNormalData) {
        this.project = project;
        this.result = result;
        this.judge = judge;
        this.isNormalData = isNormalData;
    }

    public String getJudge() {
        return judge;
    }

    public String getProject() {
        return project;
    }

    public String getResult() {
        return result;
    }

    public String getResultType() {
        return resultType;
    }

    public boolean isNormalData() {
        return isNormalData;
    }

    public void setJudge(String judge) {
        this.judge = judge;
    }

    public void setNormalData(boolean normalData) {
        isNormalData = normalData;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    /**
     * Leaves the strings null and isNormalData false until setters fill them.
     */
    public BCRItemInfo() {
    }
}
