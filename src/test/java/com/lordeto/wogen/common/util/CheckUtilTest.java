package com.lordeto.wogen.common.util;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The phone check every login, register and contact form runs before sending. (There is no
 * password rule in CheckUtil: the login screen only checks that a password is not blank.)
 */
public class CheckUtilTest {

    @Test
    public void phoneIsElevenDigitsStartingThirteenToNineteen() {
        assertTrue(CheckUtil.isPhone("13812345678"));
        assertTrue(CheckUtil.isPhone("19912345678"));
        assertFalse(CheckUtil.isPhone("12812345678"));
        assertFalse(CheckUtil.isPhone("23812345678"));
        assertFalse(CheckUtil.isPhone("1381234567"));
        assertFalse(CheckUtil.isPhone("138123456789"));
    }

    @Test
    public void emailNeedsNameAtDomainWithDot() {
        assertTrue(CheckUtil.isEmail("team.lead@example.com"));
        assertFalse(CheckUtil.isEmail("team.lead@example"));
        assertFalse(CheckUtil.isEmail("example.com"));
        assertFalse(CheckUtil.isEmail(""));
    }
}
