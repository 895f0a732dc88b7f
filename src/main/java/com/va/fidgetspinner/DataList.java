/*
 * Holds one mutable name, which stays null until setName is called.
 */
package com.va.fidgetspinner;

public class DataList {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
