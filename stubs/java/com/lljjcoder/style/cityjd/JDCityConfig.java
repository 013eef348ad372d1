/*
 * Stand-in for the city picker library com.lljjcoder (not served): the picker's settings.
 * PRO_CITY stops after the city; with no show type the district is picked too.
 */
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    public enum ShowType { PRO_CITY }

    private ShowType showType;

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
