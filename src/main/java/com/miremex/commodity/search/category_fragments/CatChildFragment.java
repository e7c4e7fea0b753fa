/*
 * Shows the child categories of one parent category in a four-column grid and opens search results
 * for the tapped category. The caller passes the parent through setData, and initViewsAndEvents
 * then loads either the bundled JSON or a network list. Results are handed to the base class's
 * refresh listener. A 全部 entry heads the list and stands for the whole parent category. Network
 * listeners are closed when the fragment is destroyed.
 */
package com.miremex.commodity.search.category_fragments;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.miremex.R;
import com.miremex.common.adapter.CommonBaseRecyclerAdapter;
import com.miremex.common.adapter.search.ChildCategoryAdapter;
import com.miremex.common.base.common.BaseRecyclerViewFragment;
import com.miremex.common.bean.search.CategoryBean;
import com.miremex.common.bean.search.HotTagGroupBean;
import com.miremex.common.util.ChildAppData;
import com.miremex.common.util.UIHelper;
import com.miremex.common.util.nfts.net.bean.BaseNetDataArrayBean;
import com.miremex.common.util.nfts.net.impl.GetChildCatagoryListNetData;
import com.miremex.common.util.nfts.net.impl.GetThreeLevelCatagoryListJsonNetData;
import com.miremex.common.util.nfts.net.inter.BaseNetCallBack;
import com.miremex.common.util.nfts.net.inter.OnRefreshListDataListener;

import java.util.ArrayList;
import java.util.List;

public class CatChildFragment extends BaseRecyclerViewFragment<CategoryBean,Activity> {
    /**
     * Kept so setAdapterListener can attach the click handler; it is set only once
     * getRecyclerAdapter has run.
     */
    ChildCategoryAdapter childCategoryAdapter;
    /**
     * Copied once from the static flag when the fragment is built. It picks the bundled JSON over
     * the network in getData, and decides whether getRecyclerAdapter or useLocalData adds the 全部
     * entry.
     */
    boolean isUseLocalData = ChildAppData.IS_USE_LOCAL_DATA;
    /**
     * In local mode this is replaced by the parsed JSON list, not merged with it.
     */
    List<CategoryBean> list = new ArrayList<>();
    /**
     * Set by setData. Both values must be in place before the views are set up, because getData
     * and the 全部 entry read them.
     */
    private String parentUrl;
    private String parentName;
    private GetChildCatagoryListNetData mGetChildCatagoryListNetData;
    private GetThreeLevelCatagoryListJsonNetData getThreeLevelCatagoryListJsonNetData;
    public CatChildFragment(){
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        showLoadingBar();
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        getData();
    }

    /**
     * Must be called before the fragment's views are created, since initViewsAndEvents calls
     * getData right away with parentUrl.
     */
    public void setData(String parentUrl,String parentName){
        this.parentUrl = parentUrl;
        this.parentName = parentName;
    }

    /**
     * Parses the eight bundled entries and puts the 全部 entry at index 0, so the grid shows nine
     * cells. It hands the whole list to the base listener in one step; the returned flag is just
     * the field's value.
     */
    private boolean useLocalData(){
        list = JSON.parseArray(ChildAppData.CAT_CHILD_JSON,CategoryBean.class);
        list.add(0,new CategoryBean("","全部",parentUrl,parentName,"file:///android_asset/icon_allcat.png"));
        getOnRefreshListDataListener().onRefreshListDataSuccess(list);
        return isUseLocalData;
    }

