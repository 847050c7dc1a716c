// Stand-in for ZXing's package-private MaxiCode BitMatrixParser: hands the codeword reading on to ZXing core's own parser.
package codec.maxicode;

import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

final class BitMatrixParser {

    private final Object parser;
    private final Method readCodewords;

    BitMatrixParser(BitMatrix bitMatrix) {
        try {
            // Unlike ZXing's own class, this stub reaches ZXing's package-private parser by
            // reflection, so a failed lookup surfaces as IllegalStateException.
            Class<?> type = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser");
            Constructor<?> constructor = type.getDeclaredConstructor(BitMatrix.class);
            constructor.setAccessible(true);
            parser = constructor.newInstance(bitMatrix);
            readCodewords = type.getDeclaredMethod("readCodewords");
            readCodewords.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    byte[] readCodewords() {
        try {
            return (byte[]) readCodewords.invoke(parser);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
