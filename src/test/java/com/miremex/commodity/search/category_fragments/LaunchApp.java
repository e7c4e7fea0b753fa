/*
 * Runs the category screen once against the local server and prints its grid one row per line,
 * using the helpers of CatChildFragmentTest.
 */
package com.miremex.commodity.search.category_fragments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, on the stubs/ shop API: mvn -q clean test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        CatChildFragmentTest app = new CatChildFragmentTest();
        // @Before doesn't run on this hand-made instance, so the server is started directly.
        app.startApi();
        app.create();
        app.show();
        System.out.println(app.grid().replace("/ ", "\n"));
        app.stopApi();
    }
}
