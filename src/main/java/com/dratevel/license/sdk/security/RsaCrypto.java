/*
 * Generates and stores an RSA key pair, then encrypts and decrypts strings with either key in two
 * paired formats. encrypt and decryptFromBase64 split data into chunks, so text longer than one
 * RSA block can be processed, and they carry the result as MIME Base64. encryptToHex and
 * decryptFromHex handle a single block as uppercase hex. generateAndSaveKeyPair writes the keys as
 * Java-serialized objects, which readKey reads back. Strings are turned into bytes and back using
 * the platform default charset, so both ends must share that default.
 */
package com.dratevel.license.sdk.security;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * 私钥和公钥的加密算法
 */
public class RsaCrypto {
    private static String algorithm = "RSA";
    private static int keySize = 2048;
    /**
     * These paths are relative to the working directory. The key directory must already exist,
     * because FileOutputStream does not create parent directories.
     */
    public static final String publicKeyPath = "./key/PublicKey.dat";
    public static final String privateKeyPath = "./key/PrivateKey.dat";

    public static void main(String[] args) {
        try {
            RsaCrypto.generateAndSaveKeyPair();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成密钥对,并保存到指定目录中
     */
    public static void generateAndSaveKeyPair() throws Exception {
        SecureRandom sr = new SecureRandom();
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm);
        kpg.initialize(keySize, sr);

        KeyPair kp = kpg.generateKeyPair();
        Key publicKey = kp.getPublic();
        Key privateKey = kp.getPrivate();

        // Any existing key files are overwritten, and the two files always hold halves of the same
        // newly generated pair.
        ObjectOutputStream oos1 = new ObjectOutputStream(new FileOutputStream(publicKeyPath));
        ObjectOutputStream oos2 = new ObjectOutputStream(new FileOutputStream(privateKeyPath));
        oos1.writeObject(publicKey);
        oos2.writeObject(privateKey);
        oos1.close();
        oos2.close();
    }

    /**
     * 根据公钥加密
     */
    public static String encrypt(Key key, String source) throws Exception {
        byte[] data = source.getBytes();
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, key);

        // When the cipher reports a block size of 0, each plaintext chunk is the modulus length
        // minus the 11 bytes that PKCS#1 v1.5 padding reserves. For a 2048-bit key that is 256 -
        // 11 = 245 bytes.
        int blockSize = cipher.getBlockSize() == 0 ? modulusBytes(key, 128) - 11 : cipher.getBlockSize();

        // For RSA this is one modulus length (256 bytes for 2048 bits), and each chunk's
        // ciphertext is written at offset i*outputSize. For example, 500 bytes of input gives
        // chunks of 245, 245 and 10 bytes, and 768 output bytes.
        int outputSize = cipher.getOutputSize(data.length);
        int leavedSize = data.length % blockSize;
        int blockCount = leavedSize != 0 ? data.length / blockSize + 1 : data.length / blockSize;
        byte[] raw = new byte[outputSize * blockCount];

        int i = 0;
        while (data.length - i * blockSize > 0) {
            if (data.length - i * blockSize > blockSize) {
                cipher.doFinal(data, i * blockSize, blockSize, raw, i * outputSize);
            } else {
                cipher.doFinal(data, i * blockSize, data.length - i * blockSize, raw, i * outputSize);
            }
            i++;
        }

        // The MIME encoder inserts line breaks every 76 characters; the MIME decoder in
        // decryptFromBase64 ignores them.
        return Base64.getMimeEncoder().encodeToString(raw);
    }

    /**
     * 根据公钥加密，转换为16进制显示
     */
    public static String encryptToHex(Key key, String source) throws Exception {
        byte[] data = source.getBytes();
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        cipher.getOutputSize(data.length);
        // This is a single doFinal, so the source bytes must fit in one RSA block (245 bytes for
        // 2048 bits with the padding above). Longer input makes the cipher throw.
        byte[] raw = cipher.doFinal(data);
        return bytesToHex(raw);
    }

    /**
     * 根据密钥解密16进制显示的密文
     */
    public static String decryptFromHex(Key key, String source) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = hexToBytes(source);
        byte[] raw = cipher.doFinal(data);
        return new String(raw);
    }

    /**
     * 从指定的文件读取密钥
     */
    public static Key readKey(String url) throws Exception {
        // Reads one serialized object and casts it to Key, so the file must be in the format
        // generateAndSaveKeyPair writes.
        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(url));
        return (Key) ois.readObject();
    }

    /**
     * 根据密钥解密
     */
    public static String decryptFromBase64(Key key, String cryptograph) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, key);

        byte[] raw = Base64.getMimeDecoder().decode(cryptograph);

        // Ciphertext chunks are whole modulus lengths (256 bytes for 2048 bits), matching the
        // outputSize used by encrypt. Each chunk is decrypted on its own, and the plaintexts are
        // joined in order.
        int blockSize = cipher.getBlockSize() == 0 ? modulusBytes(key, 128) : cipher.getBlockSize();

        ByteArrayOutputStream bout = new ByteArrayOutputStream(64);

        int j = 0;
        while (raw.length - j * blockSize > 0) {
            bout.write(cipher.doFinal(raw, j * blockSize, blockSize));
            j++;
        }
        return new String(bout.toByteArray());
    }

    private static int modulusBytes(Key key, int defaultSize) {
        if (key instanceof RSAKey) {
            // Rounds the bit length up to whole bytes, so 2048 bits gives 256. Keys that are not
            // RSA keys fall back to defaultSize.
            return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        }
        return defaultSize;
    }

    /**
     * 二进制转十六进制(字节数组转大写16进制字符串)
     *
     * @param array:byte[]
     * @return String
     */
    public static synchronized String bytesToHex(byte[] array) {
        // Each byte fills two slots. i advances once inside the branch and once in the loop
        // header, so it moves two per byte while j moves one. The output is uppercase, so 10
        // becomes "0A".
        char[] cs = new char[array.length * 2];
        for (int i = 0, j = 0; i < cs.length; i++, j++) {
            int value = array[j];
            if (value < 0) {
                value += 256;
            }
            String s = Integer.toHexString(value);
            if (s.length() < 2) {
                cs[i++] = '0';
                cs[i] = s.charAt(0);
            } else {
                cs[i++] = s.charAt(0);
                cs[i] = s.charAt(1);
            }
        }
        String strHex = new String(cs);
        return strHex.toUpperCase();
    }

    /**
     * 十六进制转二进制(16进制字符串转字节数组)
     *
     * @param hexString:String
     * @return byte[]
     */
    public static synchronized byte[] hexToBytes(String hexString) {
        int length = hexString.length();
        byte[] array = new byte[length / 2];
        // Each pair of characters is parsed as a value from 0 to 255. Subtracting 256 before the
        // byte cast leaves the low eight bits unchanged, so "ff" gives -1 and "0a" gives 10.
        // Odd-length input throws on the final substring.
        for (int i = 0, j = 0; i < length; i += 2, j++) {
            String s = hexString.substring(i, i + 2);
            int value = Integer.valueOf(s, 16);
            array[j] = (byte) (value - 256);
        }
        return array;
    }
}
