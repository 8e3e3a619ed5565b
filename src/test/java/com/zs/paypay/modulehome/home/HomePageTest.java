/*
 * Checks with Robolectric how the "more" page builds its list and what a tap on an entry starts.
 * The grouping test writes entries as JSON under the MMKV key "homePage", then sets up a fresh
 * HomePageActivity and reads its adapter's rows back as "title <catId>" or the entry id. The tap
 * test calls HomePageHelper.handleItemClick directly and reads the next started activity from the
 * application's shadow after idling the main looper. The logout after each test clears the User
 * that the tap test stores.
 */
package com.zs.paypay.modulehome.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.adapter.HomePageAdapter;
import com.zs.paypay.modulehome.bean.HomePageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "more" page's grouping of the entries under their categories, and what a tap on an entry
 * opens (HomePageHelper).
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Its shadow records the activities started during a test, and nextStarted reads them from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Runs after every test, so the member without a pay password set in
        // aTapOpensTheEntrysPage does not carry over into another test.
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void entriesAreGroupedUnderTheirCategoriesInCategoryOrder() {
        // Two categories: finance with catOrder 1 holds b, and life with catOrder 2 holds a and c.
        // So finance comes first even though a is listed first, and a stays before c.
        MMKV.defaultMMKV().encode("homePage", JsonUtil.toJson(Arrays.asList(
                entry("a", "life", 2), entry("b", "finance", 1), entry("c", "life", 2))));

        assertEquals(Arrays.asList("title finance", "b", "title life", "a", "c"), shown());

        // nothing fetched yet: the default entries under one category
        MMKV.defaultMMKV().removeValueForKey("homePage");
        // With the key removed, a freshly set up activity shows one title row "default" followed
        // by four entries.
        assertEquals(Arrays.asList("title default", "transfer", "topup", "withdrawal", "bill"), shown());
    }

    @Test
    public void aTapOpensTheEntrysPage() {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        HomePageHelper helper = new HomePageHelper(activity);

        // A "more" entry opens another HomePageActivity.
        helper.handleItemClick(typed("more", null));
        assertEquals(HomePageActivity.class.getName(), nextStarted().getComponent().getClassName());

        helper.handleItemClick(typed("h5", "http://127.0.0.1/h5/help/guide"));
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Only the part before "?" is compared, so a query string on the started URL does not fail
        // the check.
        assertEquals("http://127.0.0.1/h5/help/guide", web.getStringExtra("url").split("\\?")[0]);

        // a member without a pay password is asked for one instead of the transfer page
        User user = new User();
        user.setPayPasswordExit(false);
        LocalUser.getLocalUser().setUser(user);
        helper.handleItemClick(typed("transfer", null));
        // A null intent means the tap started no activity at all.
        assertNull(nextStarted());
    }

    /**
     * Each call sets up a new activity, so the list reflects what MMKV holds at that moment, which
     * lets the test change the key between calls.
     */
    private List<String> shown() {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        List<String> shown = new ArrayList<>();
        for (HomePageData data : ((HomePageAdapter) list.getAdapter()).getData()) {
            // A title row is written as its catId and any other row as its id, e.g. "title
            // finance" followed by "b".
            shown.add(data.isTitle() ? "title " + data.getCatId() : data.getId());
        }
        return shown;
    }

    private Intent nextStarted() {
        // Idling runs the work queued on the main looper first, so a start posted there is
        // recorded. getNextStartedActivity hands each recorded intent out once and gives null when
        // none is left.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static HomePageData entry(String id, String catId, int catOrder) {
        // Every grouped entry is an "h5" entry with no deep link, and its category name is its
        // category id.
        HomePageData data = typed("h5", null);
        data.setId(id);
        data.setCatId(catId);
        data.setCatName(catId);
        data.setCatOrder(catOrder);
        return data;
    }

    /**
     * Type and deep link are the only fields the tap test needs set.
     */
    private static HomePageData typed(String type, String deepLink) {
        HomePageData data = new HomePageData();
        data.setType(type);
        data.setMiniProgramDeepLink(deepLink);
        return data;
    }
}
