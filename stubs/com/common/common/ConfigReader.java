// Stand-in for the host SDK's ConfigReader: reads Java system properties.
package com.common.common;

public class ConfigReader {
    public static boolean getBoolean(String key, boolean defValue) {
        String value = System.getProperty(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }
}
