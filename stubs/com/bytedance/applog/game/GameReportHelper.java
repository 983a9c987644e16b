// Stand-in for the analytics SDK's game events (com.bytedance.applog): each event goes to AppLog's record.
package com.bytedance.applog.game;

import com.bytedance.applog.AppLog;

/**
 * Turns each game event into one text line passed to AppLog.record, joining every argument as
 * key=value.
 */
public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
        AppLog.record("register method=" + method + " success=" + isSuccess);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        AppLog.record("purchase content_type=" + contentType + " content_name=" + contentName
                + " content_id=" + contentId + " content_num=" + contentNumber + " payment_channel=" + paymentChannel
                + " currency=" + currency + " success=" + isSuccess + " amount=" + currencyAmount);
    }
}
