/*
 * Builds a list screen in code from three stacked layers: a RecyclerView inside a
 * SwipeRefreshLayout, a centred ProgressBar, and a centred tip TextView for the empty and error
 * states. Subclasses supply the layout manager, adapter and loading calls. A request given
 * getOnRefreshListDataListener reports back into listDatas, which the listener appends to before
 * redrawing. The loading bar starts visible and is hidden on success or when the tip appears.
 * initViewsAndEvents needs mContext and rootView, so it runs from onCreateView.
 */
package com.miremex.common.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miremex.R;
import com.miremex.common.adapter.CommonBaseRecyclerAdapter;
import com.miremex.common.util.nfts.net.inter.OnRefreshListDataListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewFragment<T, A extends Activity> extends Fragment {
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The hosting activity, cast to the subclass's type A when the view is made; null before
     * onCreateView.
     */
    protected A mContext;
    private FrameLayout rootView;
    private ProgressBar loadingBar;
    private TextView tipView;
    /**
     * Created with the fragment and appended to by the refresh listener; subclasses reach it
     * through getListDatas.
     */
    private List<T> listDatas = new ArrayList<>();

    /**
     * Called on the main thread when fed by BaseNetData, which posts its results there, so
     * touching the views is allowed.
     */
    private OnRefreshListDataListener onRefreshListDataListener = new OnRefreshListDataListener() {
        @Override
        public void onRefreshListDataSuccess(Object data) {
            // The payload must be a List of T; the interface is untyped, so one listener type
            // serves every list.
            listDatas.addAll((List<T>) data);
            recyclerView.getAdapter().notifyDataSetChanged();
            hideLoadingBar();
        }

        @Override
        public void onRefreshListDataEmpty() {
            showEmptyView();
        }

        @Override
        public void onRefreshListDataTimeOut() {
            showNetErrorView(null);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = (A) getActivity();
        rootView = new FrameLayout(mContext);
        initViewsAndEvents();
        return rootView;
    }

    protected void initViewsAndEvents() {
        recyclerView = new RecyclerView(mContext);
        // These framework ids let the activity and tests find the list, spinner and tip with
        // findViewById.
        recyclerView.setId(android.R.id.list);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(getRecyclerAdapter());
        swipeRefreshLayout = new SwipeRefreshLayout(mContext);
        swipeRefreshLayout.addView(recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                beginRefresh();
            }
        });
        // Added first, so the progress bar and tip, added after it, draw on top.
        rootView.addView(swipeRefreshLayout);
        loadingBar = new ProgressBar(mContext);
        loadingBar.setId(android.R.id.progress);
        // -2 is WRAP_CONTENT; the bar is visible from the start, so the screen shows a spinner
        // until the first answer.
        rootView.addView(loadingBar,new FrameLayout.LayoutParams(-2,-2,Gravity.CENTER));
        tipView = new TextView(mContext);
        tipView.setId(android.R.id.empty);
        // Stays hidden until showEmptyView or showNetErrorView.
        tipView.setVisibility(View.GONE);
        rootView.addView(tipView,new FrameLayout.LayoutParams(-2,-2,Gravity.CENTER));
        // Called last, after the adapter is set, so a subclass can reach it through recyclerView.
        setAdapterListener();
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract CommonBaseRecyclerAdapter<T> getRecyclerAdapter();

    public abstract void beginRefresh();

    public abstract void beginLoadMore();

    public abstract void setAdapterListener();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    public List<T> getListDatas() {
        return listDatas;
    }

    protected OnRefreshListDataListener getOnRefreshListDataListener() {
        return onRefreshListDataListener;
    }

    protected void showLoadingBar(){
        // Hides the tip, so a retry starts from the spinner alone.
        tipView.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
    }

    protected void hideLoadingBar(){
        loadingBar.setVisibility(View.GONE);
    }

    protected void showEmptyView(){
        // Reuses the error path to hide the bar, drop any retry listener and show the tip, then
        // swaps in the empty text; the order matters because showNetErrorView writes the error
        // text.
        showNetErrorView(null);
        tipView.setText(R.string.empty_view);
    }

    protected void showNetErrorView(View.OnClickListener onClickListener){
        hideLoadingBar();
        tipView.setText(R.string.net_error_view);
        // The shared listener passes null here, so tap-to-retry needs a subclass to call this with
        // its own listener.
        tipView.setOnClickListener(onClickListener);
        tipView.setVisibility(View.VISIBLE);
    }
}
