// Stand-in for the Freshchat SDK (not served by any registry): which FAQs Freshchat.showFAQs shows.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FaqOptions {
    public enum FilterType {
        CATEGORY
    }

    boolean categoriesAsGrid = true;
    List<String> tags = new ArrayList<>();
    String filteredViewTitle;
    FilterType filterType;

    public FaqOptions showFaqCategoriesAsGrid(boolean asGrid) {
        categoriesAsGrid = asGrid;
        return this;
    }

    public FaqOptions filterByTags(Collection<String> tags, String title, FilterType type) {
        this.tags = new ArrayList<>(tags);
        filteredViewTitle = title;
        filterType = type;
        return this;
    }
}
