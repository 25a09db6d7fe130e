package com.dratevel.license.sdk;

import java.util.List;

/**
 * Example of the SDK: identifies this machine, makes its client code and tries an authorisation code.
 * Arguments: a product id and an authorisation code.
 */
public class LicenseExample {

    /**
     * args[0] is the product id and args[1] the authorisation code.
     */
    public static void main(String[] args) throws Exception {
        LicenseAuthorityAdapter adapter = new LicenseAuthorityAdapter();
        List<String> client = adapter.getClientId();
        System.out.println("IP=" + client.get(0) + " clientId=" + client.get(1));
        // The client id from getClientId is passed as the only element of the array.
        String[] clientCode = adapter.createClientCode(new long[] {Long.parseLong(client.get(1))}, args[0]);
        System.out.println("clientCode=" + clientCode[0] + " encrypted=" + clientCode[1]);
        System.out.println("verifyAuthCode=" + adapter.verifyAuthCode(args[1]));
        // A refused code throws, so its message is printed and isValid is still reported.
        try {
            System.out.println("registerAuthCode=" + adapter.registerAuthCode(args[1]));
        } catch (Exception e) {
            System.out.println("registerAuthCode:" + e.getMessage());
        }
        System.out.println("isValid=" + adapter.isValid());
    }
}
