package codec.maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.Map;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * <p>
 * The main class which implements MaxiCode decoding -- as opposed to locating and
 * extracting the MaxiCode from an image.
 * 
 * <p>
 * The MaxiCode is analyzed and divided into codewords. These are passed to Reed-Solomon for error correction.
 * And finally the message codewords are parsed.
 * </p>
 */
public final class MaxiCodeDecoder {

    public static final int PARITY_NONE = 0;
    public static final int PARITY_ODD = 1;
    public static final int PARITY_EVEN = 2;

    public final ReedSolomonDecoder rsDecoder;

    public MaxiCodeDecoder() {
        rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    /**
     * Corrects one Reed-Solomon block in place. PARITY_NONE uses all codewords from start.
     * PARITY_ODD uses positions 0, 2, 4 and PARITY_EVEN positions 1, 3, 5, halving both counts.
     * Example: 84 + 40 gives 62 codewords, 20 of them for error correction.
     */
    public final void correctInterleaved(byte[] message, int start,
            int dataCodewords, int eccCodewords, int parity) throws ChecksumException {

        int numCodewords = dataCodewords + eccCodewords;
        int dataBlockCount = parity == PARITY_NONE ? 1 : 2;
        int dataCodewordsPerBlock = numCodewords / dataBlockCount;
        int[] dataCodewordsIntArray = new int[dataCodewordsPerBlock];

        for (int i = 0; i < numCodewords; i++) {
            if (parity == PARITY_NONE || (i % 2) == (parity - 1))
                dataCodewordsIntArray[i / dataBlockCount] = message[start + i] & 0xFF;
        }

        try {
            // Each interleaved half carries half of the error correction codewords.
            rsDecoder.decode(dataCodewordsIntArray, eccCodewords / dataBlockCount);
        } catch (ReedSolomonException ignored) {
            // Uncorrectable blocks surface as ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }

        // Only data positions are written back; error correction positions in message stay
        // uncorrected.
        for (int i = 0; i < dataCodewords; i++) {
            if (parity == PARITY_NONE || (i % 2) == (parity - 1))
                message[start + i] = (byte) dataCodewordsIntArray[i / dataBlockCount];
        }
    }

    /**
     * <p>
     * Decodes a MaxiCode bitmap.
     * </p>
     * 
     * @param bits the bitmap containing the MaxiCode to decode.
     * @return the decoded result.
     * @throws ChecksumException if error correction fails.
     * @throws FormatException if the MaxiCode mode is not supported.
     */
    public DecoderResult decode(BitMatrix bits) throws ChecksumException, FormatException {
        return decodeWithHints(bits, null);
    }

    /**
     * <p>
     * Decodes a MaxiCode bitmap.
     * </p>
     * 
     * @param bits the bitmap containing the MaxiCode to decode.
     * @param hints decoding hints, not used.
     * @return the decoded result.
     * @throws ChecksumException if error correction fails.
     * @throws FormatException if the MaxiCode mode is not supported.
     */
    public DecoderResult decodeWithHints(BitMatrix bits,
            Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {

        byte[] codewords = new BitMatrixParser(bits).readCodewords();

        // Codewords 0-19 form one block (10 data, 10 ecc) and must be corrected before the mode is
        // read from codeword 0.
        correctInterleaved(codewords, 0, 10, 10, PARITY_NONE);

        // The mode sits in the low 4 bits of the first codeword.
        int mode = codewords[0] & 0x0F;

        byte[] datawords;

        switch (mode) {
        case 2:
        case 3:
        case 4:
            // Both passes cover the 124 codewords after index 20; each corrects one interleaved
            // half. 10 + 84 = 94 data bytes.
            correctInterleaved(codewords, 20, 84, 40, PARITY_ODD);
            correctInterleaved(codewords, 20, 84, 40, PARITY_EVEN);
            datawords = new byte[94];
            break;
        case 5:
            // Same layout with 68 data and 56 ecc codewords; 10 + 68 = 78 data bytes.
            correctInterleaved(codewords, 20, 68, 56, PARITY_ODD);
            correctInterleaved(codewords, 20, 68, 56, PARITY_EVEN);
            datawords = new byte[78];
            break;
        default:
            throw FormatException.getFormatInstance();
        }

        // Copies the 10 primary data codewords, skips primary ecc at 10-19, then appends the
        // secondary data from index 20.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        return DecodedBitStreamParser.decode(datawords, mode);
    }
}
