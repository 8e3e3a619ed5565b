package com.zs.paypay.modulebase.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With no server properties stored, AppPropertiesPacking's default lengths apply. */
@RunWith(RobolectricTestRunner.class)
public class RuleCheckUtilsTest {

    @Test
    public void cardsAndPhonesAreDigitsWithinThePropertyLengths() {
        assertTrue(RuleCheckUtils.checkBankCard("123456"));
        assertFalse(RuleCheckUtils.checkBankCard("12345"));
        assertFalse(RuleCheckUtils.checkBankCard("12345678901234567890123456"));
        assertTrue(RuleCheckUtils.checkMobileNumber("923456789"));
        assertFalse(RuleCheckUtils.checkMobileNumber("92345 678"));
        assertFalse(RuleCheckUtils.checkMobileNumber("1234567890123"));
        assertTrue(RuleCheckUtils.checkStrLength("12345678901234", 14, 18));
        assertFalse(RuleCheckUtils.checkStrLength(null, 0, 18));
    }

    @Test
    public void passwordsAndEmails() {
        assertTrue(RuleCheckUtils.checkLoginPassword("abc12345"));
        assertFalse(RuleCheckUtils.checkLoginPassword("abc1234"));
        assertFalse(RuleCheckUtils.checkLoginPassword("12345678"));
        assertFalse(RuleCheckUtils.checkLoginPassword("abcdefgh"));
        assertTrue(RuleCheckUtils.checkPayPassword("135790"));
        assertFalse(RuleCheckUtils.checkPayPassword("123456"));
        assertFalse(RuleCheckUtils.checkPayPassword("654321"));
        assertTrue(RuleCheckUtils.isSameNum("111111"));
        assertFalse(RuleCheckUtils.isSameNum("111112"));
        assertTrue(RuleCheckUtils.checkEmail("ana.silva@mail.co.ao"));
        assertFalse(RuleCheckUtils.checkEmail("ana.silva@mail"));
    }
}
