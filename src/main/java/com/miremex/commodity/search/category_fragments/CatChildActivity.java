/*
 * Hosts a single CatChildFragment that fills the whole content area, and hands it the category
 * from ChildAppUtil.Cat.
 */
package com.miremex.commodity.search.category_fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.miremex.common.util.ChildAppUtil;

public class CatChildActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looking the fragment up first means an activity rebuilt after a configuration change
        // reuses the fragment the manager restored, rather than adding a second one.
        CatChildFragment catChildFragment = (CatChildFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if(catChildFragment==null){
            catChildFragment = new CatChildFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,catChildFragment).commit();
        }
        // Runs on every create, for a new or a restored fragment; the commit above is
        // asynchronous, so this reaches the fragment before its view exists.
        catChildFragment.setData(ChildAppUtil.Cat.Url,ChildAppUtil.Cat.Name);
    }
}
