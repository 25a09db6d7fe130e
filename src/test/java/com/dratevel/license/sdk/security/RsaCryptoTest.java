/*
 * Checks RsaCrypto round trips, once with a key pair saved to and read back from files and once
 * with an in-memory 2048-bit pair.
 */
package com.dratevel.license.sdk.security;

import java.io.File;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyPair;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class RsaCryptoTest {

    @Test
    public void generatedKeyPairIsReadBack() throws Exception {
        // The key directory is made under the working directory before the pair is saved and read
        // back through publicKeyPath and privateKeyPath.
        new File("key").mkdirs();
        RsaCrypto.generateAndSaveKeyPair();
        Key publicKey = RsaCrypto.readKey(RsaCrypto.publicKeyPath);
        Key privateKey = RsaCrypto.readKey(RsaCrypto.privateKeyPath);
        assertEquals("secret", RsaCrypto.decryptFromHex(privateKey, RsaCrypto.encryptToHex(publicKey, "secret")));
    }

    @Test
    public void encryptAndDecryptRoundTrip() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        KeyPair kp = kpg.generateKeyPair();
        // 300 characters exceed the 256-byte block of a 2048-bit key, so this round trip covers
        // input longer than one block.
        String text = new String(new char[300]).replace('\0', 'a');
        assertEquals(text, RsaCrypto.decryptFromBase64(kp.getPrivate(), RsaCrypto.encrypt(kp.getPublic(), text)));
        assertEquals("3", RsaCrypto.decryptFromHex(kp.getPrivate(), RsaCrypto.encryptToHex(kp.getPublic(), "3")));
    }
}