    /**
     * In local mode it returns after the bundled data, so no network object is created and
     * swipe-to-refresh stays as the base class left it.
     */
    private void getData(){
        if(isUseLocalData){
            useLocalData();
            return;
        }

        mGetChildCatagoryListNetData = new GetChildCatagoryListNetData(mContext);

        recyclerView.setBackgroundColor(Color.WHITE);

        // Pull-to-refresh is turned off in network mode, so the list loads once per view setup.
        swipeRefreshLayout.setEnabled(false);
        if(mGetChildCatagoryListNetData!=null){
            mGetChildCatagoryListNetData.refresh(parentUrl);
            mGetChildCatagoryListNetData.setOnRefreshListDataListener(new OnRefreshListDataListener() {
                @Override
                public void onRefreshListDataSuccess(Object data) {
                    // The raw result object is passed on unchanged; the base listener turns it
                    // into list items.
                    getOnRefreshListDataListener().onRefreshListDataSuccess(data);
                }

                @Override
                public void onRefreshListDataEmpty() {
                    showEmptyView();
                }

                @Override
                public void onRefreshListDataTimeOut() {
                    // The retry button reuses the same listener, so a later success or empty
                    // result is handled the same way as a first one.
                    showNetErrorView(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingBar();
                            mGetChildCatagoryListNetData.refresh(parentUrl);
                        }
                    });
                }
            });
        }
        if(getThreeLevelCatagoryListJsonNetData!=null){
            getThreeLevelCatagoryListJsonNetData.getData(parentUrl);
            getThreeLevelCatagoryListJsonNetData.setBaseNetCallBack(new BaseNetCallBack<BaseNetDataArrayBean>() {
                @Override
                public void onSuccess(BaseNetDataArrayBean baseNetDataArrayBean) {
                    getOnRefreshListDataListener().onRefreshListDataSuccess(baseNetDataArrayBean.getJsonArray(CategoryBean.class));
                }

                @Override
                public void onFailure() {
                    showNetErrorView(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingBar();
                            getThreeLevelCatagoryListJsonNetData.getData(parentUrl);
                        }
                    });
                }

                @Override
                public void onComplete() {
                    hideLoadingBar();
                }

                @Override
                public void onEmpty() {
                    showEmptyView();
                }
            });
        }
    }




    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext,4);
    }

    @Override
    protected CommonBaseRecyclerAdapter<CategoryBean> getRecyclerAdapter() {
        // In network mode the 全部 entry goes into the base class list here, ahead of whatever the
        // request adds. In local mode useLocalData adds it instead, so it shows once either way.
        if(!isUseLocalData){
            getListDatas().add(0,new CategoryBean("","全部",parentUrl,parentName,"file:///android_asset/icon_allcat.png"));
        }
        childCategoryAdapter = new ChildCategoryAdapter(mContext,getListDatas());
        return  childCategoryAdapter;
    }

    @Override
    public void beginRefresh() {
        // Any pull gesture is ended at once, with no reload.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void beginLoadMore() {

    }

    @Override
    public void setAdapterListener() {
        childCategoryAdapter.setOnItemClickListener(new CommonBaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CategoryBean categoryBean = getListDatas().get(position);
                HotTagGroupBean hotTagGroupBean = new HotTagGroupBean();
                // An empty CatUrl marks the 全部 entry. The search then uses the parent category's
                // url and the parentName field rather than the item's own name.
                if(TextUtils.isEmpty(categoryBean.getCatUrl())){
                    hotTagGroupBean.setStrTagUrl(categoryBean.getParentUrl());
                    hotTagGroupBean.setStrTagName(parentName);
                    hotTagGroupBean.setStrGroupUrl(HotTagGroupBean.TagType.CatUrl.name());
                }else{
                    hotTagGroupBean.setStrTagUrl(categoryBean.getCatUrl());
                    hotTagGroupBean.setStrTagName(categoryBean.getCatName());
                    hotTagGroupBean.setStrGroupUrl(HotTagGroupBean.TagType.CatUrl.name());
                }
                // Inside CatChildActivity the fragment's context starts the search; elsewhere the
                // hosting activity is used.
                if(mContext instanceof CatChildActivity){
                    UIHelper.showSearchResultV2(mContext,hotTagGroupBean);
                }else{
                    UIHelper.showSearchResultV2(getActivity(),hotTagGroupBean);
                }
            }
        });
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing both listeners stops a response that arrives after destruction from touching
        // this fragment's views.
        if(getThreeLevelCatagoryListJsonNetData!=null){
            getThreeLevelCatagoryListJsonNetData.closeListener();
        }
        if(mGetChildCatagoryListNetData!=null){
            mGetChildCatagoryListNetData.closeListener();
        }
    }
}
