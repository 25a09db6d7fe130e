/*
 * Binds a native shared library through JNA and exposes each of its functions as a static Java
 * method. Scalar calls pass straight through. Calls that return text or bytes allocate a zeroed
 * native buffer, let the native function fill it, and read it back with a fixed size or up to the
 * first NUL. Buffer sizes, string lengths and input limits are chosen here, so the native side
 * relies on them. The native library holds the license state between calls, and the Java class
 * holds none.
 */
package com.dratevel.license.sdk;

import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.nio.charset.StandardCharsets;

public class LicenseNative {

    /**
     * JNA interface for the native functions; INSTANCE loads the named library the first time the
     * interface is used, and a missing library fails at that point. Java long parameters and
     * returns map to 64-bit native integers, and String arguments are passed as NUL-terminated
     * native strings.
     */
    private interface LicenseLibrary extends Library {
        LicenseLibrary INSTANCE = Native.load("License-native-5.3.0", LicenseLibrary.class);
        long setServerIp(long ip, String mac);
        void resetLicense();
        int setClientCode(long code, String productID, int productIdLength);
        int setLicenseShort(String shortcode);
        int setLicenseOrignCode(String originCode);
        long getClientId();
        int getEffectiveDate();
        int getEffectiveDays();

        long getCustom1();
        long getCustom2();
        long getCustom3();
        long getCustom4();
        long getCustom5();
        long getCustom6();
        long getCustom7();
        long getCustom8();
        long getCustom9();
        long getCustom10();
        long getCustom11();
        long getCustom12();
        long getCustom13();
        long getCustom14();
        long getCustom15();
        
        void getChrCustom1(Pointer buffer);
        long getChrCustom2(Pointer buffer);
        long getChrCustom3(Pointer buffer);
        long getChrCustom4(Pointer buffer);
        long getChrCustom5(Pointer buffer);
        int isValid();
        void getDCCode(Pointer code1, int code1Length, Pointer code2, int code2Length, Pointer buff);
        void uintypicProc(String type, String dcid, String rsmSlaveRoot, Pointer buffer);
        long genAuthID();
        long genCpuAuthID();
        
        void setLogoText(String logoText, int logoTextLength);
        int setWaterMark(float opacity, String waterMarkBase64);
        void init(String jsPath, int jsFileSize);
        int processRequest(Pointer buffer, String requestInfo, int isDecrypt);
        
        int processRequest1(Pointer buffer, String requestInfo, int isDecrypt);
    }
    
    public static long setServerIp(long ip, String mac) {
        long ret = LicenseLibrary.INSTANCE.setServerIp(ip, mac);
        return ret;
    }
    
    public static void resetLicense() {
        LicenseLibrary.INSTANCE.resetLicense();
    }
    
    /**
     * The length passed is productID.length(), a count of UTF-16 chars rather than encoded bytes,
     * so it equals the byte length only for single-byte text.
     */
    public static int setClientCode2(long clientCode, String productID) {
        int ret = LicenseLibrary.INSTANCE.setClientCode(clientCode, productID, productID.length());
        return ret;
    }
    
    public static int setLicenseShort(String license) {
        int ret = LicenseLibrary.INSTANCE.setLicenseShort(license);
        return ret;
    }
    
    public static int setLicenseOrignCode(String originCode) {
        int ret = LicenseLibrary.INSTANCE.setLicenseOrignCode(originCode);
        return ret;
    }
    
    public static long getClientId() {
        long clientID = LicenseLibrary.INSTANCE.getClientId();
        return clientID;
    }
    
    public static int getEffectiveDate() {
        int effectiveDate = LicenseLibrary.INSTANCE.getEffectiveDate();
        return effectiveDate;
    }
    
    public static int getEffectiveDays() {
        int effectiveDays = LicenseLibrary.INSTANCE.getEffectiveDays();
        return effectiveDays;
    }
    
    public static long getCustom1() {
        return LicenseLibrary.INSTANCE.getCustom1();
    }
    
    public static long getCustom2() {
        return LicenseLibrary.INSTANCE.getCustom2();
    }
    
    public static long getCustom3() {
        return LicenseLibrary.INSTANCE.getCustom3();
    }
    
    public static long getCustom4() {
        return LicenseLibrary.INSTANCE.getCustom4();
    }
    
    public static long getCustom5() {
        return LicenseLibrary.INSTANCE.getCustom5();
    }
    
    public static long getCustom6() {
        return LicenseLibrary.INSTANCE.getCustom6();
    }
    
    public static long getCustom7() {
        return LicenseLibrary.INSTANCE.getCustom7();
    }
    
    public static long getCustom8() {
        return LicenseLibrary.INSTANCE.getCustom8();
    }
    
    public static long getCustom9() {
        return LicenseLibrary.INSTANCE.getCustom9();
    }
    
    public static long getCustom10() {
        return LicenseLibrary.INSTANCE.getCustom10();
    }
    
    public static long getCustom11() {
        return LicenseLibrary.INSTANCE.getCustom11();
    }
    
    public static long getCustom12() {
        return LicenseLibrary.INSTANCE.getCustom12();
    }
    
    public static long getCustom13() {
        return LicenseLibrary.INSTANCE.getCustom13();
    }
    
    public static long getCustom14() {
        return LicenseLibrary.INSTANCE.getCustom14();
    }
    
    public static long getCustom15() {
        return LicenseLibrary.INSTANCE.getCustom15();
    }
    
