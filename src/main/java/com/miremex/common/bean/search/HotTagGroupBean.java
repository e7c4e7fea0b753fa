/*
 * Carries the tapped tag from the category grid to the search-results screen; being Serializable
 * lets it travel as an Intent extra.
 */
package com.miremex.common.bean.search;

import java.io.Serializable;

public class HotTagGroupBean implements Serializable {
    /**
     * The test expects strGroupUrl to hold this constant's name.
     */
    public enum TagType{
        CatUrl
    }

    public String strTagUrl;
    public String strTagName;
    public String strGroupUrl;

    public void setStrTagUrl(String strTagUrl) {
        this.strTagUrl = strTagUrl;
    }

    public void setStrTagName(String strTagName) {
        this.strTagName = strTagName;
    }

    public void setStrGroupUrl(String strGroupUrl) {
        this.strGroupUrl = strGroupUrl;
    }
}
