// Stand-in for the DCloud uni-app SDK (not served by any registry): the description (ref, attributes, styles) a
// native component is created from. The callers only pass it through to UniComponent.
package io.dcloud.feature.uniapp.ui.action;

public class AbsComponentData {
}
