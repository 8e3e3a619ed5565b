/*
 * Pins FinanceUtil's two text forms and its decimal arithmetic. Display text groups thousands with
 * dots and uses a comma before the cents, input text is plain with a point, and sums avoid double
 * rounding error.
 */
package com.zs.paypay.modulebase.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinanceUtilTest {

    @Test
    public void displayTextGroupsThousandsWithDotsAndRoundsHalfUpToCents() {
        assertEquals("1.234.567,50", FinanceUtil.formatMoneyDecimalPlace(1234567.5));
        assertEquals("0,00", FinanceUtil.formatMoneyDecimalPlace(0.0));
        // 12.345 rounds half up to 12.35, not half-even to 12.34.
        assertEquals("12,35", FinanceUtil.formatMoneyDecimalPlace("12.345"));
        assertEquals("0,00", FinanceUtil.formatMoneyDecimalPlace("not a number"));
    }

    @Test
    public void inputTextIsPlainWithTwoDecimals() {
        assertEquals("1234.50", FinanceUtil.formatWithScale(1234.5));
        // Half a cent rounds up to one cent.
        assertEquals("0.01", FinanceUtil.formatWithScale("0.005"));
    }

    @Test
    public void arithmeticIsExactOnTheDecimalValues() {
        // With plain doubles 0.1 + 0.2 gives 0.30000000000000004. BigDecimal.equals also compares
        // scale, so the sum must have scale 1.
        assertEquals(new BigDecimal("0.3"), FinanceUtil.add(0.1, 0.2));
        // compareTo ignores scale, so both 98 and 98.00 pass.
        assertEquals(0, new BigDecimal("98").compareTo(FinanceUtil.subtraction(100, 2)));
        assertEquals(3, FinanceUtil.multiply(1.1, 3).intValue());
        assertEquals(1.375, FinanceUtil.divide(2.75, 2).doubleValue(), 0);
        // 2350 / 1000 = 2.35, which rounds to "2.4" at one decimal.
        assertEquals("2.4", FinanceUtil.divide(2350, 1000.0, 1));
    }
}
