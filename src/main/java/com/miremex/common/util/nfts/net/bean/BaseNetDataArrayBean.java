/*
 * Wraps one parsed response array and converts it on demand into a typed list with fastjson's
 * toJavaList, anew on each call.
 */
package com.miremex.common.util.nfts.net.bean;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class BaseNetDataArrayBean {
    private JSONArray jsonArray;

    public BaseNetDataArrayBean(JSONArray jsonArray){
        this.jsonArray = jsonArray;
    }

    public <T> List<T> getJsonArray(Class<T> clazz){
        return jsonArray.toJavaList(clazz);
    }
}
