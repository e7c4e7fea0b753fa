/*
 * Reports a list refresh; on success it carries an untyped list that the receiver casts.
 */
package com.miremex.common.util.nfts.net.inter;

public interface OnRefreshListDataListener {
    void onRefreshListDataSuccess(Object data);

    void onRefreshListDataEmpty();

    void onRefreshListDataTimeOut();
}
