/*
 * Base for the category requests. get runs one HTTP GET on a new thread, parses the body as a JSON
 * array and posts the result to the main looper. There, onResult picks exactly one of onFailure,
 * onEmpty or onSuccess, then calls onComplete. Subclasses set baseNetCallBack; closeListener
 * clears it so that a late answer is dropped.
 */
package com.miremex.common.util.nfts.net.impl;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.miremex.common.util.nfts.net.bean.BaseNetDataArrayBean;
import com.miremex.common.util.nfts.net.inter.BaseNetCallBack;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * GET API_URL + path + "?parentUrl=" on a background thread, answered on the main thread.
 */
public abstract class BaseNetData {
    /**
     * Read when each request starts, so assigning it, as the tests do, redirects every later
     * request.
     */
    public static String API_URL = "http://127.0.0.1:8080/";
    protected BaseNetCallBack<BaseNetDataArrayBean> baseNetCallBack;

    protected void get(final String path,final String parentUrl){
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray jsonArray = null;
                try {
                    // Only parentUrl is URL-encoded, so spaces and non-ASCII keys survive in the
                    // query; path is used as given.
                    HttpURLConnection connection = (HttpURLConnection) new URL(API_URL + path + "?parentUrl=" + URLEncoder.encode(parentUrl, "UTF-8")).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // Any exception, such as a timeout, a refused connection or a body that isn't
                    // an array, leaves jsonArray null, which onResult reports as onFailure.
                    jsonArray = JSON.parseObject(connection.getInputStream(), JSONArray.class);
                } catch (Exception e) {
                }
                // Copied to a final local so the posted Runnable can capture it.
                final JSONArray result = jsonArray;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result);
                    }
                });
            }
        }).start();
    }

    private void onResult(JSONArray jsonArray){
        // The callback is read here on the main thread, not when the request started, so a
        // closeListener call before the answer arrives suppresses every call, onComplete included.
        if(baseNetCallBack==null){
            return;
        }
        if(jsonArray==null){
            baseNetCallBack.onFailure();
        }else if(jsonArray.isEmpty()){
            baseNetCallBack.onEmpty();
        }else{
            baseNetCallBack.onSuccess(new BaseNetDataArrayBean(jsonArray));
        }
        baseNetCallBack.onComplete();
    }

    public void closeListener(){
        baseNetCallBack = null;
    }
}
