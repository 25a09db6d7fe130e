package com.dratevel.license.sdk.security;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取网卡IP和MAC
 */
public class NetworkAddress {
    /**
     * This matches only four dot-separated groups of one to three digits, so IPv6 text never
     * matches. It does not limit each group to 255.
     */
    private static final Pattern ipPattern = Pattern.compile( "[0-9]{1,3}[.][0-9]{1,3}[.][0-9]{1,3}[.][0-9]{1,3}");

    /**
     * 获取IP对应的MAC
     */
    public static Map<String, String> findLocalIpMac() throws Exception {
        // 主机的局域网地址
        String hostIp = null;
        // Holds the map for the last usable address found on an interface whose name starts with
        // "docker". It is returned only when no other interface gives a result, and it may stay
        // null, in which case the method returns null.
        Map<String, String> dockerIPMac = null;

        InetAddress address = InetAddress.getLocalHost();
        if (address != null && isUsableAddress(address)) {
            hostIp = address.getHostAddress();
        }
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

        while (networkInterfaces.hasMoreElements()) {
            NetworkInterface net = networkInterfaces.nextElement();

            String strInterfaceName = net.getName();
            List<InterfaceAddress> interfaceAddrs = net.getInterfaceAddresses();
            if (interfaceAddrs == null || interfaceAddrs.isEmpty()) {
                continue;
            }
            for (InterfaceAddress interfaceAddr : interfaceAddrs) {
                if (interfaceAddr == null) {
                    continue;
                }
                InetAddress addr = interfaceAddr.getAddress();
                if (addr == null || !isUsableAddress(addr)) {
                    continue;
                }
                // 网卡的局域网地址
                String addrIP = addr.getHostAddress();

                // If getLocalHost resolved to a docker interface's address, hostIp is cleared. The
                // next usable non-docker address is then accepted, instead of waiting for a match
                // that cannot come.
                if (strInterfaceName.toLowerCase().startsWith("docker")) {
                    // docker网卡只作为备选
                    dockerIPMac = buildIpMacMap(addr);
                    if (hostIp != null && hostIp.equals(addrIP)) {
                        hostIp = null;
                    }
                } else {
                    // Without a preferred host address, the first usable non-docker address wins.
                    // With one, only an address equal to it is returned, and the others are
                    // skipped.
                    if (hostIp == null || hostIp.equals("")) {
                        return buildIpMacMap(addr);
                    } else {
                        if (hostIp.equals(addrIP)) {
                            return buildIpMacMap(addr);
                        }
                    }
                }
            }
        }
        return dockerIPMac;
    }

    private static Map<String, String> buildIpMacMap(InetAddress inetAddress) throws Exception {
        Map<String, String> ipMac = new HashMap<>();
        String addrIP = inetAddress.getHostAddress();
        // Throws when the address lacks a 6-byte hardware address, although isUsableAddress has
        // already required this of every address passed in here.
        byte[] bs = NetworkInterface.getByInetAddress(inetAddress).getHardwareAddress();
        if (bs == null || bs.length != 6) {
            throw new Exception(" get mac address error! ");
        }
        String strMac = bytesToHex(bs);
        ipMac.put("IP", addrIP);
        ipMac.put("MAC", strMac);
        return ipMac;
    }

    public static long ipToLong(String ip) throws Exception {
        Matcher matcher = ipPattern.matcher(ip);
        if (!matcher.matches()) {
            throw new Exception(" the ip '" + ip + "' is wrong! ");
        }
        String[] ipSections = ip.split("\\.");
        StringBuffer sbIP = new StringBuffer();
        for (String ipSection : ipSections) {
            for (int i = 0; i < 3 - ipSection.length(); i++) {
                sbIP.append("0");
            }
            sbIP.append(ipSection);
        }
        return Long.parseLong(sbIP.toString());
    }

    private static boolean isUsableAddress(InetAddress inetAddress) {
        String addrIP = inetAddress.getHostAddress();
        if (!isValidIp(addrIP)) {
            return false;
        }
        try {
            byte[] bs = NetworkInterface.getByInetAddress(inetAddress).getHardwareAddress();
            if (bs == null || bs.length != 6) {
                return false;
            }
        } catch (SocketException e) {
            // An interface lookup failure counts as unusable rather than propagating, so
            // findLocalIpMac simply skips that address.
            return false;
        }
        return true;
    }

    private static boolean isValidIp(String ip) {
        Matcher matcher = ipPattern.matcher(ip);
        if (!matcher.matches()) {
            return false;
        }
        String ipStr = "127.0.0.1";
        String ipnStr = "0.0.0.0";
        if (ipStr.equals(ip) || ip.equals(ipnStr)) {
            return false;
        }
        return true;
    }

    /**
     * Each byte becomes two lowercase hex digits, with no separators. A negative byte is first
     * shifted into 0–255, so -1 becomes "ff". A single-digit result gets a leading zero, so 10
     * becomes "0a". A 6-byte MAC therefore yields 12 characters.
     */
    public static synchronized String bytesToHex(byte[] array) {
        StringBuffer sbString = new StringBuffer();
        for (int j = 0; j < array.length; j++) {
            int value = array[j];
            if (value < 0) {
                value += 256;
            }
            String s = Integer.toHexString(value);
            for (int i = 0; i < 2 - s.length(); i++) {
                sbString.append("0");
            }
            sbString.append(s);
        }
        return sbString.toString();
    }
}
