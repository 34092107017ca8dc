/*
 * Represents a named value that can also hold a nested list of entries of the same type, and is
 * Serializable so it can be put into a Bundle.
 */
package com.welvetra.mall.ui.uisku.bean;

import java.io.Serializable;
import java.util.List;

public class Specifications implements Serializable {
    /**
     * Unlike name and value, this list is returned as stored, so getSpecifications can return
     * null.
     */
    private List<Specifications> Specifications;
    String name;
    String value;

    public Specifications() {
    }

    public Specifications(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Specifications{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", Specifications=" + Specifications +
                '}';
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Specifications> getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(List<Specifications> specifications) {
        Specifications = specifications;
    }
}
