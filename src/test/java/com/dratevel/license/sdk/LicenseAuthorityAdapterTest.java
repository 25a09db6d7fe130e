/*
 * Tests LicenseAuthorityAdapter on the machine running them, mostly with no license registered.
 * JUnit makes a new test instance, and so a new adapter, for each test method. Tests that read
 * auth IDs call getClientId first, and the last test clears the native state through the static
 * LicenseNative.resetLicense.
 */
package com.dratevel.license.sdk;

import com.dratevel.license.sdk.security.NetworkAddress;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class LicenseAuthorityAdapterTest {

    private final LicenseAuthorityAdapter adapter = new LicenseAuthorityAdapter();

    @Test
    public void verifyAuthCodeChecksTheLastDigit() {
        // The two codes differ only in their last character, so this pair shows that character
        // decides the result.
        assertTrue(adapter.verifyAuthCode("ABCD-EFGH-a"));
        assertFalse(adapter.verifyAuthCode("ABCD-EFGH-b"));
    }

    @Test
    public void getClientIdGivesTheLocalIpAndAPositiveId() throws Exception {
        List<String> client = adapter.getClientId();
        assertEquals(NetworkAddress.findLocalIpMac().get("IP"), client.get(0));
        assertTrue(Long.parseLong(client.get(1)) > 0);
    }

    @Test
    public void createClientCodeEncryptsTheBase62Hash() {
        String[] clientCode = adapter.createClientCode(new long[] {1, 2, 2}, "P1");
        assertEquals("3", clientCode[0]);
        // The second element is checked by length only: 512 characters, which is 256 bytes at two
        // hex digits each.
        assertEquals(512, clientCode[1].length());
    }

    @Test
    public void unlicensedStateRefusesEverything() {
        Exception e = assertThrows(Exception.class, () -> adapter.registerAuthCode("ABCD-EFGH-a"));
        // The expected messages carry a leading and a trailing space and are compared exactly.
        assertEquals(" Authorization failure, authorization license is invalid! ", e.getMessage());
        e = assertThrows(Exception.class, adapter::verifyValid);
        assertEquals(" Invalid license! ", e.getMessage());
        assertFalse(adapter.isValid());
        assertEquals(0, adapter.getEffectiveDays());
        assertEquals(0, adapter.getCustom1());
        assertEquals("", adapter.getStrCustom1());
    }

    @Test
    public void authIdsComeFromThisMachine() throws Exception {
        adapter.getClientId();
        assertNotEquals(0, adapter.getAuthID());
        assertNotEquals(0, adapter.getCpuAuthID());
    }

    @Test
    public void brandingChecksLengthsBeforeTheNativeCall() throws Exception {
        // new String(new char[n]).replace('\0', 'x') builds n 'x' characters; 127 passes and 128
        // is rejected, and the watermark text is tested one past 350 * 1024 = 358400 characters.
        adapter.setLogoText(new String(new char[127]).replace('\0', 'x'));
        adapter.setWaterMark(0.5f, "aGVsbG8=");
        adapter.init("app.js", 0);
        assertThrows(Exception.class, () -> adapter.setLogoText(new String(new char[128]).replace('\0', 'x')));
        assertThrows(Exception.class,
                () -> adapter.setWaterMark(0.5f, new String(new char[350 * 1024 + 1]).replace('\0', 'x')));
    }

    @Test
    public void unlicensedProcessingGivesEmptyOutput() {
        // With no license each call returns an empty result of its own kind: 13 zero bytes, an
        // empty string, or null from processRequest.
        assertArrayEquals(new byte[13], adapter.getDCCode("abc", "defg"));
        assertEquals("", adapter.uintypicProc("t", "d", "root"));
        assertNull(adapter.processRequest("request", 1));
        assertEquals("", adapter.processRequest1("request", 1));
    }

    @Test
    public void resetLicenseForgetsTheServerAddress() throws Exception {
        adapter.getClientId();
        // resetLicense is static, yet afterwards this adapter's auth ID also reads 0.
        LicenseNative.resetLicense();
        assertEquals(0, LicenseNative.getClientId());
        assertEquals(0, adapter.getAuthID());
    }
}
