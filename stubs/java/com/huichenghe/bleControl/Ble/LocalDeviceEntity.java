// Stands in for the HuiChengHe band SDK's LocalDeviceEntity: a band found or chosen (name, MAC, signal, advert).
package com.huichenghe.bleControl.Ble;

public class LocalDeviceEntity {
    private final String name;
    private final String address;
    private final int rssi;
    private final byte[] scanRecord;

    public LocalDeviceEntity(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    /** One device per address. */
    @Override
    public boolean equals(Object o) {
        return o instanceof LocalDeviceEntity && address != null && address.equalsIgnoreCase(((LocalDeviceEntity) o).address);
    }

    @Override
    public int hashCode() {
        return address == null ? 0 : address.toUpperCase().hashCode();
    }
}
