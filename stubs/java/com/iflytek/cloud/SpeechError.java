// Stands in for iFlytek MSC's SpeechError: the error a synthesis ends with (null when it went well).
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
