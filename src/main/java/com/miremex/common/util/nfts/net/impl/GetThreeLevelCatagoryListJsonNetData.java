/*
 * Sends the same GET as the child request but on the threeLevelCategory path, and passes the raw
 * BaseNetCallBack straight through, so the caller converts the array itself.
 */
package com.miremex.common.util.nfts.net.impl;

import android.content.Context;

import com.miremex.common.util.nfts.net.bean.BaseNetDataArrayBean;
import com.miremex.common.util.nfts.net.inter.BaseNetCallBack;

public class GetThreeLevelCatagoryListJsonNetData extends BaseNetData {

    public GetThreeLevelCatagoryListJsonNetData(Context context){
    }

    public void getData(String parentUrl){
        get("threeLevelCategory",parentUrl);
    }

    /**
     * Takes effect for any answer not yet delivered, even if set after getData.
     */
    public void setBaseNetCallBack(BaseNetCallBack<BaseNetDataArrayBean> baseNetCallBack) {
        this.baseNetCallBack = baseNetCallBack;
    }
}
