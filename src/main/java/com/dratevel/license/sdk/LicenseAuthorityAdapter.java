/*
 * Wraps a native licensing library behind instance methods and adds the Java-side steps around it:
 * reading the local address, building and encrypting a client code, and checking and loading
 * authorization codes. The setup calls leave state inside the native library that later calls
 * read. getClientId passes the server IP and MAC in before it asks for an id, and registerAuthCode
 * loads a code before it copies the license fields into a License. After that, isValid, the
 * getCustom getters and the request methods forward to LicenseNative without keeping any state in
 * this class.
 */
package com.dratevel.license.sdk;

import com.dratevel.license.sdk.security.Base62Codec;
import com.dratevel.license.sdk.security.NetworkAddress;
import com.dratevel.license.sdk.security.RsaCrypto;
import com.dratevel.license.sdk.license.License;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.security.Key;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LicenseAuthorityAdapter {
  
    /**
     * Rebuilds a Key from the embedded hex text: the hex is converted to bytes and read back with
     * Java object deserialization, and the result is cast to Key. If reading or the cast throws,
     * the exception is swallowed and null is returned, so callers get null rather than an error.
     */
    private Key getPubKey() {

        StringBuffer sb = new StringBuffer();
        sb.append("aced0005737200146a6176612e73656375726974792e4b6579526570bdf94fb3889aa5430200044c00")
                .append("09616c676f726974686d7400124c6a6176612f6c616e672f537472696e673b5b0007656e636f646564")
                .append("7400025b424c0006666f726d617471007e00014c00047479706574001b4c6a6176612f736563757269")
                .append("74792f4b657952657024547970653b7870740003525341757200025b42acf317f8060854e002000078")
                .append("700000012630820122300d06092a864886f70d01010105000382010f003082010a0282010100b9217e")
                .append("541e1c7e9af279ba37f4b5c30be7f54d86723bad37a8e772a21ca4d3381a846513df841a6ee946936d")
                .append("cf2ca75fedb3eb7a41e41b9e7270959dc383dffe8135861e8152c3bc180bc905c6d11da501ea26a908")
                .append("790c999cf0a5f6bb867f0a233688900271925c1625cf1f4f8596471bdd2803be81e54cfd9b85dd3e1c")
                .append("d31a8ca4420cb89f093edc3c21b917f086c7bfcc5e197a4b30816dc63368fe3c7182aab03e5da92348")
                .append("b69d62bbb72bf52d73aa3ec01b264ff706d38e58925a8c2c6483c769bd2b5d2c747771a7a9a30")
                .append("9a21e954f32157558896aece5529be7a6d89c6fc974ebe6665de201705f3e33621e180a669e19")
                .append("4d5a4b731eb6efe60095ad570203010001740005582e3530397e7200196a6176612e736563757")
                .append("26974792e4b6579526570245479706500000000000000001200007872000e6a6176612e6c616e")
                .append("672e456e756d000000000000000012000078707400065055424c4943");
                    
        byte[] byteKey = RsaCrypto.hexToBytes(sb.toString());
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(byteKey));
            return (Key) ois.readObject();
        } catch (Exception ex) {
        }

        return null;
    }
    
    /**
     * Returns a two-element list: the local IP text and the native client id in decimal. Calls are
     * serialized because the native library is told the server address and then asked for an id,
     * and the two steps must not interleave between threads.
     */
    public synchronized List<String> getClientId()
            throws Exception {

        Map<String, String> mapIPMac = NetworkAddress.findLocalIpMac();

        // The map from findLocalIpMac must hold both the "IP" and the "MAC" entries, because both
        // are passed to the native side below.
        if (mapIPMac == null || !mapIPMac.containsKey("IP") || !mapIPMac.containsKey("MAC")) {
            throw new Exception(" get Server IP failed! ");
        }
        long iip = NetworkAddress.ipToLong(mapIPMac.get("IP"));
        // The address goes to the native library before getClientId is called, since the id is
        // requested only after this step.
        LicenseNative.setServerIp(iip, mapIPMac.get("MAC"));
        long clientId = LicenseNative.getClientId();
        // An id of zero or less is treated as a failed initialization and raised as an exception.
        if (clientId <= 0) {
            throw new Exception(" initialize license authority failed! ");
        }

        List<String> listClient = new ArrayList<String>(); 
        listClient.add(mapIPMac.get("IP"));
        listClient.add(String.valueOf(clientId));
        return listClient;
        
    }

    /**
     * Returns {code, encryptCode}: code is the Base62 text of a number derived from the client
     * ids, and encryptCode is that text RSA-encrypted to hex, or null if encryption threw.
     */
    public String[] createClientCode( long[] clientIds, String productID) {

        int svrID = 0;
        String code = "";
        // Client ids go into a set, so duplicates and order do not affect the result. For ids {5,
        // 7, 5} the set is {5, 7}, and its hashCode is the sum of the Long hashes, 5 + 7 = 12. An
        // empty array gives an empty set and a value of 0.
        Set<Long> setClientIds = new HashSet<Long>();
        for (int i = 0 ; i < clientIds.length; i ++) {
            setClientIds.add(clientIds[i]);
        }
        
        svrID = setClientIds.hashCode();
        // A negative hash is negated, so the number sent to the native side and encoded below is
        // not negative in the usual case.
        if (svrID < 0) svrID = svrID * -1;
        
        // The numeric code and product id are registered natively before the Base62 text is
        // produced and encrypted.
        LicenseNative.setClientCode2(svrID, productID);

        System.out.println("hashCode=" + svrID);
        code = String.valueOf(svrID);
        code = Base62Codec.toBase62(svrID);
        String encryptCode = null;

        try {
            // getPubKey can return null, and any exception here is printed and leaves encryptCode
            // null rather than failing the call.
            encryptCode = RsaCrypto.encryptToHex(getPubKey(), code);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new String[] {code, encryptCode};
    }

    /**
     * Checks the final character of the code, with dashes removed, against a check digit computed
     * from the other characters. For "AB-CDx" the check character is "x", the Base62Codec indices
     * of A, B, C and D are summed, and the last character of that sum's Base62 form must equal
     * "x". An empty code throws StringIndexOutOfBoundsException at the substring, and null throws
     * NullPointerException.
     */
    public boolean verifyAuthCode(String authCode) {

        String verifyCode, verifyCode1;
        char chCode;
        int sumCode = 0;
        String code = authCode.replace("-", "");

        verifyCode1 = code.substring(code.length() - 1, code.length());

        code = code.substring(0, code.length() - 1);

        for (int i = 0; i < code.length(); i++) {
            chCode = code.charAt(i);
            sumCode += Base62Codec.indexOfChar(chCode);
        }

        verifyCode = Base62Codec.toBase62(sumCode);

        verifyCode = verifyCode.substring(verifyCode.length() - 1, verifyCode.length());

        if (verifyCode1.equals(verifyCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads an authorization code into the native library and returns a License filled from the
     * native getters. Dashes and the trailing check character are stripped first, matching the
     * layout that verifyAuthCode checks, and the trimmed text is passed to setLicenseShort.
     */
    public License registerAuthCode(String authCode) throws Exception {

        String strAuthCode = authCode.replace("-", "");
        strAuthCode = strAuthCode.substring(0, strAuthCode.length() - 1);

        int r = LicenseNative.setLicenseShort(strAuthCode.trim());
        // A result of 0 from setLicenseShort means the native side rejected the code; nothing else
        // is stored and no License is built.
        if (r == 0) {
           throw new Exception(" Authorization failure, authorization license is invalid! ");
        }
        
        // The full code, dashes and check character included, is kept natively after the short
        // form is accepted.
        LicenseNative.setLicenseOrignCode(authCode);
        
        License license = new License();
        
        // The fields are read only after the code has been loaded above, so they reflect this
        // license.
        license.setValid(LicenseNative.isValid() != 0);
        
        license.setAuthEndDate(LicenseNative.getEffectiveDate());
        license.setAuthUseDays(LicenseNative.getEffectiveDays());
        license.setCustom1(LicenseNative.getCustom1());
        license.setCustom2(LicenseNative.getCustom2());
        license.setCustom3(LicenseNative.getCustom3());
        license.setCustom4(LicenseNative.getCustom4());
        license.setCustom5(LicenseNative.getCustom5());
        license.setCustom6(LicenseNative.getCustom6());
        license.setCustom7(LicenseNative.getCustom7());
        license.setCustom8(LicenseNative.getCustom8());
        license.setCustom9(LicenseNative.getCustom9());
        license.setCustom10(LicenseNative.getCustom10());
        license.setCustom11(LicenseNative.getCustom11());
        license.setCustom12(LicenseNative.getCustom12());
        license.setCustom13(LicenseNative.getCustom13());
        license.setCustom14(LicenseNative.getCustom14());
        license.setCustom15(LicenseNative.getCustom15());
        license.setStrCustom1(LicenseNative.getStrCustom1());
        license.setStrCustom2(LicenseNative.getStrCustom2());
        license.setStrCustom3(LicenseNative.getStrCustom3());
        license.setStrCustom4(LicenseNative.getStrCustom4());
        license.setStrCustom5(LicenseNative.getStrCustom5());

        
        return license;
    }
    
    /**
     * True only when the native flag is exactly 1, while registerAuthCode treats any nonzero value
     * as valid.
     */
    public boolean isValid() {
        return LicenseNative.isValid() == 1;
    }
    
    /**
     * Throws when isValid is false and otherwise returns normally, for callers that gate work on
     * the license.
     */
    public void verifyValid() throws Exception {
        

        if (!isValid()) {
            throw new Exception(" Invalid license! ");
        }
 
    }
    
    public int getEffectiveDate() {
        return LicenseNative.getEffectiveDate();
    }
    
    public int getEffectiveDays() {
        return LicenseNative.getEffectiveDays();
    }
    
    public long getCustom1() {
        return LicenseNative.getCustom1();
    }
    public long getCustom2() {
        return LicenseNative.getCustom2();
    }
    
    public long getCustom3() {
        return LicenseNative.getCustom3();
    }

    public long getCustom4() {
        return LicenseNative.getCustom4();
    }

    public long getCustom5() {
        return LicenseNative.getCustom5();
    }
    
    public long getCustom6() {
        return LicenseNative.getCustom6();
    }
    public long getCustom7() {
        return LicenseNative.getCustom7();
    }
    
    public long getCustom8() {
        return LicenseNative.getCustom8();
    }

    public long getCustom9() {
        return LicenseNative.getCustom9();
    }

    public long getCustom10() {
        return LicenseNative.getCustom10();
    }
    
    public long getCustom11() {
        return LicenseNative.getCustom11();
    }
    public long getCustom12() {
        return LicenseNative.getCustom12();
    }
    
    public long getCustom13() {
        return LicenseNative.getCustom13();
    }

    public long getCustom14() {
        return LicenseNative.getCustom14();
    }

    public long getCustom15() {
        return LicenseNative.getCustom15();
    }
    
    public String getStrCustom1() {
        return LicenseNative.getStrCustom1();
    }
    
    public String getStrCustom2() {
        return LicenseNative.getStrCustom2();
    }
    
    public String getStrCustom3() {
        return LicenseNative.getStrCustom3();
    }
    
    public String getStrCustom4() {
        return LicenseNative.getStrCustom4();
    }
    
    public String getStrCustom5() {
        return LicenseNative.getStrCustom5();
    }
    
    /**
     * Forwards both codes to the native library, which encodes them as UTF-8 and returns a
     * fixed-length byte result.
     */
    public byte[] getDCCode(String code1, String code2) {
        return LicenseNative.getDCCode(code1, code2);
    }
    
    /**
     * Returns the text that the native library writes for these three inputs.
     */
    public String uintypicProc(String type, String dcid, String rsmSlaveRoot) {
        return LicenseNative.uintypicProc(type, dcid, rsmSlaveRoot);
    }
    
    public long getAuthID() {
        long authID = LicenseNative.genAuthID();
        return authID;
    }
    
    public long getCpuAuthID() {
        long authID = LicenseNative.genCpuAuthID();
        return authID;
    }
    
    
    public void setLogoText(String logoText) throws Exception {
        LicenseNative.setLogoText(logoText);
    }
    
    public void setWaterMark(float opacity, String waterMarkBase64) throws Exception {
        LicenseNative.setWaterMark(opacity, waterMarkBase64);
    }
    
    public void init(String jsPath, int jsFileSize) {
        LicenseNative.init(jsPath, jsFileSize);
    }
    
    /**
     * Returns the native output bytes, or null when the native call reports a length of 0.
     */
    public byte[] processRequest(String request, int isOriginalText) {
        return LicenseNative.processRequest(request, isOriginalText);
    }
    
    /**
     * Returns the native output as text, or an empty string when the native call reports 0.
     */
    public String processRequest1(String request, int isOriginalText) {
        return LicenseNative.processRequest1(request, isOriginalText);
    }
}
