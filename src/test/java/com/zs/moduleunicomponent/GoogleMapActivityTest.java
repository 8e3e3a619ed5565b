package com.zs.moduleunicomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zs.backend.BackendServer;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulehome.HomeMainActivity;
import com.zs.paypay.modulehome.map.MapAddress;
import com.zs.zszf.testsupport.Phone;

import java.net.URI;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map address picker "/uni/google_map" as the business tab opens it: it shows the address of
 * the point it is given and hands its point back as "MapAddressJson". No map draws here (Google
 * Play services, which SupportMapFragment needs, are not on this host), so the point is not moved.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleMapActivityTest {

    private static final String PHONE = "923456721";
    private static final String PASSWORD = "secret123";

    private BackendServer server;
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(URI.create(URLFactory.getBaseUrl()).getPort(), Paths.get("stubs/backend/data"));
        server.start();
        server.registerMember(PHONE, "1", "244", PASSWORD).level = "LV1";
    }

    @After
    public void tearDown() {
        server.stop();
        LocalUser.getLocalUser().loginOut();
    }

    @Test
    public void theBusinessTabsAddressOpensThePickerWhichHandsBackItsPoint() {
        HomeMainActivity home = logIn();
        home.<BottomNavigationView>findViewById(com.zs.paypay.modulehome.R.id.bottomNavigationView)
                .setSelectedItemId(com.zs.paypay.modulehome.R.id.home_main_tab_business);
        phone.settle(); // the tab asks for the location permission, then finds no fix here

        // the member taps the address label ("Set address")
        Phone.tap(home.findViewById(com.zs.paypay.modulehome.R.id.tvAddress));
        Activity picker = phone.settle();
        assertEquals(GoogleMapActivity.class, picker.getClass());
        picker.findViewById(R.id.sure).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // no point was given and the map chose none
        assertNull(shadowOf(picker).getResultIntent().getStringExtra("MapAddressJson"));
    }

    @Test
    public void aPointItIsGivenIsShownAndHandedBack() {
        HomeMainActivity home = logIn();
        MapAddress known = new MapAddress();
        known.setLat(-8.817);
        known.setLon(13.24);
        known.setName("Kinaxixi");
        known.setAddress("Kinaxixi, Ingombota, Luanda, Angola");

        // as BusinessFragment opens it once it knows where the phone is
        ARouter.getInstance().build("/uni/google_map").withString("MapAddressJson", JsonUtil.toJson(known)).navigation(home, 1366);
        Activity picker = phone.settle();
        assertEquals("Kinaxixi, Ingombota, Luanda, Angola", picker.<TextView>findViewById(R.id.address).getText().toString());
        picker.findViewById(R.id.sure).performClick();

        MapAddress chosen = JsonUtil.fromJson(shadowOf(picker).getResultIntent().getStringExtra("MapAddressJson"), MapAddress.class);
        assertEquals("Kinaxixi", chosen.getName());
        assertEquals(-8.817, chosen.getLat(), 0);
    }

    private HomeMainActivity logIn() {
        Activity login = phone.startLauncher();
        login.<EditText>findViewById(com.zs.paypay.moduleaccount.R.id.passwordAccountInput).setText(PHONE);
        login.<EditText>findViewById(com.zs.paypay.moduleaccount.R.id.passwordInput).setText(PASSWORD);
        login.findViewById(com.zs.paypay.moduleaccount.R.id.login).performClick();
        return (HomeMainActivity) phone.settle();
    }
}
