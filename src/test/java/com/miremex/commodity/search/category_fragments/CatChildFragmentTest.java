/*
 * Robolectric tests that drive CatChildActivity against a local HTTP server, a fresh one per test.
 * They check the grid's cells and rows, the loading, empty and error views, what a tap sends to
 * SearchResultActivity, and that closing the screen drops a late answer. Requests run on real
 * threads, so the helpers sleep in real time and then advance the paused main looper to run the
 * posted results.
 */
package com.miremex.commodity.search.category_fragments;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.miremex.R;
import com.miremex.commodity.search.SearchResultActivity;
import com.miremex.common.bean.search.CategoryBean;
import com.miremex.common.bean.search.HotTagGroupBean;
import com.miremex.common.util.UIHelper;
import com.miremex.common.util.nfts.net.bean.BaseNetDataArrayBean;
import com.miremex.common.util.nfts.net.impl.BaseNetData;
import com.miremex.common.util.nfts.net.impl.GetThreeLevelCatagoryListJsonNetData;
import com.miremex.common.util.nfts.net.inter.BaseNetCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.ShopApiStub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatChildFragmentTest {
    /**
     * Expected grid(): the first cell and six children, four to a row, with "/" before the cell
     * that starts the second row.
     */
    static final String CHILDREN = "全部 箱包 户外装配 摄影摄像 / 户外服饰 户外鞋袜 运动服饰 ";
    ShopApiStub stub;
    /**
     * Made once per test instance; create and show move its lifecycle step by step.
     */
    ActivityController<CatChildActivity> controller = Robolectric.buildActivity(CatChildActivity.class);
    CatChildActivity activity;

    @Before
    public void startApi() throws Exception {
        // Port 0 lets the system pick a free port.
        stub = new ShopApiStub(0);
        // Set before any request, since BaseNetData reads this static field when each request
        // starts.
        BaseNetData.API_URL = stub.url();
    }

    @After
    public void stopApi() {
        stub.stop();
    }

    /** Runs the main looper and its clock while the view shows, 3 s at most. */
    static void settle(View loadingBar) throws Exception {
        // Both steps are needed: the request thread runs in real time, while its posted result
        // waits on the paused main looper until that looper's clock advances; the loop ends once
        // the bar hides, or after 100 rounds.
        for (int i = 0; i < 100 && loadingBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
    }

    /** Each cell's name, and "/" where a row ends. */
    String grid() {
        RecyclerView grid = activity.findViewById(android.R.id.list);
        String names = "";
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // A cell at left edge 0, other than the first, opens a new row; every name is followed
            // by a space, so the string ends with one.
            names += (cell.getLeft() == 0 && i > 0 ? "/ " : "") + ((TextView) cell.findViewById(R.id.tv_cat_name)).getText() + " ";
        }
        return names;
    }

    /** The fragment, before its view is made. */
    CatChildFragment create() {
        activity = controller.create().get();
        // Runs the commit that CatChildActivity made, so the fragment can be found right away.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (CatChildFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    void show() throws Exception {
        // visible() attaches the window, so the RecyclerView lays out the children that grid()
        // reads.
        controller.start().postCreate(null).resume().visible();
        settle(activity.findViewById(android.R.id.progress));
    }

    /** The empty or error view's text, while it shows. */
    String tip() {
        TextView tip = activity.findViewById(android.R.id.empty);
        // A hidden tip gives "", so a test can assert that no tip shows.
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : "";
    }

    String tap(int cell) {
        ((RecyclerView) activity.findViewById(android.R.id.list)).getChildAt(cell).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        HotTagGroupBean tag = (HotTagGroupBean) intent.getSerializableExtra(UIHelper.HOT_TAG_GROUP_BEAN);
        // setup() runs create through resume, so the title is set; the result is tag URL, title
        // and group URL joined by spaces.
        return tag.strTagUrl + " " + Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get().getTitle() + " " + tag.strGroupUrl;
    }

    @Test
    public void launchShowsAllThenTheChildrenFourToARowAndTapsSearchThem() throws Exception {
        create();
        show();
        assertEquals(CHILDREN, grid());
        assertEquals(View.GONE, activity.findViewById(android.R.id.progress).getVisibility());
        // Cell 1 is the first child; cell 0 is expected to search the parent itself, with the URL
        // and name the activity passed to setData.
        assertEquals("xiangbao 箱包 CatUrl", tap(1));
        assertEquals("yundonghuwai 运动户外 CatUrl", tap(0));
    }

    @Test
    public void aParentWithNoChildrenShowsTheEmptyView() throws Exception {
        // setData runs before the view is made, so the first request asks for this parent, for
        // which the server answers [].
        create().setData("wuzilei", "无子类");
        show();
        // The text of R.string.empty_view.
        assertEquals("暂无分类", tip());
    }

    @Test
    public void theApiDownShowsTheErrorViewAndATapRetries() throws Exception {
        // With the server stopped, the first request fails to connect.
        stub.stop();
        create();
        show();
        assertEquals("网络连接失败，点击重试", tip());
        // A new server on a new port; API_URL is reassigned, so the retry reaches it.
        startApi();
        // The tip holds the retry listener, so this click sends the request again.
        activity.findViewById(android.R.id.empty).performClick();
        settle(activity.findViewById(android.R.id.progress));
        assertEquals("", tip());
        assertEquals(CHILDREN, grid());
    }

    @Test
    public void localModeShowsTheBundledCategoriesWithoutARequest() throws Exception {
        // No server at all, so any request would fail, and the grid must come from data shipped
        // with the app.
        stub.stop();
        // Set before show(), while the view is not yet made.
        create().isUseLocalData = true;
        show();
        // Waits in real time and drains the looper, so anything posted late shows up before the
        // checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Three rows, the last with a single cell.
        assertEquals("全部 个护健康 彩妆产品 美发产品 / 面部护理 口腔护理 身体护理 女士护理 / 香水精油 ", grid());
        assertEquals("", tip());
    }

    @Test
    public void anAnswerAfterClosingReachesNobody() throws Exception {
        CatChildFragment fragment = create();
        // The bar is kept so that settle can wait on it after the activity is gone; it is never
        // hidden here, so settle runs its full 3 s, leaving time for the answer.
        View loadingBar = controller.start().get().findViewById(android.R.id.progress);
        controller.stop().destroy();
        settle(loadingBar);
        // Only the entry present before the answer; none of the six children were appended.
        assertEquals(1, fragment.getListDatas().size());
    }

    @Test
    public void theThreeLevelRequestHandsOnTheArrayThenCompletes() throws Exception {
        final StringBuilder calls = new StringBuilder();
        // null is accepted because the constructor's body is empty.
        GetThreeLevelCatagoryListJsonNetData request = new GetThreeLevelCatagoryListJsonNetData(null);
        request.setBaseNetCallBack(new BaseNetCallBack<BaseNetDataArrayBean>() {
            // Index 5 is that parent's sixth child in the server's data.
            public void onSuccess(BaseNetDataArrayBean bean) { calls.append(bean.getJsonArray(CategoryBean.class).get(5).CatName); }
            public void onFailure() {}
            public void onComplete() { calls.append(" complete"); }
            public void onEmpty() {}
        });
        request.getData("yundonghuwai");
        for (int i = 0; i < 100 && calls.length() == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The result and then onComplete, in that order.
        assertEquals("运动服饰 complete", calls.toString());
    }
}
