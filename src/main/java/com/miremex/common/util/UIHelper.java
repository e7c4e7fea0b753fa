/*
 * Starts SearchResultActivity with the given tag; HOT_TAG_GROUP_BEAN is the key shared by this
 * sender and the reader in that activity.
 */
package com.miremex.common.util;

import android.app.Activity;
import android.content.Intent;

import com.miremex.commodity.search.SearchResultActivity;
import com.miremex.common.bean.search.HotTagGroupBean;

public class UIHelper {
    public static final String HOT_TAG_GROUP_BEAN = "HotTagGroupBean";

    public static void showSearchResultV2(Activity activity,HotTagGroupBean hotTagGroupBean){
        activity.startActivity(new Intent(activity,SearchResultActivity.class).putExtra(HOT_TAG_GROUP_BEAN,hotTagGroupBean));
    }
}
