/*
 * Wraps BaseCodec.invoke so that execute passes its code, map, key and index through with the
 * shared MapParser as the codec.
 */
package cn.zenbedex.android.module.ChannelParser;

import cn.zenbedex.android.Codec.BaseCodec;

import java.util.Map;

public class ParserCodec extends BaseCodec {
    private static BaseCodec.Codec parser = new MapParser();

    public static String execute(String code, Map map, byte[] dynamicKey, int keyIndex) throws Exception {
        return BaseCodec.invoke(code, map, dynamicKey, keyIndex, parser);
    }
}
