package com.midevia.ecdplatform.common.bean;

/**
 * Gateway parameters (request "100" of HomeActivity): which band to connect and how. connectType
 * "0" connects nothing, "1" and "2" name the band SDK.
 */
public class DeviceConfigResponse {
    private String connectType;
    private Device device;

    public String getConnectType() {
        return connectType;
    }

    public Device getDevice() {
        return device;
    }

    public static class Device {
        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
