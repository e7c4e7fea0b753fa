/*
 * Fetches a category's children from the childCategory path and adapts BaseNetData's callback to
 * an OnRefreshListDataListener: the array becomes a List of CategoryBean, any failure becomes a
 * timeout, and onComplete does nothing.
 */
package com.miremex.common.util.nfts.net.impl;

import android.content.Context;

import com.miremex.common.bean.search.CategoryBean;
import com.miremex.common.util.nfts.net.bean.BaseNetDataArrayBean;
import com.miremex.common.util.nfts.net.inter.BaseNetCallBack;
import com.miremex.common.util.nfts.net.inter.OnRefreshListDataListener;

public class GetChildCatagoryListNetData extends BaseNetData {

    public GetChildCatagoryListNetData(Context context){
    }

    public void refresh(String parentUrl){
        get("childCategory",parentUrl);
    }

    public void setOnRefreshListDataListener(final OnRefreshListDataListener onRefreshListDataListener) {
        // Replaces any earlier callback; whichever callback is present when an answer arrives gets
        // it.
        baseNetCallBack = new BaseNetCallBack<BaseNetDataArrayBean>() {
            @Override
            public void onSuccess(BaseNetDataArrayBean baseNetDataArrayBean) {
                onRefreshListDataListener.onRefreshListDataSuccess(baseNetDataArrayBean.getJsonArray(CategoryBean.class));
            }

            @Override
            public void onFailure() {
                // Every failure arrives here, not only a timeout: a refused connection or a bad
                // body as well.
                onRefreshListDataListener.onRefreshListDataTimeOut();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onEmpty() {
                onRefreshListDataListener.onRefreshListDataEmpty();
            }
        };
    }
}
