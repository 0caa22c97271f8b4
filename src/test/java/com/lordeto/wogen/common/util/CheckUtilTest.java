package com.lordeto.wogen.common.util;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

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
    public void phoneIsTakenExactlyAsTyped() {
        assertFalse(CheckUtil.isPhone(" 13812345678"));
        assertFalse(CheckUtil.isPhone("138 1234 5678"));
        assertFalse(CheckUtil.isPhone("+8613812345678"));
        assertFalse(CheckUtil.isPhone("1381234567a"));
        assertFalse(CheckUtil.isPhone(""));
        assertFalse(CheckUtil.isPhone(null));
    }

    @Test
    public void emailNeedsNameAtDomainWithDot() {
        assertTrue(CheckUtil.isEmail("team.lead@example.com"));
        assertFalse(CheckUtil.isEmail("team.lead@example"));
        assertFalse(CheckUtil.isEmail("example.com"));
        assertFalse(CheckUtil.isEmail(""));
    }

    @Test
    public void emptyMeansNullOrNothing() {
        assertTrue(CheckUtil.isEmpty((String) null));
        assertTrue(CheckUtil.isEmpty(""));
        assertFalse(CheckUtil.isEmpty(" "));
        assertTrue(CheckUtil.isEmpty(new ArrayList<String>()));
        assertTrue(CheckUtil.isEmpty((ArrayList<String>) null));
        assertFalse(CheckUtil.isEmpty(Collections.singletonList("a")));
    }
}
