package com.midevia.ecdplatform.appandroid.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midevia.ecdplatform.appandroid.util.GsonUtil;

import org.junit.Test;

import java.util.Arrays;

public class BeanGsonTest {

    @Test
    public void beanRoundTripsThroughGsonByItsSerializedNames() {
        String json = "{\"1010\":\"a\",\"102\":[1,2],\"201\":[[3],[4,5]]}";
        SprotRunDangAnBean.ExtendDataDTO dto = GsonUtil.getInstance().fromJson(json, SprotRunDangAnBean.ExtendDataDTO.class);
        assertEquals("a", dto.get_$1010());
        assertEquals(Arrays.asList(1, 2), dto.get_$102());
        assertEquals(Arrays.asList(Arrays.asList(3), Arrays.asList(4, 5)), dto.get_$201());
        String back = GsonUtil.getInstance().toJson(dto);
        assertTrue(back, back.contains("\"1010\":\"a\"") && back.contains("\"201\":[[3],[4,5]]"));
    }
}
