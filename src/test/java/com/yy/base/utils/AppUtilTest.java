/*
 * Checks the stored user settings in AppUtil and SharedPreferencesUtil: each value first reads its
 * default, then reads back exactly what was saved. String pairs are kept in two index-aligned
 * lists, so one loop saves distinct values and another checks that each getter returns its own;
 * two methods sharing one key would fail here. The id, the login flag, the watermark text and the
 * watermark-time flag are checked the same way with their own types. The load-data pair is checked
 * through its stored JSON form.
 */
package com.yy.base.utils;

import static com.yy.base.utils.SharedPreferencesUtil.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.yy.base.entity.LoadDataEntity;
import com.yy.tool.RouteTest;

import org.junit.Test;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class AppUtilTest extends RouteTest {

    @Test
    public void everyPairRoundTripsFromItsDefault() {
        // Saver i pairs with getter i in the next list; reorder both lists together.
        List<Consumer<String>> saves = List.of(AppUtil::saveUserSelfFace, AppUtil::saveUserSelfNick, AppUtil::saveUserSign,
                AppUtil::saveHeartData, AppUtil::saveMessageData, AppUtil::saveConversationData,
                AppUtil::saveFabulousData, AppUtil::savePassword, AppUtil::saveArticle);
        List<Supplier<String>> gets = List.of(AppUtil::getUserSelfFace, AppUtil::getUSerSelfNick, AppUtil::getUSerSign,
                AppUtil::getHeartData, AppUtil::getMessageData, AppUtil::getConversationData,
                AppUtil::getFabulousData, AppUtil::getPassword, AppUtil::getArticle);
        gets.forEach(get -> assertEquals("", get.get()));
        assertEquals(Long.valueOf(0), AppUtil.getUserSelfId());
        assertFalse(AppUtil.getLoginIn());
        // The watermark defaults are not empty: a fixed name, and true for the time flag.
        assertEquals("水印相机", getSPWatermarkString(WATERMARK_NAME, WATERMARK_KEY));
        assertTrue(getSPWatermarkBoolean(WATERMARK_TIME_NAME, WATERMARK_TIME_KEY));

        for (int i = 0; i < saves.size(); i++) {
            // Each value differs ("值0", "值1", …), so a getter reading another pair's key fails.
            saves.get(i).accept("值" + i);
        }
        for (int i = 0; i < gets.size(); i++) {
            assertEquals("值" + i, gets.get(i).get());
        }
        AppUtil.saveUserSelfId(100042L);
        assertEquals(Long.valueOf(100042), AppUtil.getUserSelfId());
        AppUtil.saveLoginIn(true);
        assertTrue(AppUtil.getLoginIn());
        saveSPString(WATERMARK_NAME, WATERMARK_KEY, "我的水印");
        saveSPBoolean(WATERMARK_TIME_NAME, WATERMARK_TIME_KEY, false);
        assertEquals("我的水印", getSPWatermarkString(WATERMARK_NAME, WATERMARK_KEY));
        assertFalse(getSPWatermarkBoolean(WATERMARK_TIME_NAME, WATERMARK_TIME_KEY));
    }

    @Test
    public void loadDataIsFreshUntilSavedThenReadBack() {
        assertNotNull(AppUtil.getLoadData());
        AppUtil.saveLoadData(new LoadDataEntity());
        // An empty entity is stored as the JSON text {}, and reading it back still gives an
        // object.
        assertEquals("{}", getSPString(LOADDATA_NAME, LOADDATA_KEY));
        assertNotNull(AppUtil.getLoadData());
    }
}
