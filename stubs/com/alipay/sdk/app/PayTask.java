/*
 * Stand-in for the Alipay SDK's PayTask: a plain stand-in (billing). The SDK is not served and no
 * payment can be made here, so payV2 answers unpaid (resultStatus 4000), unless a test has set
 * paid: then it answers 9000 and, as the payment gateway would, reports the order paid to the
 * notify_url the server put in the order string, signed with the gateway's key (the server holds the
 * same key in stubs/server/WalletApi; the app never receives it).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PayTask {

    /** Test seam: only a test's own call sets this; the app never does. */
    public static volatile boolean paid = false;

    /** The key the gateway signs its notices with. */
    private static final String NOTIFY_KEY = "alipay-stand-in-notify-key";

    public PayTask(Activity activity) {
    }

    /** Keys as in the SDK: resultStatus, result, memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean ok = paid && notifyPaid(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", ok ? "9000" : "4000");
        result.put("result", "");
        result.put("memo", ok ? "" : "支付宝支付不可用");
        return result;
    }

    /** The gateway's asynchronous notice: out_trade_no and trade_status, and sign (HMAC-SHA256 of "out_trade_no=…&trade_status=…", hex), posted as a form. */
    private static boolean notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) order.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        String url = order.get("notify_url");
        if (url == null || !order.containsKey("out_trade_no")) return false;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String signed = "out_trade_no=" + order.get("out_trade_no") + "&trade_status=TRADE_SUCCESS";
            String body = "out_trade_no=" + URLEncoder.encode(order.get("out_trade_no"), StandardCharsets.UTF_8)
                    + "&trade_status=TRADE_SUCCESS&sign=" + sign(signed);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            boolean ok = c.getResponseCode() == 200 && new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200");
            c.disconnect();
            return ok;
        } catch (IOException e) {
            return false;
        }
    }

    private static String sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(NOTIFY_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(content.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
