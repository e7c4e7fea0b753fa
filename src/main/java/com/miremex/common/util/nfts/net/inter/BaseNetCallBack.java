/*
 * BaseNetData calls these on the main thread, with one result per request.
 */
package com.miremex.common.util.nfts.net.inter;

/**
 * onSuccess, onEmpty or onFailure, then onComplete.
 */
public interface BaseNetCallBack<T> {
    void onSuccess(T t);

    void onFailure();

    void onComplete();

    void onEmpty();
}
