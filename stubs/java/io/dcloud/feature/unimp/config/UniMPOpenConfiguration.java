// Stand-in for the DCloud uni-MP SDK (not served by any registry): what a mini program is opened with.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    /** Data handed to the mini program at start. */
    public JSONObject extraData;
    /** Page path the mini program opens instead of its home page. */
    public String redirectPath;
}