    public static String getStrCustom1() { 

        // A 256-byte buffer is zeroed first, so the string read stops at the first NUL even when
        // the native side writes less. The bytes are decoded as UTF-8.
        Pointer retBuff = new Memory(256);
        retBuff.clear(256);
        LicenseLibrary.INSTANCE.getChrCustom1(retBuff);
        return retBuff.getString(0, "utf-8");

    }
    public static String getStrCustom2() { 

        Pointer retBuff = new Memory(256);
        retBuff.clear(256);
        LicenseLibrary.INSTANCE.getChrCustom2(retBuff);
        return retBuff.getString(0, "utf-8");

    }
    public static String getStrCustom3() { 

        Pointer retBuff = new Memory(256);
        retBuff.clear(256);
        LicenseLibrary.INSTANCE.getChrCustom3(retBuff);
        return retBuff.getString(0, "utf-8");

    }
    public static String getStrCustom4() { 

        Pointer retBuff = new Memory(256);
        retBuff.clear(256);
        LicenseLibrary.INSTANCE.getChrCustom4(retBuff);
        return retBuff.getString(0, "utf-8");

    }
    public static String getStrCustom5() { 

        Pointer retBuff = new Memory(256);
        retBuff.clear(256);
        LicenseLibrary.INSTANCE.getChrCustom5(retBuff);
        return retBuff.getString(0, "utf-8");

    }
    
    public static int isValid() {
        int isValid = LicenseLibrary.INSTANCE.isValid();
        return isValid;
    }
    
    /**
     * Each code is copied as UTF-8 into its own zeroed buffer one byte longer than the data, so a
     * NUL follows it, and the byte lengths are passed, not char counts. For "ab" and "xyz" the
     * lengths are 2 and 3, the output buffer is 2 + 3 + 8 = 13 bytes, and 2 + 3 + 6 = 11 bytes are
     * returned.
     */
    public static byte[] getDCCode(String code1, String code2) {

        byte[] byCode1 = code1.getBytes(StandardCharsets.UTF_8);
        byte[] byCode2 = code2.getBytes(StandardCharsets.UTF_8);
        Pointer pointerCode1 = new Memory(byCode1.length + 1);
        pointerCode1.clear(byCode1.length + 1);
        pointerCode1.write(0, byCode1, 0, byCode1.length);
        
        Pointer pointerCode2 = new Memory(byCode2.length + 1);
        pointerCode2.clear(byCode2.length + 1);
        pointerCode2.write(0, byCode2, 0, byCode2.length);
        Pointer buff = new Memory(byCode1.length + byCode2.length + 8);
        buff.clear(byCode1.length + byCode2.length + 8);
        LicenseLibrary.INSTANCE.getDCCode(pointerCode1, byCode1.length,
                pointerCode2, byCode2.length, buff);

        return buff.getByteArray(0, byCode1.length + byCode2.length + 6);

    }
    
    public static String uintypicProc(String type, String dcid, String rsmSlaveRoot) { 
        // The output buffer is sized from the char length of rsmSlaveRoot plus 32 and zeroed, and
        // the result is read as a NUL-terminated string.
        int size1 = rsmSlaveRoot.length();
        Pointer retBuff = new Memory(size1 + 32);
        retBuff.clear(size1 + 32);
        LicenseLibrary.INSTANCE.uintypicProc(type, dcid, rsmSlaveRoot, retBuff);
        return retBuff.getString(0);

    }
    
    public static long genAuthID() {
        long authID = LicenseLibrary.INSTANCE.genAuthID();
        return authID;
    }
    
    public static long genCpuAuthID() {
        long authID = LicenseLibrary.INSTANCE.genCpuAuthID();
        return authID;
    }
    
    public static void setLogoText(String logoText) throws Exception {
        // Texts of 128 chars or more are refused before the native call; the char length is passed
        // along with the text.
        if (logoText.length() >= 128) {
            throw new Exception("logoText length >= 128 error.");
        }
         LicenseLibrary.INSTANCE.setLogoText(logoText, logoText.length());
    }
    
    public static int setWaterMark(float opacity, String waterMarkData) throws Exception {
        // The Base64 watermark is limited to 350 * 1024 = 358400 chars and is refused with an
        // exception above that.
        if (waterMarkData.length() > 350*1024) {
            throw new Exception("水印图片Base64编码>350k!");
        }
        return LicenseLibrary.INSTANCE.setWaterMark(opacity, waterMarkData);
    }

    public static void init(String jsPath, int jsFileSize) { 
        LicenseLibrary.INSTANCE.init(jsPath, jsFileSize);
    }
    
    public static byte[] processRequest(String request, int isOriginalText) { 
        // A zeroed 500 KiB (512000-byte) buffer receives the output. The native return value is
        // used as the number of bytes to copy out, and 0 means no result, so null is returned.
        Pointer buffer = new Memory(500 * 1024);
        buffer.clear(500*1024);
        int ret = LicenseLibrary.INSTANCE.processRequest(buffer, request, isOriginalText);
        if (ret == 0) {
            return null;
        } else {
            return buffer.getByteArray(0, ret);
        }
    }
   
    public static String processRequest1(String request, int isOriginalText) { 
        // A 64 KiB zeroed buffer receives the output. When the native call returns 0 an empty
        // string is returned; otherwise the text is read up to the first NUL.
        Pointer buffer = new Memory(64*1024);
        buffer.clear(64*1024);
       int ret = LicenseLibrary.INSTANCE.processRequest1(buffer, request, isOriginalText);
       if (ret == 0) {
           return "";
       }
       return buffer.getString(0);
    }
    
}
