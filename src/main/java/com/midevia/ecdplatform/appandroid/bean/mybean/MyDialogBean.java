package com.midevia.ecdplatform.appandroid.bean.mybean;

/**
 * Reply of transacCode 135. No caller reads its data, so it declares no fields.
 */
public class MyDialogBean {
}
