// Stand-in for the DCloud uni-MP SDK (not served by any registry): which .wgt package to release.
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    /** Path of the downloaded .wgt file (a zip of the mini program). */
    public String wgtPath;
}
