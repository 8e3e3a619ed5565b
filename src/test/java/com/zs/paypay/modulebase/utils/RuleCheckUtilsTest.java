/*
 * Checks RuleCheckUtils' input rules. Card and phone numbers must be all digits within lengths
 * read from AppPropertiesPacking. Login passwords need at least eight characters mixing letters
 * and digits. Pay passwords reject straight ascending or descending sequences, and emails need a
 * dotted domain.
 */
package com.zs.paypay.modulebase.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zs.paypay.modulebase.bean.AppPropertiesPacking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Card and phone lengths come from AppPropertiesPacking (the server's properties, or its defaults). */
@RunWith(RobolectricTestRunner.class)
public class RuleCheckUtilsTest {

    @Test
    public void cardsAndPhonesAreDigitsWithinThePropertyLengths() {
        AppPropertiesPacking properties = AppPropertiesPacking.getInstance();
        // Both bounds are inclusive: exactly the minimum passes and one less fails.
        assertTrue(RuleCheckUtils.checkBankCard(digits(properties.getBankCardNoLengthMin())));
        assertFalse(RuleCheckUtils.checkBankCard(digits(properties.getBankCardNoLengthMin() - 1)));
        assertFalse(RuleCheckUtils.checkBankCard(digits(properties.getBankCardNoLengthMax() + 1)));
        assertTrue(RuleCheckUtils.checkMobileNumber(digits(properties.getPhoneLengthMax())));
        // A space among the digits fails the digit rule.
        assertFalse(RuleCheckUtils.checkMobileNumber("92345 678"));
        assertFalse(RuleCheckUtils.checkMobileNumber(digits(properties.getPhoneLengthMax() + 1)));
        // 14 characters against 14..18 passes, so the lower bound is inclusive.
        assertTrue(RuleCheckUtils.checkStrLength("12345678901234", 14, 18));
        // null fails rather than throwing, even with a minimum of 0.
        assertFalse(RuleCheckUtils.checkStrLength(null, 0, 18));
    }

    @Test
    public void passwordsAndEmails() {
        assertTrue(RuleCheckUtils.checkLoginPassword("abc12345"));
        assertFalse(RuleCheckUtils.checkLoginPassword("abc1234"));
        // Text of only digits or only letters fails.
        assertFalse(RuleCheckUtils.checkLoginPassword("12345678"));
        assertFalse(RuleCheckUtils.checkLoginPassword("abcdefgh"));
        assertTrue(RuleCheckUtils.checkPayPassword("135790"));
        assertFalse(RuleCheckUtils.checkPayPassword("123456"));
        assertFalse(RuleCheckUtils.checkPayPassword("654321"));
        // isSameNum is true for six equal digits and false once one digit differs.
        assertTrue(RuleCheckUtils.isSameNum("111111"));
        assertFalse(RuleCheckUtils.isSameNum("111112"));
        assertTrue(RuleCheckUtils.checkEmail("ana.silva@mail.co.ao"));
        assertFalse(RuleCheckUtils.checkEmail("ana.silva@mail"));
    }

    /**
     * Builds a string of nines of the given length, so only the length varies between cases.
     */
    private static String digits(int length) {
        return "9".repeat(length);
    }
}
