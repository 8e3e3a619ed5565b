// Stand-in for the DCloud uni-app SDK (not served by any registry): the page instance a native component belongs
// to. The callers only pass it through to UniComponent.
package io.dcloud.feature.uniapp;

public class UniSDKInstance {
}
