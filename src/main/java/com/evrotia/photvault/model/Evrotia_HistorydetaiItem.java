/*
 * Plain holder for one contact: its integer id, name and number. Select_Con_Adapter shows the name
 * and number in a row and passes all three to the edit form.
 */
package com.evrotia.photvault.model;

public class Evrotia_HistorydetaiItem {
    private int conId;
    private String conName, conNum;

    public int getConId() {
        return conId;
    }

    public void setConId(int conId) {
        this.conId = conId;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getConNum() {
        return conNum;
    }

    public void setConNum(String conNum) {
        this.conNum = conNum;
    }
}
