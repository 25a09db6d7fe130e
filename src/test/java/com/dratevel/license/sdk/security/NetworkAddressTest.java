/*
 * Checks two static conversions of NetworkAddress with fixed inputs.
 */
package com.dratevel.license.sdk.security;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class NetworkAddressTest {

    @Test
    public void ipToLongPadsEachSection() throws Exception {
        // Each of the four octets is zero-padded to three digits and joined: 192, 168, 001, 010
        // give 192168001010; an address with only three sections throws.
        assertEquals(192168001010L, NetworkAddress.ipToLong("192.168.1.10"));
        assertThrows(Exception.class, () -> NetworkAddress.ipToLong("1.2.3"));
    }

    @Test
    public void bytesToHexGivesTwoLowercaseDigitsPerByte() {
        assertEquals("0aff", NetworkAddress.bytesToHex(new byte[] {0x0A, (byte) 0xFF}));
    }
}
