// Stands in for the melsavia band SDK's IBle: the band connection BleService hands out (an AbsBle).
package com.melsavia.blemidautumn.bluetooth;

public interface IBle {
}
