package com.dratevel.license.sdk;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class LicenseAuthorityAdapterTest {

    private final LicenseAuthorityAdapter adapter = new LicenseAuthorityAdapter();

    @Test
    public void verifyAuthCodeChecksTheLastDigit() {
        assertTrue(adapter.verifyAuthCode("ABCD-EFGH-a"));
        assertFalse(adapter.verifyAuthCode("ABCD-EFGH-b"));
    }
}
