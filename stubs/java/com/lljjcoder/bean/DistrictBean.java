/*
 * Stand-in for the city picker library com.lljjcoder (liji citypickerview, not served): a place
 * the picker reports, read from stubs/java/com/lljjcoder/city.json.
 */
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
