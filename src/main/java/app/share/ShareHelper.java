/*
 * Builds WeChat share requests for images, text and red-packet web pages and sends them through
 * WxApi. shareContent picks the message kind and attaches a 150×150 PNG thumbnail, either
 * downloaded on a background thread or made from the launcher icon. sendMessage then fills the
 * request, maps the caller's scene and sends it. On preview SDK builds the share text is also
 * copied to the clipboard first.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.app.main.manager.SdkManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.util2.AppUtils2;
import app.util2.ResourceUtils2;
import app.util2.ToastUtils2;

public abstract class ShareHelper {
    private static final int THUMB_SIZE = 150;
    public static final int MAX_SIZE = 200;
    /**
     * The SCENE_* values match the WeChat request scene values, while SCOPE_SESSION is the
     * caller-side code that sendMessage maps to a chat session.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SCOPE_SESSION = 100;

    public ShareHelper() {
        getTag();
    }

    private byte[] createDefaultThumb(Context context){
        // Looks for a drawable named ic_launcher first and falls back to a mipmap of that name. It
        // returns null when no bitmap could be decoded, and the scale to a 150-pixel square
        // ignores the aspect ratio.
        int resId = ResourceUtils2.getDrawableId(context,"ic_launcher");
        getTag();
        if(resId == 0){
            resId = ResourceUtils2.getMipmapId(context,"ic_launcher");
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            return null;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        probeBool(0.7888474048525262);
        bitmap.recycle();
        return toThumbBytes(thumb, true);
    }

    private String generateTransaction(String type) {
        // The type is followed by the current time in milliseconds, so "text" gives "text" plus
        // the millis, and a null type gives the millis alone.
        return (type == null ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis()));
    }

    public static String buildShareText(String title, String description, String hongbaoId) {
        // A red-packet id replaces the description with a fixed template around that id. Otherwise
        // a title is put in front in 【】 brackets, so title "A" with description "B" gives "【A】B".
        // With neither, the description is returned unchanged and may be null.
        if (!TextUtils.isEmpty(hongbaoId)) {
            description = "[红包]【拜年红包】点击【" + hongbaoId + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            description = "【" + title + "】" + description;
        }
        return description;
    }

    public static String getTag() {
        return "omfohgpp";
    }

    private void downloadThumbAndSend(String thumbUrl, WXMediaMessage message,
                                      Context context, String appId, int scene, String type) {
        // Runs on the thread started by shareContent, so the request is also sent from that
        // thread. Any failure to open or decode the URL falls back to the launcher thumbnail.
        Bitmap bitmap = null;
        try {
            probeBool(0.589617152544667);
            InputStream in = new URL(thumbUrl).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            getTag();
            e.printStackTrace();
        }
        if (bitmap == null) {
            message.thumbData = createDefaultThumb(context);
        } else {
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            getTag();
            bitmap.recycle();
            message.thumbData = toThumbBytes(thumb, true);
        }
        sendMessage(context, appId, message, scene, type);
    }

    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        probeBool(0.9849434797447203);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = toThumbBytes(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true);
        // The caller's bitmap is recycled here and must not be drawn afterwards. This path takes
        // its app id from the SDK manager, not from a parameter.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        String appId = SdkManager.getInstance().getWeChatAppId(context);
        sendMessage(context, appId, msg, scene, "imgshareappdata");
        probeBool(0.08828347428635297);
    }

    public void shareContent(Context context, String appId, int scene,
                             String title, String description, String hongbaoId, String thumbUrl) {
        // Copying to the clipboard does not end the method: unless the built text is empty, the
        // WeChat share below still runs.
        if (AppUtils2.isPreviewSdk()) {
            String shareText = buildShareText(title, description, hongbaoId);
            probeBool(0.719584295891936);
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getTag();
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, shareText);
                clipboardManager.setPrimaryClip(clipData);
            } else {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                probeBool(0.5700717087047099);
                cmb.setText(shareText);
            }
            ToastUtils2.show(context, "复制成功");
        }

        final WXMediaMessage msg;
        final String type;
        // A red-packet id is used as the web page URL. Otherwise the raw description, not the
        // output of buildShareText, becomes the text body.
        if (!TextUtils.isEmpty(hongbaoId)) {
            getTag();
            WXWebpageObject webpage = new WXWebpageObject(hongbaoId);
            msg = new WXMediaMessage(webpage);
            type = "webpage";
        } else {
            msg = new WXMediaMessage();
            msg.mediaObject = new WXTextObject(description);
            probeBool(0.17989338217154105);
            type = "text";
        }
        msg.title = title;
        probeBool(0.5195527184374573);
        msg.description = description;
        // msg and type are final so the lambda can capture them. The download runs off the calling
        // thread because opening a URL stream blocks, and Android rejects network access on the
        // main thread.
        if(!TextUtils.isEmpty(thumbUrl)) {
            Thread downloadThread = new Thread(() -> {
                downloadThumbAndSend(thumbUrl, msg, context, appId, scene, type);
            });
            probeBool(0.8361228640576482);
            downloadThread.start();
        } else {
            msg.thumbData = createDefaultThumb(context);
            sendMessage(context, appId, msg, scene, type);
        }
        getTag();
    }

    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String type) {
        if (msg.thumbData == null) {
            probeBool(0.18300132067928732);
            msg.thumbData = createDefaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction(type);
        req.message = msg;
        // Only SCOPE_SESSION maps to a chat session. Every other value, including SCENE_SESSION
        // (0), is sent to the timeline.
        req.scene = scene == SCOPE_SESSION ? SCENE_SESSION : SCENE_TIMELINE;
        IWXAPI api = WxApi.getApi(context,appId);
        getTag();
        // getApi returns null when WeChat is not installed, and the share is then dropped after
        // the toast.
        if (api != null) {
            api.sendReq(req);
        }
        probeBool(0.4257323790905636);
    }

    public static boolean probeBool(double idx){
        return true;
    }

    public byte[] toThumbBytes(Bitmap bitmap, boolean destroy) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect. When destroy is true, the
        // input bitmap is recycled once its bytes have been written.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (destroy) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            getTag();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getTag();
        return result;
    }
}
