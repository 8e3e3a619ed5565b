/*
 * Tests certification-level applications against a stub backend that is started for each test on
 * the app's base-URL port, using the shared stub data. Members are created with
 * server.registerMember, and their fields (level, pendingApplication) are set in place before the
 * app logs in. The assertions then read the same Member objects to see what the app's requests
 * changed. The private helpers log in, open the level page through the mine tab, tap list rows
 * once they are bound, and search the view tree for shown text, so each test follows the screens
 * as a user would.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import static com.zs.paypay.moduleaccount.AccountScreens.confirmPicker;
import static com.zs.paypay.moduleaccount.AccountScreens.pickFromGallery;
import static com.zs.paypay.moduleaccount.AccountScreens.picture;
import static com.zs.paypay.moduleaccount.AccountScreens.returnResult;
import static com.zs.paypay.moduleaccount.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.zs.backend.BackendServer;
import com.zs.backend.State;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.login.RegisterSuccessActivity;
import com.zs.paypay.moduleaccount.login.account_type.ChooseAccountLevelActivity;
import com.zs.paypay.moduleaccount.login.account_type.EditRegisterActivity;
import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.web.AppJs;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.zszf.testsupport.Phone;

import java.net.URI;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Certification levels against the backend's review rules: a level-1 application from the level
 * choice after login (name and a photo), seen on the account-level page of the mine tab; a level-2
 * application naming the member who vouches, and that member vouching on the prove page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountLevelTest {

    private BackendServer server;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        // The stub data directory is used as is, because these tests edit nothing on disk.
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void aLevelOneApplicationWithAPhotoRaisesTheLevelShownOnTheLevelPage() throws Exception {
        // The returned Member is the server's live record; the later assertions on level and
        // certName read changes the app caused.
        State.Member member = server.registerMember("923777001", "1", "244", "level1pass");
        Activity choose = login("923777001", "level1pass");
        assertEquals(ChooseAccountLevelActivity.class, choose.getClass());
        // Row 0 of the level list leads to EditRegisterActivity, and the LV1 assertion below shows
        // it applies for level 1.
        Activity register = tapRow(choose, 0);
        assertEquals(EditRegisterActivity.class, register.getClass());

        register.findViewById(R.id.realNameCheck).performClick();
        Activity name = phone.settle();
        text(name, R.id.etView, "Paulo Neto");
        name.findViewById(R.id.next).performClick();
        // The name typed on the separate screen reaches the register screen only through this
        // returned result; certName below depends on it.
        returnResult(phone, register, name);
        pickFromGallery(register, ((com.zs.paypay.modulebase.view.UploadImageView) register.findViewById(R.id.uploadImageView))
                .getUpload_picture_title(), picture("selfie"));
        // Next is pressed only once the photo upload has a result; otherwise the application could
        // go out without it.
        Phone.waitUntil(() -> ((com.zs.paypay.modulebase.view.UploadImageView) register.findViewById(R.id.uploadImageView))
                .getUploadFileResult() != null);
        register.findViewById(R.id.next).performClick();

        Activity success = phone.settle();
        assertEquals(RegisterSuccessActivity.class, success.getClass());
        assertEquals("LV1", member.level);
        assertEquals("Paulo Neto", member.certName);

        success.findViewById(R.id.complete).performClick();
        Activity level = openLevelPage(phone.settle());
        // The level page loads its level after opening, so the text is awaited rather than
        // asserted at once.
        Phone.waitUntil(() -> "LV1".contentEquals(((TextView) level.findViewById(R.id.accountLevel)).getText()));
    }

    @Test
    public void aLevelTwoApplicationNamesTheMemberWhoVouches() throws Exception {
        // The voucher is made LV3 directly in server state, with no app flow.
        server.registerMember("923777002", "1", "244", "voucher12").level = "LV3";
        State.Member member = server.registerMember("923777003", "1", "244", "level2pass");
        // Starting at LV1, the improve button leads through the first row and Next to
        // LevelMainActivity, where the voucher is named.
        member.level = "LV1";
        Activity level = openLevelPage(login("923777003", "level2pass"));
        level.findViewById(R.id.improveLevel).performClick();
        Activity choose = phone.settle();
        Activity register = tapRow(choose, 0);
        register.findViewById(R.id.next).performClick();

        Activity lv2 = phone.settle();
        assertEquals(LevelMainActivity.class, lv2.getClass());
        text(lv2, R.id.etAccount, "923777002");
        text(lv2, R.id.etName, "Rosa Manuel");
        lv2.findViewById(R.id.next).performClick();

        assertEquals(RegisterSuccessActivity.class, phone.settle().getClass());
        // The level stays LV1: the application only waits in pendingApplication with the voucher's
        // account, and rejectCertLevel stays null because nothing was refused.
        assertEquals("LV1", member.level);
        assertEquals("923777002", member.pendingApplication.get("proveMemberIdentity").getAsString());
        assertNull(member.rejectCertLevel);
    }

    @Test
    public void theNamedMemberVouchesOnThePageAndTheApplicationPasses() throws Exception {
        server.registerMember("923777004", "1", "244", "voucher34").level = "LV3";
        State.Member member = server.registerMember("923777005", "1", "244", "level2pass");
        member.level = "LV1";
        // The pending LV2 application is built by hand, so this test starts on the voucher's side
        // without running the applicant's screens.
        JsonObject application = new JsonObject();
        application.addProperty("certLevel", "LV2");
        application.addProperty("certName", "Ana Sousa");
        application.addProperty("proveMemberIdentity", "923777004");
        member.pendingApplication = application;
        // The voucher logs in, not the applicant.
        Activity home = login("923777004", "voucher34");
        assertEquals(HomeMainActivity.class, home.getClass());

        // the voucher's message: home, messages, notices, the request
        home.findViewById(com.zs.paypay.modulehome.R.id.message).performClick();
        Activity centre = phone.settle();
        // The message centre fills after opening, hence the wait before searching for the Notices
        // entry.
        Phone.waitUntil(() -> Phone.texts(centre).contains("Notices"));
        shownText(centre.getWindow().getDecorView(), "Notices").performClick();
        Activity history = phone.settle();
        // listRow climbs from the text to its list row, so the click reaches the row's own
        // listener rather than the inner TextView.
        Phone.waitUntil(() -> listRow(history.getWindow().getDecorView(), "Ana Sousa has asked you to vouch for their account") != null);
        listRow(history.getWindow().getDecorView(), "Ana Sousa has asked you to vouch for their account").performClick();
        Activity prove = phone.settle();
        assertEquals(ProveOthersActivity.class, prove.getClass());
        prove.findViewById(R.id.selectRelationShip).performClick();
        // confirmPicker confirms the relationship picker opened by the previous click, before the
        // page's own confirm button is pressed.
        confirmPicker(prove, R.id.confirm);
        prove.findViewById(R.id.confirm).performClick();
        Activity page = phone.settle();
        // the page's Confirm button calls the app's bridge
        ((AppJs) shadowOf((WebView) page.findViewById(com.zs.paypay.modulebase.R.id.webView)).getJavascriptInterface("AppJs")).cert_prove();

        assertEquals(RegisterSuccessActivity.class, phone.settle().getClass());
        // The applicant's level becomes LV2 only after the voucher's cert_prove call.
        assertEquals("LV2", member.level);
    }

    @Test
    public void theLevelChoiceOffersOnlyTheLevelsAboveTheMembersOwn() {
        // No login or server is needed here: the screen receives the member's level (LV2) and the
        // improve action through its intent extras.
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setLevel("LV2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseAccountLevelActivity.class)
                .putExtra("AccountInfo", accountInfo).putExtra("ACTION", "action_improve_level");
        Activity choose = Robolectric.buildActivity(ChooseAccountLevelActivity.class, intent).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycleView);
        Phone.waitUntil(() -> list.getAdapter().getItemCount() > 0);

        // Exactly two rows remain for an LV2 member: LV3 and LV4. LV1, below the member's own
        // level, must be absent.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = Phone.texts(choose);
        assertTrue(texts.toString(), texts.contains("LV3") && texts.contains("LV4") && !texts.contains("LV1"));
    }

    /** Login screen, the member's password: the screen the app then settles on. */
    private Activity login(String account, String password) {
        // Each call starts from the launcher, so the helper works whatever screen a test was on.
        Activity login = phone.startLauncher();
        text(login, R.id.passwordAccountInput, account);
        text(login, R.id.passwordInput, password);
        login.findViewById(R.id.login).performClick();
        return phone.settle();
    }

    /** Home's mine tab -> the account status row -> AccountLevelActivity. */
    private Activity openLevelPage(Activity home) {
        assertEquals(HomeMainActivity.class, home.getClass());
        home.<BottomNavigationView>findViewById(com.zs.paypay.modulehome.R.id.bottomNavigationView)
                .setSelectedItemId(com.zs.paypay.modulehome.R.id.home_main_tab_mine);
        // Settling after the tab switch lets the mine fragment appear before its accountStatus row
        // is looked up.
        phone.settle();
        home.findViewById(com.zs.paypay.modulehome.R.id.accountStatus).performClick();
        Activity level = phone.settle();
        assertEquals(AccountLevelActivity.class, level.getClass());
        return level;
    }

    /** The shown view with this text, or null. */
    private static View shownText(View view, String text) {
        // Depth-first search that checks the view before its children and returns the first match.
        // contentEquals compares against any CharSequence, including styled text. isShown skips
        // views hidden themselves or by an ancestor, such as those in an inactive tab.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row showing this text, or null. */
    private static View listRow(View root, String text) {
        View view = shownText(root, text);
        // Climbs parents until one is a RecyclerView; the result is null if the text is not shown
        // or is not inside a list.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            // The top view's parent is the window's ViewRootImpl, which is not a View, so the
            // climb stops there with null.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Taps a row of the level list once it is filled. */
    private Activity tapRow(Activity choose, int position) {
        RecyclerView list = choose.findViewById(R.id.recycleView);
        // findViewHolderForAdapterPosition returns null until the adapter has data and the row is
        // laid out, so the tap waits for it.
        Phone.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return phone.settle();
    }
}
