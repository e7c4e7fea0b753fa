/*
 * Holds a bundled child-category list and the flag that chooses it over the network.
 * CatChildFragment reads the flag when it is built and reads the list when it loads data in local
 * mode.
 */
package com.miremex.common.util;

public class ChildAppData {

    /**
     * JSON array of eight child categories, each with CatUrl, CatName, ParentUrl, ParentName and
     * CatImage, which fastjson maps onto CategoryBean. The first entry's ParentUrl differs from
     * the other seven, yet in local mode the whole list is shown under whatever parent the
     * fragment was given.
     */
    public static final String CAT_CHILD_JSON = "[\n" +
            "  {\n" +
            "    \"CatUrl\": \"gehujiankang\", \n" +
            "    \"CatName\": \"个护健康\", \n" +
            "    \"ParentUrl\": \"jiayongdianqi\", \n" +
            "    \"ParentName\": \"家用电器\", \n" +
            "    \"CatImage\": \"http://pic.shop.example/cat_image/gehujiankang.jpg\"\n" +
            "  }, \n" +
            "  {\n" +
            "    \"CatUrl\": \"caizhuangchanpin\", \n" +
            "    \"CatName\": \"彩妆产品\", \n" +
            "    \"ParentUrl\": \"gehumeizhuang\", \n" +
            "    \"ParentName\": \"个护美妆\", \n" +
            "    \"CatImage\": \"http://pic.shop.example/cat_image/caizhuangchanpin.jpg\"\n" +
            "  }, \n" +
            "  {\n" +
            "    \"CatUrl\": \"meifachanpin\", \n" +
            "    \"CatName\": \"美发产品\", \n" +
            "    \"ParentUrl\": \"gehumeizhuang\", \n" +
            "    \"ParentName\": \"个护美妆\", \n" +
            "    \"CatImage\": \"http://pic.shop.example/cat_image/meifachanpin.jpg\"\n" +
            "  }, \n" +
            "  {\n" +
            "    \"CatUrl\": \"mianbuhuli\", \n" +
            "    \"CatName\": \"面部护理\", \n" +
            "    \"ParentUrl\": \"gehumeizhuang\", \n" +
            "    \"ParentName\": \"个护美妆\", \n" +
            "    \"CatImage\": \"http://pic.shop.example/cat_image/mianbuhuli.jpg\"\n" +
            "  }, \n" +
            "  {\n" +
            "    \"CatUrl\": \"kouqianghuli\", \n" +
            "    \"CatName\": \"口腔护理\", \n" +
            "    \"ParentUrl\": \"gehumeizhuang\", \n" +
            "    \"ParentName\": \"个护美妆\", \n" +
            "    \"CatImage\": \"http://pic.shop.example/cat_image/kouqianghuli.jpg\"\n" +
            "  }, \n" +
            "  {\n" +
            "    \"CatUrl\": \"shentihuli\", \n" +
            "    \"CatName\": \"身体护理\", \n" +
            "    \"ParentUrl\": \"gehumeizhuang\", \n" +
            "    \"ParentName\": \"个护美妆\", \n" +
            "    \"CatImage\": \"http://pic.shop.example/cat_image/shentihuli.jpg\"\n" +
            "  }, \n" +
            "  {\n" +
            "    \"CatUrl\": \"nvshihuli\", \n" +
            "    \"CatName\": \"女士护理\", \n" +
            "    \"ParentUrl\": \"gehumeizhuang\", \n" +
            "    \"ParentName\": \"个护美妆\", \n" +
            "    \"CatImage\": \"http://pic.shop.example/cat_image/nvshihuli.jpg\"\n" +
            "  }, \n" +
            "  {\n" +
            "    \"CatUrl\": \"xiangshuijingyou\", \n" +
            "    \"CatName\": \"香水精油\", \n" +
            "    \"ParentUrl\": \"gehumeizhuang\", \n" +
            "    \"ParentName\": \"个护美妆\", \n" +
            "    \"CatImage\": \"http://pic.shop.example/cat_image/xiangshuijingyou.jpg\"\n" +
            "  }\n" +
            "]";

    /**
     * While false, CatChildFragment requests its categories over the network and the JSON above is
     * not read. The value is a compile-time constant copied into each fragment at creation, so
     * changing it needs a rebuild.
     */
    public static final boolean IS_USE_LOCAL_DATA = false;
}
