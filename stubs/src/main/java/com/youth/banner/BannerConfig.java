// Stand-in for the banner library 1.4 (com.youth.banner), written from this app's calls.
package com.youth.banner;

public class BannerConfig {
    /** Indicator style: the page number as "n/size" in the bottom corner. */
    public static final int NUM_INDICATOR = 2;
}
