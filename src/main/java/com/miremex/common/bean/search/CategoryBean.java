/*
 * Holds one category as the API's JSON gives it; fastjson fills it by field name in
 * BaseNetDataArrayBean.getJsonArray.
 */
package com.miremex.common.bean.search;

public class CategoryBean {
    public String CatUrl;
    public String CatName;
    public String ParentUrl;
    public String ParentName;
    public String CatImage;

    public CategoryBean(){
    }

    /**
     * Builds an entry in code, with the arguments in the same order as the fields.
     */
    public CategoryBean(String catUrl,String catName,String parentUrl,String parentName,String catImage){
        CatUrl = catUrl;
        CatName = catName;
        ParentUrl = parentUrl;
        ParentName = parentName;
        CatImage = catImage;
    }

    public String getCatUrl() {
        return CatUrl;
    }

    public String getCatName() {
        return CatName;
    }

    public String getParentUrl() {
        return ParentUrl;
    }
}
