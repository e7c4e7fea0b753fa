/*
 * Screen started by UIHelper.showSearchResultV2; it only reads back the tag that call sent and
 * shows nothing else.
 */
package com.miremex.commodity.search;

import android.app.Activity;
import android.os.Bundle;

import com.miremex.common.bean.search.HotTagGroupBean;
import com.miremex.common.util.UIHelper;

/**
 * Search results: their listing isn't part of this app yet; the tag's name is the title.
 */
public class SearchResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the bean back under the same UIHelper key that showSearchResultV2 writes it with.
        setTitle(((HotTagGroupBean) getIntent().getSerializableExtra(UIHelper.HOT_TAG_GROUP_BEAN)).strTagName);
    }
}
