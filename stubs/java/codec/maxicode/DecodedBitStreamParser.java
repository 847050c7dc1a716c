// Stand-in for ZXing's package-private MaxiCode DecodedBitStreamParser: hands the message parsing on to ZXing core's own parser.
package codec.maxicode;

import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class DecodedBitStreamParser {

    private DecodedBitStreamParser() {
    }

    static DecoderResult decode(byte[] bytes, int mode) throws FormatException {
        try {
            Method decode = Class.forName("com.google.zxing.maxicode.decoder.DecodedBitStreamParser")
                    .getDeclaredMethod("decode", byte[].class, int.class);
            decode.setAccessible(true);
            return (DecoderResult) decode.invoke(null, bytes, mode);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof FormatException) {
                throw (FormatException) e.getCause();
            }
            // An unchecked error thrown by ZXing's parser comes out wrapped in
            // IllegalStateException here, where ZXing would throw it directly.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
