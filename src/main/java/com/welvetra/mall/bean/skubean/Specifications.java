/*
 * Models a named specification value that can hold a nested list of further Specifications,
 * forming a tree. The tree travels through Java serialization and prints recursively through
 * toString.
 */
package com.welvetra.mall.bean.skubean;

import java.io.Serializable;
import java.util.List;

public class Specifications  implements Serializable {
    String name;
    String value;
    /**
     * Child nodes. Unlike name and value, its getter returns null when unset, and serializing the
     * tree requires the list implementation to be Serializable.
     */
    private List<Specifications> Specifications;

    public Specifications() {
    }

    public Specifications(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {   //重写toString方法
        return "Specifications{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", Specifications=" + Specifications +
                '}';
    }

    //不返回null
    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value==null?"":value;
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
