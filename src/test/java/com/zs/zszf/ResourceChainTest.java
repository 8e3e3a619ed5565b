/*
 * Checks that a view binding from the product module inflates its layout in a context themed with
 * the app's AppTheme. It then checks that the binding's views come back with the expected class
 * and the app's resource names.
 */
package com.zs.zszf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.youth.banner.Banner;
import com.zs.paypay.moduleproduct.databinding.ActivityBusinessDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource chain: aapt's table and R, read by a first-commit view binding under the app theme. */
@RunWith(RobolectricTestRunner.class)
public class ResourceChainTest {

    @Test
    public void bindingInflatesItsLayoutUnderTheAppTheme() {
        // Inflation goes through this wrapper so that any theme attribute the layout's widgets
        // read resolves against AppTheme, not against the bare application context.
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ActivityBusinessDetailBinding binding = ActivityBusinessDetailBinding.inflate(LayoutInflater.from(themed));

        assertNotNull(binding.groupBuyingRecyclerView);
        // Comparing the exact class, not using instanceof, requires that the view under this id is
        // inflated as a Banner itself.
        assertEquals(Banner.class, binding.doorstepShopViewPager2.getClass());
        // Turning the id back into its name shows that the binding's id and the app package's
        // resource table agree.
        assertEquals("com.zs.zszf:id/tvShopName",
                themed.getResources().getResourceName(binding.tvShopName.getId()));
    }
}
